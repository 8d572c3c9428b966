/*
 * Butter Knife click listener for the choose-all control in SubjectsActivity. As a
 * DebouncingOnClickListener it drops clicks that arrive before the previous click has been
 * released, and it calls onChooseAllSubject only for the clicks that pass.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectsChooseAllClickListener extends DebouncingOnClickListener {

    final SubjectsActivity$$ViewBinder binder;
    final SubjectsActivity activity;

    SubjectsChooseAllClickListener(SubjectsActivity$$ViewBinder binder, SubjectsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChooseAllSubject();
    }
}
