/*
 * Routes a click on the view it is attached to into LoginActivity.onLoginClick.
 * DebouncingOnClickListener drops repeated clicks in quick succession before doClick is reached.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity target;

    LoginClickListener(LoginActivity$$ViewBinder binder, LoginActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onLoginClick();
    }
}
