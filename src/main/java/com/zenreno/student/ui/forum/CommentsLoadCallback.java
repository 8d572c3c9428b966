/*
 * Applies a page of comments from the server to PostCommentsActivity: it records the paging state,
 * replaces or extends the shared comment list, sets the adapter's load-more state and stops the
 * refresh indicator.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.CommentsResult;

class CommentsLoadCallback extends ResponseCallback<CommentsResult> {
    final PostCommentsActivity activity;

    CommentsLoadCallback(final PostCommentsActivity activity, final Context context)
    {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onResponse(Response<CommentsResult> result) {
        if (result.isSuccess()) {
            activity.currentPage = result.getData().currentPage;
            activity.totalPages = result.getData().totalPages;
            // Page 1 means a fresh load, so earlier comments are dropped before adding; later
            // pages append to the list.
            if (activity.currentPage == 1) {
                activity.comments.clear();
            }
            activity.comments.addAll(result.getData().comments);

            // Example: page 2 of 3 shows load more, while page 3 of 3, or any page past the total,
            // disables it.
            if (activity.currentPage >= activity.totalPages) {
                activity.commentAdapter.setLoadState(LoadMoreState.disable);
            } else {
                activity.commentAdapter.setLoadState(LoadMoreState.showLoadMore);
            }

            activity.mRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // Runs for failed responses too, so a failed load still ends the refresh spinner.
        activity.mRefreshLayout.setRefreshing(false);
    }
}
