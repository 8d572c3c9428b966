/*
 * Runs once a date is picked and opens a list dialog with three time-of-day labels. The same date
 * and label array go to CourseTimeDialogListener, so the chosen index can pick its label and be
 * stored with that date.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.app.AlertDialog;

import com.zenreno.library.util.OnDateSelectedListener;

class CourseTimePicker implements OnDateSelectedListener {
    final ReservationActivity activity;

    CourseTimePicker(ReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long time) {
        final String[] items = {"上午", "下午", "晚上"};
        new AlertDialog.Builder(activity)
                .setItems(items, new CourseTimeDialogListener(this, time, items))
                .create()
                .show();
    }
}
