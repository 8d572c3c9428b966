/*
 * Handles the server's reply to publishing a post from CreatePostsActivity.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.student.event.PostEvent;

class PublishPostCallback extends ResponseCallback<Post> {
    final CreatePostsActivity activity;
    PublishPostCallback(final CreatePostsActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onResponse(Response<Post> post) {
        // The loading indicator is hidden before the result is checked, so a failed publish clears
        // it too.
        activity.hideLoading();
        if (post.isSuccess()) {
            ToastUtils.show(activity, "发布成功");
            // Broadcasts the returned post on the default EventBus before the activity's
            // onPostPublished runs.
            de.greenrobot.event.EventBus.getDefault().post(new PostEvent(post.getData()));
            activity.onPostPublished();
        }
    }
}
