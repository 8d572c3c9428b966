package com.zenreno.student.ui.login;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.student.navigation.Navigator;

/**
 * Handles the code check. It carries the phone number and code on to the change-password screen.
 */
class SecurityCodeCallback extends ResponseCallback<BaseResult> {
    final RegisterActivity activity;
    final String code;
    final String phoneNumber;

    /**
     * str is the phone number and str2 the code, stored in that order.
     */
    SecurityCodeCallback(RegisterActivity registerActivity, Context context, String str, String str2) {
        super(context);
        this.activity = registerActivity;
        this.phoneNumber = str;
        this.code = str2;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            Navigator.openChangePassword(this.activity, this.phoneNumber, this.code, 2);
        }
        // Runs on both outcomes, after any navigation has been started.
        this.activity.hideLoading();
    }
}
