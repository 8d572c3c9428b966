/*
 * Handles the server's answer to a submitted comment for PostCommentsActivity. On success it
 * clears the box, puts the returned comment first in the activity's comments list and redraws the
 * list. On failure it keeps the typed text and only updates the send button.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;
import android.text.TextUtils;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Comment;

class CommentSubmitCallback extends ResponseCallback<Comment> {
        final PostCommentsActivity activity;

        CommentSubmitCallback(PostCommentsActivity activity, Context context) {
                super(context);
                this.activity = activity;
        }

        @Override
        public void onResponse(Response<Comment> response) {
                if (response.isSuccess()) {
                        activity.mEditComment.setText(null);
                        activity.comments.add(0, response.getData());
                        activity.commentAdapter.notifyDataSetChanged();
                        activity.mRecyclerView.smoothScrollToPosition(activity.commentAdapter.getItemCount() - 1);
                } else {
                        // The text is trimmed before the check, so a box holding only spaces keeps
                        // the button disabled.
                        activity.mTvSend.setEnabled(!TextUtils.isEmpty(activity.mEditComment.getText().toString().trim()));
                }
        }
}
