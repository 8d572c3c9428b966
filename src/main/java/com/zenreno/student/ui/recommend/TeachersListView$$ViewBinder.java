/*
 * ButterKnife binder for TeachersListView. bind finds five required views by id and assigns them.
 * It also attaches listener objects to the two tab layouts, whose descriptions name
 * onOrderTabClick and onClassAddressClick; unbind nulls the fields. ButterKnife.bind in the view's
 * constructor runs this, before the popups are built later in that constructor, so the popups only
 * need to exist by the first click.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class TeachersListView$$ViewBinder<T extends TeachersListView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
    view = finder.findRequiredView(source, R.id.layout_tab_left, "field 'mLayoutTabLeft' and method 'onOrderTabClick'");
    target.mLayoutTabLeft = finder.castView(view, R.id.layout_tab_left, "field 'mLayoutTabLeft'");
    view.setOnClickListener(new TeachersOrderTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_tab_right, "field 'mLayoutTabRight' and method 'onClassAddressClick'");
    target.mLayoutTabRight = finder.castView(view, R.id.layout_tab_right, "field 'mLayoutTabRight'");
    view.setOnClickListener(new TeachersClassAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_tab, "field 'mLayoutTab'");
    target.mLayoutTab = finder.castView(view, R.id.layout_tab, "field 'mLayoutTab'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the tab views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTvEmpty = null;
    target.mLayoutTabLeft = null;
    target.mLayoutTabRight = null;
    target.mLayoutTab = null;
  }
}
