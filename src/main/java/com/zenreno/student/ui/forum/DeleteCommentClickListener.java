/*
 * Action-sheet handler that asks the API service to delete one comment and then closes the sheet.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheetDialog;

class DeleteCommentClickListener implements View.OnClickListener
{
    final PostCommentsActivity activity;
    final Comment comment;
    final ActionSheetDialog dialog;

    DeleteCommentClickListener(final PostCommentsActivity activity,
                               final Comment comment,
                               final ActionSheetDialog dialog)
    {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Passes itself to the callback so the reply can reach both the activity and the comment;
        // the sheet is dismissed at once, before any reply arrives.
        activity.apiService.deletePostComment(comment.id, new DeleteCommentCallback(this, activity));
        dialog.dismiss();
    }
}
