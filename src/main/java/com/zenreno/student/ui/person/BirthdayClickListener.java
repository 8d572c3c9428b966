/*
 * Routes a click on its bound view to EditSelfProfileActivity.onBirthdayClick. ButterKnife's
 * debouncing base class decides which clicks reach doClick.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  BirthdayClickListener(EditSelfProfileActivity$$ViewBinder viewBinder, EditSelfProfileActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBirthdayClick();
  }
}
