/*
 * Turns one epoch-millisecond value into the two date strings a booking needs, one for display and
 * one for the server, both through CourseTimePicker.
 */
package com.zenreno.library.util;

/**
 * Dates of a booking (epoch milliseconds).
 */
public class TimeUtils {

    /** For the user, e.g. "2016年05月04日 星期三". */
    public static String formatDisplayDate(long millis) {
        return CourseTimePicker.format("yyyy年MM月dd日 EEEE", millis);
    }

    /** For the server, "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return CourseTimePicker.formatDate(millis);
    }
}
