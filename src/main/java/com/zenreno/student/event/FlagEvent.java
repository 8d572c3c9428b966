/*
 * Event carrying a single boolean flag in a final field.
 */
package com.zenreno.student.event;

public class FlagEvent {
    public final boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
