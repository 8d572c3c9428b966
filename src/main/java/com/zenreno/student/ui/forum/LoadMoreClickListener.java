/*
 * Turns a click on the load-more row into a LoadMoreListener.onLoadMore call. If the listener is
 * null, the click does nothing.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
  final PostCommentListAdapter$LoadMoreViewHolder holder;
  final LoadMoreListener listener;

  LoadMoreClickListener(PostCommentListAdapter$LoadMoreViewHolder holder, LoadMoreListener listener){
    this.holder = holder;
    this.listener = listener;
  }

  @Override
  public void onClick(View view){
    if (this.listener != null)
      this.listener.onLoadMore();
    
  }
}
