/*
 * Row holder whose root view must itself be a CommentView; the constructor casts it once and keeps
 * it for binding.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommentViewHolder extends RecyclerView.ViewHolder {
  CommentView commentView;

  public CommentViewHolder(View view){
    super(view);
    this.commentView = ((CommentView)view);
  }
}
