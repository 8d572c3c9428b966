/*
 * Forwards a click on tv_next_step to CreateUserActivity.onDoneClick. The debouncing superclass
 * filters rapid repeat taps first.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateUserClickListener extends DebouncingOnClickListener {
  final CreateUserActivity$$ViewBinder binder;

  final CreateUserActivity activity;

  CreateUserClickListener(CreateUserActivity$$ViewBinder binder, CreateUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDoneClick();
  }
}
