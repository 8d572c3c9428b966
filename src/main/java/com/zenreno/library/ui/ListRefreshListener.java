/*
 * Passes a pull-down on the SwipeRefreshLayout to BaseListView.refresh. The spinner stops in
 * onPageLoaded or onPageFailed.
 */
package com.zenreno.library.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseListView<?, ?> listView;

    ListRefreshListener(BaseListView<?, ?> listView) {
        this.listView = listView;
    }

    @Override
    public void onRefresh() {
        listView.refresh();
    }
}
