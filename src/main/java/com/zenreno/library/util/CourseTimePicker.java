/*
 * Static helpers that turn epoch milliseconds into text with SimpleDateFormat, using the Chinese
 * locale and the device's time zone. They also give a relative "time ago" form for lists and a
 * DatePickerDialog for choosing a past day. A new formatter is made on each call, so no formatter
 * is shared between calls.
 */
package com.zenreno.library.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times (epoch milliseconds) for display and lets the user pick a date.
 */
public class CourseTimePicker {

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(String pattern, long millis) {
        return format(pattern, millis);
    }

    /** "yyyy-MM-dd", the form the server takes a date in. */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * How long ago millis was, for lists: 刚刚, n分钟前, n小时前, n天前 within a week, else the date.
     */
    public static String formatTime(long millis) {
        // A time in the future gives a negative count and so falls into the first case.
        long seconds = (System.currentTimeMillis() - millis) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 60 * 60) {
            // Whole units, rounded down: 5400 seconds is 1小时前 and 119 seconds is 1分钟前.
            return seconds / 60 + "分钟前";
        } else if (seconds < 24 * 60 * 60) {
            return seconds / (60 * 60) + "小时前";
        } else if (seconds < 7 * 24 * 60 * 60) {
            return seconds / (24 * 60 * 60) + "天前";
        }
        // From 7 days on, the relative form stops and the yyyy-MM-dd date is shown.
        return formatDate(millis);
    }

    /**
     * A date picker for a past date (a birthday): it opens on today, and no later day can be
     * chosen. The listener gets the chosen day at 00:00, local time.
     */
    public static void showDatePicker(Activity activity, OnDateSelectedListener listener) {
        DatePickerDialog dialog = createDialog(activity, listener);
        // Caps the picker at the current moment, so no day after today can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    static DatePickerDialog createDialog(Activity activity, final OnDateSelectedListener listener) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar day = Calendar.getInstance();
                // clear() zeroes the hour, minute, second and millisecond, so the result is that
                // day's local midnight and not the current time on that day.
                day.clear();
                // The picker's month is 0-based like Calendar's, so it is passed on unchanged.
                day.set(year, month, dayOfMonth);
                listener.onDateSelected(day.getTimeInMillis());
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
