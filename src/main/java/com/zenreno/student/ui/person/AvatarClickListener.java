/*
 * Routes a click on its bound view to EditSelfProfileActivity.onAvatarClick. ButterKnife's
 * debouncing base class decides which clicks reach doClick, and the clicked view itself is not
 * read.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
  final EditSelfProfileActivity$$ViewBinder viewBinder;
  final EditSelfProfileActivity activity;
  
  AvatarClickListener(EditSelfProfileActivity$$ViewBinder viewBinder, EditSelfProfileActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onAvatarClick();
  }
}
