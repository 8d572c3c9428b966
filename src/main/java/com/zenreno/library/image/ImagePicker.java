/*
 * pickImage shows a two-item dialog, and its ImageSourceClickListener calls back into takePicture
 * or chooseFromGallery, each of which starts another activity with its own request code. The
 * answer comes back through onActivityResult. For the camera it uses the stored cameraUri, and for
 * the gallery it uses the result intent's data. copyToFile then streams the picture into the cache
 * folder. cameraUri is the only state shared between starting the camera and reading its result,
 * which is why it is saved and restored along with the activity.
 */
package com.zenreno.library.image;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zenreno.library.R;
import com.zenreno.library.util.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a picture with the camera or choose one from the gallery, copies it into a
 * local file and hands that file's path to the OnImagePickedListener.
 * <p>
 * The activity forwards its onActivityResult, onSaveInstanceState and onRestoreInstanceState
 * here: the camera writes to a place chosen before it starts, which must survive the activity
 * being recreated meanwhile. A cancelled pick reports nothing; a picture that cannot be read
 * reports an empty path.
 */
public class ImagePicker {
    /**
     * These two codes tell this picker's results apart in onActivityResult; they must differ from
     * each other and from every other code the host activity uses, or foreign results would be
     * taken as picks.
     */
    static final int REQUEST_CAMERA = 0x7101;
    static final int REQUEST_GALLERY = 0x7102;
    static final String STATE_CAMERA_URI = "image_picker_camera_uri";

    private final Activity activity;
    private OnImagePickedListener onImagePickedListener;
    /** Where the camera writes the picture it takes. */
    private Uri cameraUri;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnImagePickedListener(OnImagePickedListener onImagePickedListener) {
        this.onImagePickedListener = onImagePickedListener;
    }

    /**
     * Asks whether to take a picture or choose one, then starts that.
     */
    public void pickImage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.library_pick_from_camera),
                        activity.getString(R.string.library_pick_from_gallery)}, new ImageSourceClickListener(this, activity))
                .create()
                .show();
    }

    void takePicture(Activity activity) {
        // An empty MediaStore entry is inserted first so the camera has a content URI to write
        // into; onActivityResult later reads the picture from this URI, not from the result
        // intent.
        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    void chooseFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Handles the results of the picks started here and ignores all others.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        // For the camera, the picture is the URI made before it started; for the gallery, it is
        // the result intent's URI, or null when no intent came back.
        Uri picture = requestCode == REQUEST_CAMERA ? cameraUri : (data != null ? data.getData() : null);
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                // The place made for the picture stays empty.
                activity.getContentResolver().delete(cameraUri, null, null);
            }
            return;
        }
        // A missing URI, for example a gallery result without data or a camera entry that could
        // not be inserted, still reaches the listener, as an empty path.
        String path = picture != null ? copyToFile(picture) : "";
        if (onImagePickedListener != null) {
            onImagePickedListener.onImagePicked(path);
        }
    }

    /**
     * Copies the picture into the app's cache folder; returns the copy's path, or "" on failure.
     */
    String copyToFile(Uri picture) {
        File file = new File(activity.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(picture);
            // openInputStream may return null; nothing exists on disk yet at that point, so
            // returning here leaves no file behind.
            if (in == null) {
                return "";
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            // Reads in 8 KB chunks until read returns -1; a chunk can be shorter than the buffer,
            // so only count bytes are written.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            AppLog.logException(e);
            // A failure part way through leaves a partial copy, which is removed before the empty
            // path is returned.
            file.delete();
            return "";
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing more to do with it.
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only a pending camera URI is saved; without one the key is absent, and the restore step
        // then keeps whatever cameraUri already holds.
        if (cameraUri != null) {
            outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA_URI)) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
    }
}
