/*
 * Calls loadNextPage on every scroll event that leaves one of the last two rows visible.
 * loadNextPage drops the call while a request is pending or after the last page, so each page is
 * asked for only once.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page once the last two rows come into view. RecyclerView also reports a
 * scroll of 0 after each layout, so a page too short to fill the screen is followed by the next.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final BaseListView<?, ?> listView;

    LoadMoreScrollListener(BaseListView<?, ?> listView) {
        this.listView = listView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int itemCount = listView.layoutManager.getItemCount();
        // An empty list never triggers a load. For example, with 20 items, loading starts once row
        // 18 or 19 is visible, since 20 - 2 = 18.
        if (itemCount > 0 && listView.layoutManager.findLastVisibleItemPosition() >= itemCount - 2) {
            listView.loadNextPage();
        }
    }
}
