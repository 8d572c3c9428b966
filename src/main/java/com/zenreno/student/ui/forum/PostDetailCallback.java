/*
 * Receives the post fetched for PostCommentsActivity. On success it stores the post, builds the
 * views and has the options menu prepared again. On failure it locks the comment input instead.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Post;

class PostDetailCallback extends ResponseCallback<Post>{
        final PostCommentsActivity activity;

        PostDetailCallback(PostCommentsActivity activity, Context context) {
                super(context);
                this.activity = activity;
        }

        @Override
        public void onResponse(Response<Post> response) {
                if (response.isSuccess()) {
                        activity.post = response.getData();
                        activity.setupViews();
                        // The menu was prepared while post was null; it is prepared again to show its items.
                        activity.supportInvalidateOptionsMenu();
                } else {
                        // A failed fetch leaves activity.post unchanged and only locks the input.
                        activity.lockInput();
                }
        }
}
