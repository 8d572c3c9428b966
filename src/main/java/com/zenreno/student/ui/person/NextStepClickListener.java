/*
 * Click listener that forwards taps on ChangeMobileNumberCodeActivity's next-step button to
 * onNextStepClick, with ButterKnife's debouncing so a burst of taps runs the handler once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepClickListener extends DebouncingOnClickListener {
  final ChangeMobileNumberCodeActivity$$ViewBinder binder;
  final ChangeMobileNumberCodeActivity activity;

  NextStepClickListener(ChangeMobileNumberCodeActivity$$ViewBinder binder, ChangeMobileNumberCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onNextStepClick();
  }
}
