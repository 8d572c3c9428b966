/*
 * Click listener that forwards taps on PersonView's received-comments control to
 * onMyReceivedCommentClick, with ButterKnife's debouncing so a burst of taps runs the handler
 * once.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyReceivedCommentClickListener extends DebouncingOnClickListener {
    final PersonView$$ViewBinder binder;
    final PersonView view;

    MyReceivedCommentClickListener(PersonView$$ViewBinder binder, PersonView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {

        view.onMyReceivedCommentClick();
    }
}
