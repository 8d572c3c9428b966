/*
 * Holds the items of a paged list and leaves making and filling rows to subclasses.
 * BaseRecyclerAdapter and HeaderListAdapter call the two abstract hooks from their RecyclerView
 * callbacks, and BaseListView clears and fills the list that getList returns.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a BaseListView: it owns the list of items and asks its subclass for one row
 * view per item. How positions map to items is left to BaseRecyclerAdapter (one row per item)
 * and HeaderListAdapter (an optional header row first).
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final and never replaced, so BaseListView, the subclasses and outside callers of getList all
     * work on this one list.
     */
    private final List<T> list = new ArrayList<>();

    /**
     * The live list: changes made to it show after notifyDataSetChanged.
     */
    public List<T> getList() {
        return list;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItem(T item, RecyclerView.ViewHolder holder);
}
