package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * debounced handler that forwards a tap to EditSelfProfileActivity.onNameClick; the clicked view
 * is not passed on
 */
class NameClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  NameClickListener(EditSelfProfileActivity$$ViewBinder paramEditSelfProfileActivity$$ViewBinder, EditSelfProfileActivity paramEditSelfProfileActivity)
  {
    this.viewBinder = paramEditSelfProfileActivity$$ViewBinder;
    this.activity = paramEditSelfProfileActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onNameClick();
  }
}
