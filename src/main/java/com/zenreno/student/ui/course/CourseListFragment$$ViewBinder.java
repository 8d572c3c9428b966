/*
 * Finds the course list view by resource id and casts it into the fragment's mCourseList field on
 * bind, then clears that field on unbind.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CourseListFragment$$ViewBinder<T extends CourseListFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558646, "field 'mCourseList'");
    target.mCourseList = finder.castView(view, 2131558646, "field 'mCourseList'");
  }

  @Override
  public void unbind(T target) {
    target.mCourseList = null;
  }
}
