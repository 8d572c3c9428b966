/*
 * Calls CreateUserActivity.refreshDoneState after each edit. The same instance watches both the
 * name and code fields, so a change in either re-checks the submit button.
 */
package com.zenreno.student.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class CreateUserTextWatcher extends SimpleTextWatcher {
    final CreateUserActivity activity;
    CreateUserTextWatcher(CreateUserActivity activity){
        this.activity=activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        activity.refreshDoneState();
    }
}
