/*
 * Load-more hook of the comments list that hands every request to
 * PostCommentsActivity.loadComments and keeps no paging state of its own.
 */
package com.zenreno.student.ui.forum;

class CommentsLoadMoreListener implements LoadMoreListener {
        final PostCommentsActivity activity;
        CommentsLoadMoreListener(PostCommentsActivity activity) {
                this.activity = activity;
        }

        @Override
        public void onLoadMore() {
                // Reloads comments without resetting currentPage, unlike the refresh listener.
                activity.loadComments();
        }
}
