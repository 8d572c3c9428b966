/*
 * Callback that ImagePicker.onActivityResult calls once for each successful pick.
 */
package com.zenreno.library.image;

public interface OnImagePickedListener {
    /**
     * path is the picked picture's local file, or empty when it could not be read.
     */
    void onImagePicked(String path);
}
