/*
 * Handles the action item of a post's sheet. PostCommentsActivity.isOwnPost picks between deleting
 * through userRepository and reporting it, and the sheet is closed afterwards.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.widget.ActionSheetDialog;

/**
 * Menu action on a post: the owner deletes it, anyone else reports it.
 */
class DeleteOrReportPostClickListener implements View.OnClickListener
{
    final PostCommentsActivity activity;
    /**
     * The sheet that contains this item. It is dismissed after either action.
     */
    final ActionSheetDialog dialog;

    DeleteOrReportPostClickListener(final PostCommentsActivity activity, final ActionSheetDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if (activity.isOwnPost()) {
            activity.userRepository.deletePost(activity, activity.post.id);
            // The screen is finished in the same click; the report branch keeps it open.
            activity.finish();
        } else {
            // The report carries the post's type, its id and its content text, so what the post
            // said goes along with it.
            activity.userRepository.report(activity, "Post", activity.post.id, activity.post.content);
        }
        // Runs in both branches.
        dialog.dismiss();
    }
}
