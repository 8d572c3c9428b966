/*
 * Rebuilds ImageViewInfo objects through their Parcel constructor, and makes typed arrays of them.
 */
package com.zenreno.library.imageviewer;

import android.os.Parcel;
import android.os.Parcelable;

class ImageViewInfoCreator implements Parcelable.Creator<ImageViewInfo> {

    @Override
    public ImageViewInfo createFromParcel(Parcel source) {
        return new ImageViewInfo(source);
    }

    @Override
    public ImageViewInfo[] newArray(int size) {
        return new ImageViewInfo[size];
    }
}
