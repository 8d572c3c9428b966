/*
 * Callback through which a date picker hands back the day the user chose.
 */
package com.zenreno.library.util;

public interface OnDateSelectedListener {
    /**
     * @param time the chosen day, epoch milliseconds
     */
    void onDateSelected(long time);
}
