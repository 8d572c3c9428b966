/*
 * Applies the post that is fetched again on pull-to-refresh. It reaches the activity through the
 * PostRefreshListener that created it.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Post;

class PostRefreshCallback extends ResponseCallback<Post> {
        final PostRefreshListener parent;

        PostRefreshCallback(PostRefreshListener parent, Context context) {
                super(context);
                this.parent = parent;
        }

        @Override
        public void onResponse(Response<Post> response) {
                if (response.isSuccess()) {
                        parent.activity.post = response.getData();
                        // The adapter keeps its own post reference, so that reference is pointed
                        // at the new object before the redraw. A failed response changes nothing.
                        parent.activity.commentAdapter.post = parent.activity.post;
                        parent.activity.commentAdapter.notifyDataSetChanged();
                }
        }
}
