/*
 * Plain Gson model with public fields; JSON fields that are absent stay null, or 0 for gender and
 * birthday.
 */
package com.zenreno.library.data.model;

/**
 * A student (or a post's, comment's or evaluation's author). Kept as JSON in the user-myself
 * preference.
 */
public class User {
    public String id;
    public String name;
    public String nickname;
    public String avatar;
    /** 1 male, 2 female. */
    public int gender;
    /** Seconds; 0 when unset. */
    public long birthday;
    public String mobileNumber;
    /** Session token, sent as the st query parameter. */
    public String st;
}
