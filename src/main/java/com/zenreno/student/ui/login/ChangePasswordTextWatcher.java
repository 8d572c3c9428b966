/*
 * Re-checks ChangePasswordActivity's submit button after every edit. One instance watches both
 * password fields, so a change in either calls refreshDoneState.
 */
package com.zenreno.student.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class ChangePasswordTextWatcher extends SimpleTextWatcher{
    final ChangePasswordActivity activity;
    ChangePasswordTextWatcher(ChangePasswordActivity activity){
        this.activity=activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        activity.refreshDoneState();
    }
}
