package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * debounced handler that hands a tap to EditSelfProfileActivity.onAvatarClick; the clicked view is
 * not passed on
 */
class AvatarClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  AvatarClickListener(EditSelfProfileActivity$$ViewBinder paramEditSelfProfileActivity$$ViewBinder, EditSelfProfileActivity paramEditSelfProfileActivity)
  {
    this.viewBinder = paramEditSelfProfileActivity$$ViewBinder;
    this.activity = paramEditSelfProfileActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onAvatarClick();
  }
}
