package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the login screen's login handler; the debouncing base class filters rapid
 * repeat taps.
 */
class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity target;

    LoginClickListener(LoginActivity$$ViewBinder finder, LoginActivity obj) {
        this.binder = finder;
        this.target = obj;
    }

    @Override
    public void doClick(View p) {
        this.target.onLoginClick();
    }
}
