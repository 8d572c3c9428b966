/*
 * Event carrying one string tag in a final field.
 */
package com.zenreno.student.event;

public class TagEvent {
    public final String tag;

    public TagEvent(String tag) {
        this.tag = tag;
    }
}
