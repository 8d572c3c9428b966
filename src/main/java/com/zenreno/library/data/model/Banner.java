/*
 * A tappable carousel image that can travel in an Intent or Bundle; it writes its two strings to a
 * Parcel, and CREATOR reads them back.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    /** Image URL. */
    public String image;
    /** Where a tap leads (a route for Navigator.openRoute). */
    public String route;

    public Banner() {
    }

    /**
     * Reads in the same order writeToParcel writes, image then route; changing only one side would
     * swap the two fields.
     */
    protected Banner(Parcel in) {
        image = in.readString();
        route = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(route);
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
