/*
 * Debounced click bridge that calls ForumView.onTitleClick. The ButterKnife base class drops rapid
 * repeat clicks before doClick runs.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumViewTitleClickListener extends DebouncingOnClickListener {
  final ForumView$$ViewBinder binder;
  final ForumView target;

  ForumViewTitleClickListener(ForumView$$ViewBinder binder, ForumView target){
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view){
    this.target.onTitleClick();
  }
}
