/*
 * Lets a model cross a Parcel as one JSON string. writeToParcel encodes the whole object with
 * Gson, and creator builds a CREATOR that decodes that string back into the given class.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * A model that travels in a Parcel whole, as its JSON, so its nested objects travel with it.
 */
public abstract class JsonParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toJson uses the runtime class, so a subclass's fields, private ones included, go into
        // the string.
        dest.writeString(new Gson().toJson(this));
    }

    /** The CREATOR of a model of this kind. */
    static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Generic arrays cannot be created directly, so this array is built by reflection
                // from the class.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
