/*
 * Routes the choice made in ImagePicker.pickImage's dialog to the picker's start methods, using
 * the activity the dialog was built with.
 */
package com.zenreno.library.image;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The choice of ImagePicker's dialog: item 0 takes a picture, item 1 chooses one.
 */
class ImageSourceClickListener implements DialogInterface.OnClickListener {
    final ImagePicker picker;
    final Activity activity;

    ImageSourceClickListener(ImagePicker picker, Activity activity) {
        this.picker = picker;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 starts the gallery, so the items in pickImage must keep the
        // camera first.
        if (which == 0) {
            picker.takePicture(activity);
        } else {
            picker.chooseFromGallery(activity);
        }
    }
}
