/*
 * After each edit of the field it watches, this runs SimpleTextWatcher's own handling and then has
 * LoginActivity recompute its state through refreshLoginState.
 */
package com.zenreno.student.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class LoginInputWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        this.activity.refreshLoginState();
    }
}
