/*
 * Routes a click on the view it is attached to into RegisterActivity.onNextClick.
 * DebouncingOnClickListener drops repeated clicks in quick succession before doClick is reached.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity target;

    NextClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onNextClick();
    }
}
