package com.zenreno.library.database.dao;

import android.os.Parcel;
import android.os.Parcelable;

class PushMessage2Creator implements Parcelable.Creator<PushMessage2> {

    @Override
    public PushMessage2 createFromParcel(Parcel source) {
        return PushMessage2.readFrom(source);
    }

    @Override
    public PushMessage2[] newArray(int size) {
        return new PushMessage2[size];
    }
}
