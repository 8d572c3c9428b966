/*
 * Merges one page of the teacher-list reply into TeachersListView. On success it records the page
 * position, resets the list when page 1 arrives, appends the page, refreshes the adapter, and
 * shows the tab layout when class addresses are enabled and teachers exist. Whatever the outcome,
 * it updates the empty text, clears the loading flag and attaches the paging scroll listener.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.view.View;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.TeachersResult;

class TeachersPageCallback extends ResponseCallback<TeachersResult> {

    final TeachersListView view;

    TeachersPageCallback(TeachersListView view, Context context) {
        super(context);
        this.view = view;
    }

    @Override
    public void onResponse(Response<TeachersResult> response) {
        if (response.isSuccess()) {
            view.page = response.getData().currentPage;
            // TeachersScrollListener compares page against totalPages to decide whether more pages
            // remain.
            view.totalPages = response.getData().totalPages;

            // Page 1 starts a new list, so old rows are dropped; any later page is appended to the
            // rows already shown.
            if (view.page == 1)
                view.teachers.clear();
            view.teachers.addAll(response.getData().teachers);
            view.mRecyclerView.getAdapter().notifyDataSetChanged();

            if (view.showClassAddress && view.teachers.size() > 0) {
                if (view.mLayoutTab.getVisibility() != View.VISIBLE) {
                    view.mLayoutTab.setVisibility(View.VISIBLE);
                }
            }
        }

        // This check also runs after a failed reply, so a failed first load still shows the empty
        // text.
        if (view.teachers.isEmpty()) {
            view.mTvEmpty.setVisibility(View.VISIBLE);
        }

        // These steps run after every reply, success or not, so paging through
        // TeachersScrollListener can continue after a failed request.
        view.adapter.setLoading(false);
        view.mRecyclerView.addOnScrollListener(view.scrollListener);
    }
}
