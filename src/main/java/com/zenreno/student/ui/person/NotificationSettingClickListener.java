/*
 * Click listener that forwards taps on SettingsActivity's notification-settings control to
 * onNotificationSettingClick, with ButterKnife's debouncing so a burst of taps runs the handler
 * once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationSettingClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  NotificationSettingClickListener(SettingsActivity$$ViewBinder binder, SettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onNotificationSettingClick();
  }
}
