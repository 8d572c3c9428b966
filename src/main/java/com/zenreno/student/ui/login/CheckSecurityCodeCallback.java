/*
 * Finishes the security-code step of registration. A successful check opens CreateUserActivity
 * with the number and code this callback was built with. Any response, good or bad, ends
 * RegisterActivity's loading state.
 */
package com.zenreno.student.ui.login;

import android.content.Context;
import android.content.Intent;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;

/**
 * On success, opens account creation with the verified number and code as extras.
 */
class CheckSecurityCodeCallback extends ResponseCallback<BaseResult> {
    final RegisterActivity activity;
    final String code;
    final String mobileNumber;

    /**
     * mobileNumber and code are stored for the next screen.
     */
    CheckSecurityCodeCallback(RegisterActivity registerActivity, Context context, String mobileNumber, String code) {
        // The context goes to ResponseCallback, which uses it for its own handling of the request.
        super(context);
        this.activity = registerActivity;
        this.mobileNumber = mobileNumber;
        this.code = code;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            Intent intent = new Intent(this.activity, CreateUserActivity.class);
            // These extra keys have to match the ones the account-creation screen reads. If they
            // are renamed on one side only, that screen will not find the verified number or code.
            intent.putExtra("mobile_number", this.mobileNumber);
            intent.putExtra("code", this.code);
            this.activity.startActivity(intent);
        }
        // Runs on both outcomes, so a failure also closes the dialog.
        this.activity.hideLoading();
    }
}
