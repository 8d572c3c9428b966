/*
 * Handles the server's reply to a comment deletion by removing the matching comment from
 * PostCommentsActivity's list and refreshing its adapter.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.util.DisplayUtils;

class DeleteCommentCallback extends ResponseCallback<BaseResult> {
    final DeleteCommentClickListener listener;
    DeleteCommentCallback(final DeleteCommentClickListener listener, final Context context)
    {
        super(context);
        this.listener = listener;

    }
    //delete comment
    @Override
    public void onResponse(Response<BaseResult> result) {
        // Looks the comment up by id in the activity's current list at response time, so the entry
        // removed is the one listed now, not necessarily the object the click captured.
        final Comment find = (Comment) DisplayUtils.findById(listener.activity.comments, listener.comment.id);
        // A refused delete or a comment no longer listed leaves the list and adapter untouched.
        if (result.isSuccess() && find != null) {
            listener.activity.comments.remove(find);
            listener.activity.commentAdapter.notifyDataSetChanged();
        }
    }
}
