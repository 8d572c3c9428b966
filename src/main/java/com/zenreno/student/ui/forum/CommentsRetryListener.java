package com.zenreno.student.ui.forum;

class CommentsRetryListener implements LoadMoreListener {
        final PostCommentsActivity activity;
        CommentsRetryListener(PostCommentsActivity activity) {
                this.activity = activity;
        }

        @Override
        public void onLoadMore() {
                // Reloads comments without resetting currentPage, unlike the refresh listener.
                activity.loadComments();
        }
}
