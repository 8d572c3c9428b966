/*
 * One comment on a post, with its author and, when it is a reply, the comment it answers.
 */
package com.zenreno.library.data.model;

public class Comment {
    public String id;
    public User creator;
    public String content;
    /** Seconds. */
    public long createdAt;
    /** The comment this one replies to, or null. */
    public Comment repliedComment;
}
