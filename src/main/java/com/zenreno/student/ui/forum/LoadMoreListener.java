/*
 * Callback that LoadMoreClickListener fires when the load-more row is clicked.
 */
package com.zenreno.student.ui.forum;

public interface LoadMoreListener {
  public abstract void onLoadMore();
}
