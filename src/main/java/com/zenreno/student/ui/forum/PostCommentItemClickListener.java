/*
 * Forwards a click on one comment row to the adapter's comment listener, passing the comment
 * captured when this listener was made. If there is no listener, nothing happens.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;

class PostCommentItemClickListener implements View.OnClickListener {
  final PostCommentListAdapter adapter;
  final Comment comment;

  PostCommentItemClickListener(PostCommentListAdapter adapter, Comment comment){
    this.adapter = adapter;
    this.comment = comment;
  }

  @Override
  public void onClick(View view){
    if (this.adapter.commentListener != null)
      this.adapter.commentListener.onCommentClick(this.comment);
    
  }
}
