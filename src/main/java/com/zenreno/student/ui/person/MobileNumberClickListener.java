/*
 * Routes a click on its bound view to MobileNumberActivity.onDonClick. ButterKnife's debouncing
 * base class decides which clicks reach doClick.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileNumberClickListener extends DebouncingOnClickListener {
  final MobileNumberActivity$$ViewBinder viewBinder;
  final MobileNumberActivity activity;
  
  MobileNumberClickListener(MobileNumberActivity$$ViewBinder viewBinder, MobileNumberActivity activity)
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
