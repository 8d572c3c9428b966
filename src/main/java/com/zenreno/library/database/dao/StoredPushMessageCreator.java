/*
 * Rebuilds a StoredPushMessage from a Parcel by handing it to StoredPushMessage.readFrom, and
 * makes typed arrays of it for the Parcelable framework.
 */
package com.zenreno.library.database.dao;

import android.os.Parcel;
import android.os.Parcelable;

class StoredPushMessageCreator implements Parcelable.Creator<StoredPushMessage> {

    @Override
    public StoredPushMessage createFromParcel(Parcel source) {
        return StoredPushMessage.readFrom(source);
    }

    @Override
    public StoredPushMessage[] newArray(int size) {
        return new StoredPushMessage[size];
    }
}
