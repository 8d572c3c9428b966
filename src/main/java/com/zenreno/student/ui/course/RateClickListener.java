/*
 * Click listener created by CourseDetailActivity's view binder that calls the activity's onRate.
 * Its ButterKnife debouncing base drops repeat clicks that arrive before it re-arms.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RateClickListener extends DebouncingOnClickListener {
  final CourseDetailActivity$$ViewBinder binder;

  final CourseDetailActivity activity;

  RateClickListener(CourseDetailActivity$$ViewBinder binder, CourseDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRate();
  }
}
