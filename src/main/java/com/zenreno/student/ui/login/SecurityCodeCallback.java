/*
 * Reacts to a BaseResult response for RegisterActivity. On success it opens the change-password
 * screen, passing the stored phone number, the code and the value 2.
 */
package com.zenreno.student.ui.login;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.student.navigation.Navigator;

class SecurityCodeCallback extends ResponseCallback<BaseResult> {
    final RegisterActivity activity;
    final String code;
    final String phoneNumber;

    /**
     * phoneNumber and code are stored for the next screen.
     */
    SecurityCodeCallback(RegisterActivity registerActivity, Context context, String phoneNumber, String code) {
        super(context);
        this.activity = registerActivity;
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            Navigator.openChangePassword(this.activity, this.phoneNumber, this.code, 2);
        }
        // This runs after the navigation call and whatever the outcome, so a failed response also
        // clears the loading state.
        this.activity.hideLoading();
    }
}
