/*
 * Routes a click on its bound view to UpdatePasswordActivity.onDonClick. ButterKnife's debouncing
 * base class decides which clicks reach doClick.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePasswordClickListener extends DebouncingOnClickListener {
  final UpdatePasswordActivity$$ViewBinder viewBinder;
  final UpdatePasswordActivity activity;
  
  UpdatePasswordClickListener(UpdatePasswordActivity$$ViewBinder viewBinder, UpdatePasswordActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onDonClick();
  }
}
