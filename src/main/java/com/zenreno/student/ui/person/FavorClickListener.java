/*
 * Click listener that forwards taps on PersonView's favorites control to onFavorClick, debounced
 * so a burst of taps runs it once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavorClickListener extends DebouncingOnClickListener {
    final PersonView$$ViewBinder binder;
    final PersonView view;

    FavorClickListener(PersonView$$ViewBinder binder, PersonView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onFavorClick();
    }
}
