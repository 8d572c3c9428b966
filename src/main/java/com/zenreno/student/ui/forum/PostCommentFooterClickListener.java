/*
 * Forwards a footer click to the adapter's comment listener. The listener is read at click time,
 * so one set or cleared later still applies.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

class PostCommentFooterClickListener implements View.OnClickListener {
  final PostCommentListAdapter adapter;

  PostCommentFooterClickListener(PostCommentListAdapter adapter){
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view){
    if (this.adapter.commentListener != null)
      this.adapter.commentListener.onPostCommentClick();
    
  }
}
