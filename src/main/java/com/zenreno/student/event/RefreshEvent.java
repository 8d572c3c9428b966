/*
 * Event with no fields, so its type alone is the signal.
 */
package com.zenreno.student.event;

public class RefreshEvent {

}
