/*
 * Forwards clicks on the guide's enter control to GuideActivity.onEnterClick. The Butter Knife
 * debouncing base drops repeated clicks before doClick runs.
 */
package com.zenreno.student.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewBinder binder;

    final GuideActivity activity;

    EnterClickListener(GuideActivity$$ViewBinder binder, GuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onEnterClick();
    }
}
