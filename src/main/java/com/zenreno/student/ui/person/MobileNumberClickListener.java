package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * debounced handler that forwards a tap to MobileNumberActivity.onDonClick; the clicked view is
 * not passed on
 */
class MobileNumberClickListener extends DebouncingOnClickListener {
  final MobileNumberActivity$$ViewBinder viewBinder;
  final MobileNumberActivity activity;
  
  MobileNumberClickListener(MobileNumberActivity$$ViewBinder paramMobileNumberActivity$$ViewBinder, MobileNumberActivity paramMobileNumberActivity)
  {
    this.viewBinder = paramMobileNumberActivity$$ViewBinder;
    this.activity = paramMobileNumberActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onDonClick();
  }
}
