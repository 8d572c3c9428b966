/*
 * Opens a date dialog built by CourseTimePicker with the listener, limits it to days from the
 * moment of the call onward, and shows it at once.
 */
package com.zenreno.library.util;

import android.app.Activity;
import android.app.DatePickerDialog;

/**
 * Lets the user pick the day of a lesson.
 */
public class TimePickerUtils {

    /**
     * A date picker from today on; the listener gets the chosen day at 00:00, local time.
     */
    public static void show(Activity activity, OnDateSelectedListener listener) {
        DatePickerDialog dialog = CourseTimePicker.createDialog(activity, listener);
        // The minimum is read from the clock when the dialog opens, so days before today cannot be
        // picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }
}
