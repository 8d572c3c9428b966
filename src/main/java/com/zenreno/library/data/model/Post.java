/*
 * A forum post that crosses Parcels as one JSON string, so its nested creator, subject and image
 * list need no Parcelable support of their own.
 */
package com.zenreno.library.data.model;

import java.util.List;

public class Post extends JsonParcelable {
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

    /** The whole post, with its creator, subject and images, travels as its JSON. */
    public static final Creator<Post> CREATOR = creator(Post.class);
}
