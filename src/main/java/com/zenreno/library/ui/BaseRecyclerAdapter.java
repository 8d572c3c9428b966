/*
 * Maps RecyclerView positions straight onto the shared list: the count is the list size, every row
 * uses the one view type, and position n binds item n. Changes to the list show only after
 * notifyDataSetChanged.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list adapter with one row per item: position n shows item n.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseListAdapter<T> {

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem(getList().get(position), holder);
    }
}
