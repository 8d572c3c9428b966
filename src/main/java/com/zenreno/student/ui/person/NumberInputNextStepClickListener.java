/*
 * Binding for the next-step button of the mobile-number input screen. DebouncingOnClickListener
 * calls doClick once per accepted tap, and doClick hands control to the activity. The binder
 * reference is kept next to the activity.
 */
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
  
  NumberInputNextStepClickListener(ChangeMobileNumberInputActivity$$ViewBinder viewBinder, ChangeMobileNumberInputActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onNextStepClick();
  }
}
