package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class Subject implements Parcelable {
    public String id;
    public String name;
    /** Icon URL. */
    public String image;
    /** Marks the "更多"/"全部" pseudo-subject of the subject grid. */
    private boolean fold;

    public Subject() {
    }

    public boolean isFold() {
        return fold;
    }

    public void setIsFold(boolean fold) {
        this.fold = fold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Subject.class);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
