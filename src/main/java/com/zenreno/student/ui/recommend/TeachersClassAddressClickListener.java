/*
 * Butter Knife click listener for the class-address control in TeachersListView. Clicks that pass
 * the debounce filter call the view's onClassAddressClick.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeachersClassAddressClickListener extends DebouncingOnClickListener {

    final TeachersListView$$ViewBinder binder;
    final TeachersListView view;

    TeachersClassAddressClickListener(TeachersListView$$ViewBinder binder, TeachersListView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClassAddressClick();
    }
}
