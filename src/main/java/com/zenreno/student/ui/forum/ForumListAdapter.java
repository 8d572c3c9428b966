/*
 * Shows a list of stored push messages. setItems swaps the list and refreshes the view,
 * onCreateViewHolder inflates each row into a ForumViewHolder, and onBindViewHolder passes the
 * message at that position to ForumViewHolder.bind.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenreno.student.R;
import java.util.List;

/**
 * Adapter for StoredPushMessage rows. Every row uses the same ForumViewHolder layout, whatever the
 * viewType.
 */
public class ForumListAdapter extends RecyclerView.Adapter {
  /**
   * The list is held by reference, not copied. Changes made to it without calling setItems again
   * are not announced to the RecyclerView.
   */
  private List<com.zenreno.library.database.dao.StoredPushMessage> items;

  public ForumViewHolder createItemViewHolder(ViewGroup parent, int viewType){
    return new ForumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forum_message, parent, false));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
    return this.createItemViewHolder(parent, viewType);
  }

  public void bindItemViewHolder(ForumViewHolder holder, int position){
    holder.bind(this.items.get(position));
  }

  @Override
  public int getItemCount(){
    int count;
    // A null list, either before the first setItems or after setItems(null), counts as zero rows.
    if (this.items == null)
      count = 0;
    else
      count = this.items.size();
    
    return count;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
    // The cast holds because createItemViewHolder only ever returns a ForumViewHolder.
    this.bindItemViewHolder(((ForumViewHolder)holder), position);
  }

  public void setItems(List<com.zenreno.library.database.dao.StoredPushMessage> items){
    this.items = items;
    this.notifyDataSetChanged();
  }
}
