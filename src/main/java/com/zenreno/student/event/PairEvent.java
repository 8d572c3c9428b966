/*
 * Event carrying a final string key and value, the same shape as KeyValueEvent.
 */
package com.zenreno.student.event;

public class PairEvent {
    public final String key;
    public final String value;

    public PairEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
