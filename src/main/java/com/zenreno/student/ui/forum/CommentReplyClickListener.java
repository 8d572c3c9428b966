/*
 * This action-sheet option hands its comment to PostCommentsActivity.replyTo and then dismisses
 * the sheet. The comment and the sheet are both fixed when the listener is built.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheetDialog;

class CommentReplyClickListener implements View.OnClickListener {
	final PostCommentsActivity activity;
	final Comment comment;
	final ActionSheetDialog dialog;

	CommentReplyClickListener(PostCommentsActivity activity, Comment comment, ActionSheetDialog dialog) {
		this.activity = activity;
		this.comment = comment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.replyTo(comment);
		dialog.dismiss();
	}
}
