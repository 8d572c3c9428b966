/*
 * This action-sheet option reports its comment through the activity's userRepository, passing the
 * "Comment" type, the comment id and its text. It then dismisses the sheet it was built with.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheetDialog;

class CommentReportClickListener implements View.OnClickListener {
	final PostCommentsActivity activity;
	final Comment comment;
	final ActionSheetDialog dialog;

	CommentReportClickListener(PostCommentsActivity activity, Comment comment, ActionSheetDialog dialog) {
		this.activity = activity;
		this.comment = comment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.userRepository.report(activity, "Comment", comment.id, comment.content);
		dialog.dismiss();
	}
}
