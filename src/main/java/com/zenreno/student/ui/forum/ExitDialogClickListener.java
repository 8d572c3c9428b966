/*
 * Confirms leaving CreatePostsActivity: discards the picked image file, exits, then sets the
 * right_out/hold transition.
 */
package com.zenreno.student.ui.forum;

import android.content.DialogInterface;

import com.zenreno.student.R;

class ExitDialogClickListener implements DialogInterface.OnClickListener
{
    final CreatePostsActivity activity;

    ExitDialogClickListener(final CreatePostsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The existence check skips deletion when no image was picked or its file is already gone.
        if (activity.imageFile != null && activity.imageFile.exists()) {
            activity.imageFile.delete();
        }
        activity.onExit();
        activity.overridePendingTransition(R.anim.right_out, R.anim.hold);
    }
}
