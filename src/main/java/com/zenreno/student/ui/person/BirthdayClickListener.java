package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * forwards a debounced tap to the profile screen's onBirthdayClick, whichever bound view was
 * clicked
 */
class BirthdayClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  BirthdayClickListener(EditSelfProfileActivity$$ViewBinder paramEditSelfProfileActivity$$ViewBinder, EditSelfProfileActivity paramEditSelfProfileActivity)
  {
    this.viewBinder = paramEditSelfProfileActivity$$ViewBinder;
    this.activity = paramEditSelfProfileActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onBirthdayClick();
  }
}
