package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * debounced click handler that forwards a tap to ChangeMobileNumberInputActivity.onNextStepClick;
 * the clicked view is ignored
 */
class NumberInputNextStepClickListener extends DebouncingOnClickListener {
  final ChangeMobileNumberInputActivity$$ViewBinder viewBinder;
  final ChangeMobileNumberInputActivity activity;
  
  NumberInputNextStepClickListener(ChangeMobileNumberInputActivity$$ViewBinder paramChangeMobileNumberInputActivity$$ViewBinder, ChangeMobileNumberInputActivity paramChangeMobileNumberInputActivity)
  {
    this.viewBinder = paramChangeMobileNumberInputActivity$$ViewBinder;
    this.activity = paramChangeMobileNumberInputActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onNextStepClick();
  }
}
