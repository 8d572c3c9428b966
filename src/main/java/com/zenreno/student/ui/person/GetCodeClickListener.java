/*
 * Click listener that forwards taps on ChangeMobileNumberCodeActivity's get-code button to
 * onGetCodeClick, with ButterKnife's debouncing so a burst of taps runs the handler once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  final ChangeMobileNumberCodeActivity$$ViewBinder binder;
  final ChangeMobileNumberCodeActivity activity;

  GetCodeClickListener(ChangeMobileNumberCodeActivity$$ViewBinder binder, ChangeMobileNumberCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onGetCodeClick();
  }
}
