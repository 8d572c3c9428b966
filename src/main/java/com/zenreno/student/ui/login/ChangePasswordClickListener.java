/*
 * Relays a click on the submit view to ChangePasswordActivity.onDonClick.
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
  final ChangePasswordActivity$$ViewBinder binder;

  final ChangePasswordActivity activity;

  ChangePasswordClickListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDonClick();
  }
}
