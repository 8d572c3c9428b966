/*
 * Routes a click on its bound view to EditSelfProfileActivity.onNameClick. ButterKnife's
 * debouncing base class decides which clicks reach doClick.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  NameClickListener(EditSelfProfileActivity$$ViewBinder viewBinder, EditSelfProfileActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onNameClick();
  }
}
