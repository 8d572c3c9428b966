/*
 * Event carrying one string of message content in a final field.
 */
package com.zenreno.student.event;

public class MessageEvent {
    public final String content;

    public MessageEvent(String content) {
        this.content = content;
    }
}
