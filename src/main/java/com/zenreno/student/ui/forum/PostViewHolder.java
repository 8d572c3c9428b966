/*
 * Row holder whose root must be a PostView. It is switched to detail mode once, at construction,
 * so every post it holds shows in that mode.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PostViewHolder extends RecyclerView.ViewHolder {
  PostView postView;

  public PostViewHolder(View view){
    super(view);
    this.postView = ((PostView)view);
    this.postView.setIsDetail(true);
  }
}
