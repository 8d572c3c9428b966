/*
 * The view constructor records position and size only once, so it must run while the view is laid
 * out on screen. The caller then sets thumbnailUri and uri directly. The object reaches the viewer
 * inside an intent as a Parcelable.
 */
package com.zenreno.library.imageviewer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * One picture for ImageViewerActivity: the small version already on screen (thumbnailUri), the
 * full one (uri), and where the view showing the small one is on the screen, from which the
 * viewer grows the picture as it opens.
 */
public class ImageViewInfo implements Parcelable {
    public Uri thumbnailUri;
    public Uri uri;
    int left;
    int top;
    int width;
    int height;

    public ImageViewInfo(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        width = view.getWidth();
        height = view.getHeight();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other mixes up the values.
     */
    ImageViewInfo(Parcel in) {
        thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        uri = in.readParcelable(Uri.class.getClassLoader());
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(thumbnailUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<ImageViewInfo> CREATOR = new ImageViewInfoCreator();
}
