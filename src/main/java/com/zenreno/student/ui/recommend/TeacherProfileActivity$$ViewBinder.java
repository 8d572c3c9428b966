/*
 * Connects TeacherProfileActivity to its layout: bind looks up each required view by id in the
 * source, casts it to the field's type, and stores it on the target. The reservation button also
 * gets a click listener. unbind clears the same eight fields after the screen is done with them,
 * so the activity no longer holds those views.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenreno.student.R;

public class TeacherProfileActivity$$ViewBinder<T extends TeacherProfileActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error. A layout change that drops one of these ids therefore breaks bind
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mMainContent = finder.castView(view, R.id.main_content, "field 'mMainContent'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.toolbar_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_shadow, "field 'mIvToolbarShadow'");
    target.mIvToolbarShadow = finder.castView(view, R.id.iv_toolbar_shadow, "field 'mIvToolbarShadow'");
    view = finder.findRequiredView(source, R.id.title_view, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title_view, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.layout_card_container, "field 'mLayoutCardContainer'");
    target.mLayoutCardContainer = finder.castView(view, R.id.layout_card_container, "field 'mLayoutCardContainer'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.text_bar, "field 'mTextBar'");
    target.mTextBar = finder.castView(view, R.id.text_bar, "field 'mTextBar'");
    // One view serves as both a field and a click target, so its description names both the field
    // and the method.
    view = finder.findRequiredView(source, R.id.tv_reservation, "field 'mTvReservation' and method 'onReservationClick'");
    target.mTvReservation = finder.castView(view, R.id.tv_reservation, "field 'mTvReservation'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens the reservation flow
    // at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.mMainContent = null;
    target.mTvTitle = null;
    target.mIvToolbarShadow = null;
    target.mTitleView = null;
    target.mLayoutCardContainer = null;
    target.mToolbar = null;
    target.mTextBar = null;
    target.mTvReservation = null;
  }
}
