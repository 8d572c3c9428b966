package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the register screen's next-step handler, debounced against rapid repeat taps.
 */
class NextClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity target;

    NextClickListener(RegisterActivity$$ViewBinder finder, RegisterActivity obj) {
        this.binder = finder;
        this.target = obj;
    }

    @Override
    public void doClick(View p) {
        this.target.onNextClick();
    }
}
