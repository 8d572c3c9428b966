/*
 * Routes a click on the bound view to ForumInfoActivity.onMessagesClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumInfoMessagesClickListener extends DebouncingOnClickListener {
  final ForumInfoActivity$$ViewBinder binder;
  final ForumInfoActivity target;

  ForumInfoMessagesClickListener(ForumInfoActivity$$ViewBinder binder, ForumInfoActivity target){
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view){
    this.target.onMessagesClick();
  }
}
