package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * debounced click handler that forwards a tap to UpdatePasswordActivity.onDonClick; the clicked
 * view is not passed on
 */
class UpdatePasswordClickListener extends DebouncingOnClickListener {
  final UpdatePasswordActivity$$ViewBinder viewBinder;
  final UpdatePasswordActivity activity;
  
  UpdatePasswordClickListener(UpdatePasswordActivity$$ViewBinder paramUpdatePasswordActivity$$ViewBinder, UpdatePasswordActivity paramUpdatePasswordActivity)
  {
    this.viewBinder = paramUpdatePasswordActivity$$ViewBinder;
    this.activity = paramUpdatePasswordActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onDonClick();
  }
}
