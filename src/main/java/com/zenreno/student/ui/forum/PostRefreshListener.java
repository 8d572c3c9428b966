/*
 * On pull-to-refresh, sets the activity's comment paging back to page 0, reloads the comments and
 * fetches the post again. PostRefreshCallback applies the fetched post. activity.post must already
 * be set, because its id is read.
 */
package com.zenreno.student.ui.forum;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class PostRefreshListener implements OnRefreshListener  {
	final PostCommentsActivity activity;

	PostRefreshListener(PostCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.currentPage = 0;
		activity.loadComments();
		activity.apiService.getPostsDetail(activity.post.id, new PostRefreshCallback(this, activity));
	}
}
