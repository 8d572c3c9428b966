/*
 * Event carrying a final string key and a string value, the same shape as PairEvent.
 */
package com.zenreno.student.event;

/**
 * 键值对事件
 */
public class KeyValueEvent {
    public final String key;
    public final String value;

    public KeyValueEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
