/*
 * Keeps the comment box of PostCommentsActivity in step with the soft keyboard, writing the
 * activity's keyboardShown flag and send button state each time the keyboard opens or closes.
 */
package com.zenreno.student.ui.forum;

import android.text.TextUtils;
import android.view.View;

import com.zenreno.library.widget.OnSoftKeyboardListener;

class CommentInputListener implements OnSoftKeyboardListener {
	final PostCommentsActivity activity;

	CommentInputListener(PostCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOpen() {
		activity.keyboardShown = true;
		if (TextUtils.isEmpty(activity.mEditComment.getText().toString())) {
			activity.mTvSend.setVisibility(View.VISIBLE);
			activity.mTvSend.setEnabled(false);
		}
		activity.mRecyclerView.smoothScrollToPosition(activity.commentAdapter.getItemCount() - 1);
	}

	@Override
	public void onClose() {
		activity.keyboardShown = false;
		// Any text left in the box keeps the reply target, the hint and the visible send button.
		// Only an empty box resets all three.
		if (TextUtils.isEmpty(activity.mEditComment.getText().toString())) {
			activity.replyTarget = null;
			activity.mEditComment.setHint("添加评论");
			activity.mTvSend.setVisibility(View.GONE);
		}
	}
}
