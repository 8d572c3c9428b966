/*
 * Ends a PageFragment's pull-to-refresh by showing a short toast and stopping the swipe spinner.
 */
package com.zenreno.student.ui.course;

import android.widget.Toast;

class RefreshCompletedRunnable implements Runnable {
    final PageFragment fragment;

    RefreshCompletedRunnable(PageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When the fragment is detached, it does nothing.
        if (!fragment.isAdded()) return;
        Toast.makeText(fragment.getActivity(), "refaresh compeleted", Toast.LENGTH_SHORT).show();
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
