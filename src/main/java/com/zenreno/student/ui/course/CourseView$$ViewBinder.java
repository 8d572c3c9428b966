/*
 * ButterKnife binder for CourseView. bind finds the view pager and the tab layout by id in the
 * source and casts each into its field, throwing if either is missing, and unbind clears both
 * fields.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CourseView$$ViewBinder<T extends com.zenreno.student.ui.course.CourseView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558761, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, 2131558761, "field 'mViewpager'");
    view = finder.findRequiredView(source, 2131558587, "field 'mTabs'");
    target.mTabs = finder.castView(view, 2131558587, "field 'mTabs'");
  }

  @Override public void unbind(T target) {
    target.mViewpager = null;
    target.mTabs = null;
  }
}
