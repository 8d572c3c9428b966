package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the register screen's get-code handler, debounced against rapid repeat taps.
 */
class GetCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity target;

    GetCodeClickListener(RegisterActivity$$ViewBinder finder, RegisterActivity obj) {
        this.binder = finder;
        this.target = obj;
    }

    @Override
    public void doClick(View p) {
        this.target.onGetCodeClick();
    }
}
