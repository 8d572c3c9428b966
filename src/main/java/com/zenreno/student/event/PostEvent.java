/*
 * Event carrying one Post in a final field.
 */
package com.zenreno.student.event;

import com.zenreno.library.data.model.Post;

public class PostEvent {
    public final Post post;

    public PostEvent(Post post) {
        this.post = post;
    }
}
