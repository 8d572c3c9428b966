/*
 * Puts an optional header row before the items by shifting positions by one while showHeader is
 * true. getItemCount then adds one, getItemViewType tags position 0 as TYPE_HEADER, and the create
 * and bind callbacks send that type to the header hooks. Every other position goes to the item
 * hooks with its index moved back by one.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list adapter that can show a header row above the items. While the header shows, position 0
 * is the header and position n + 1 shows item n; without it, positions map to items directly.
 */
public abstract class HeaderListAdapter<T> extends BaseListAdapter<T> {
    static final int TYPE_HEADER = 1;
    static final int TYPE_ITEM = 2;

    private boolean showHeader = false;

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        // Every position shifts by one when the header comes or goes, so the whole list is
        // redrawn, not a single row.
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Subclasses fill the header here; the base has nothing to bind.
     */
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return getList().size() + (showHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is an item when the header is off; only the header flag decides the type, not
        // the list contents.
        return showHeader && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent);
        }
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            onBindHeaderViewHolder(holder);
        } else {
            // For example, with the header on, position 3 binds item 2; with it off, it binds item
            // 3.
            onBindItem(getList().get(showHeader ? position - 1 : position), holder);
        }
    }
}
