/*
 * Keeps the next-step button of a RegisterActivity enabled only while its code field holds six or
 * more characters, and rechecks this after every edit.
 */
package com.zenreno.student.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class CodeInputWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    CodeInputWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.mTvNextStep.setEnabled(this.activity.mEtCode.getText().length() >= 6);
    }
}
