/*
 * Wires six of SubjectsActivity's view fields and its all-subjects click handler. bind looks up
 * each view by id, casts it to the field's type and assigns it. unbind nulls the same six fields,
 * but the click listener stays on its view.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SubjectsActivity$$ViewBinder<T extends SubjectsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the source, so every
    // bound view must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131558622, "field 'mSubjectGrid'");
    target.mSubjectGrid = finder.castView(view, 2131558622, "field 'mSubjectGrid'");
    view = finder.findRequiredView(source, 2131558619, "field 'mTvQuickChooseTitle'");
    target.mTvQuickChooseTitle = finder.castView(view, 2131558619, "field 'mTvQuickChooseTitle'");
    view = finder.findRequiredView(source, 2131558780, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, 2131558780, "field 'mIvIcon'");
    view = finder.findRequiredView(source, 2131558566, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131558566, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131558620, "field 'mLayoutQuickChooseContent'");
    target.mLayoutQuickChooseContent = finder.castView(view, 2131558620, "field 'mLayoutQuickChooseContent'");
    view = finder.findRequiredView(source, 2131558618, "field 'mLayoutQuickChoose'");
    target.mLayoutQuickChoose = finder.castView(view, 2131558618, "field 'mLayoutQuickChoose'");
    view = finder.findRequiredView(source, 2131558621, "method 'onChooseAllSubject'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, which helps keep a double tap from calling onChooseAllSubject twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onChooseAllSubject();
          }
        });
  }

  @Override public void unbind(T target) {
    target.mSubjectGrid = null;
    target.mTvQuickChooseTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mLayoutQuickChooseContent = null;
    target.mLayoutQuickChoose = null;
  }
}
