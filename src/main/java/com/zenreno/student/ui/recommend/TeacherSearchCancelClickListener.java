/*
 * Butter Knife click listener for the cancel control in TeacherSearchActivity. Clicks that pass
 * the debounce filter call the activity's onCancelClick.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeacherSearchCancelClickListener extends DebouncingOnClickListener {

    final TeacherSearchActivity$$ViewBinder binder;
    final TeacherSearchActivity activity;

    TeacherSearchCancelClickListener(TeacherSearchActivity$$ViewBinder binder, TeacherSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelClick();
    }
}
