package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class Post implements Parcelable {
    public String id;
    public User creator;
    public Subject subject;
    public String content;
    public List<Images> images;
    /** Whether the current student has voted for this post. */
    public boolean isVote;
    public int favorCount;
    public int commentsCount;
    /** Seconds. */
    public long createdAt;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole post, with its creator, subject and images, travels as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Post.class);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
