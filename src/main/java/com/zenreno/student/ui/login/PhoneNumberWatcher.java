/*
 * Enables the get-code button of a RegisterActivity only when its phone field holds exactly 11
 * characters. A field of 10 or 12 characters leaves the button disabled.
 */
package com.zenreno.student.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class PhoneNumberWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    PhoneNumberWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.mTvGetCode.setEnabled(this.activity.mEtPhoneNumber.getText().length() == 11);
    }
}
