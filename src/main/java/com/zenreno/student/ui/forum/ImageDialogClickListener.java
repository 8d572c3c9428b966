/*
 * Handles the choice made in CreatePostsActivity's image dialog: remove the current image or pick
 * another.
 */
package com.zenreno.student.ui.forum;

import android.content.DialogInterface;
import android.view.View;

class ImageDialogClickListener implements DialogInterface.OnClickListener
{
    final CreatePostsActivity activity;
    ImageDialogClickListener(final CreatePostsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 hides the preview and deletes the existing file; any other index, such as 1,
        // starts the image picker.
        if (which == 0) {
            activity.mIvImage.setVisibility(View.GONE);
            if (activity.imageFile != null && activity.imageFile.exists()) {
                activity.imageFile.delete();
                activity.imageFile = null;
            }
        } else {
            activity.imagePicker.pickImage(activity);
        }
    }
}
