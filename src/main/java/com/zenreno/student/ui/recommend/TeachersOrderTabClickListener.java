/*
 * Butter Knife click listener for the sort-order tab in TeachersListView. Clicks that pass the
 * debounce filter call the view's onOrderTabClick.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeachersOrderTabClickListener extends DebouncingOnClickListener {

    final TeachersListView$$ViewBinder binder;
    final TeachersListView view;

    TeachersOrderTabClickListener(TeachersListView$$ViewBinder binder, TeachersListView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onOrderTabClick();
    }
}
