/*
 * Requests the next page for TeachersListView as its RecyclerView scrolls. It does this only while
 * page is below the totalPages that TeachersPageCallback recorded.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;

import com.zenreno.library.util.DisplayUtils;

class TeachersScrollListener extends RecyclerView.OnScrollListener {

    final TeachersListView teachersListView;

    TeachersScrollListener(TeachersListView teachersListView) {
        this.teachersListView = teachersListView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Load the next page once less than a quarter screen is left to scroll
        if (teachersListView.page < teachersListView.totalPages) {
            // The remaining distance is range minus offset minus extent. For example, range 5000,
            // offset 3700 and extent 1000 leave 300 px. On a 1920 px screen the limit is 480, so
            // the next page is requested.
            if (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - recyclerView.computeVerticalScrollExtent()
                    < DisplayUtils.getScreenHeight(teachersListView.getContext()) / 4.0F) {
                teachersListView.getNextPage();
            }
        }
    }
}
