/*
 * Butter Knife click listener for the reservation button on the teacher profile. The debounce
 * filter drops clicks that arrive before the previous click is released, and each click that
 * passes calls onReservationClick.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeacherProfileReservationClickListener extends DebouncingOnClickListener {

    final TeacherProfileActivity$$ViewBinder binder;
    final TeacherProfileActivity activity;

    TeacherProfileReservationClickListener(TeacherProfileActivity$$ViewBinder binder, TeacherProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onReservationClick();
    }
}
