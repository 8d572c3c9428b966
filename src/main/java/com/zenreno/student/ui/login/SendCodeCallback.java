/*
 * Handles a BaseResult response for RegisterActivity. Success shows a toast and calls
 * resetCountdown. Failure re-enables the get-code control through setGetCodeEnabled(true) so
 * another request can be made, and the loading indicator is hidden in both cases.
 */
package com.zenreno.student.ui.login;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.ToastUtils;

class SendCodeCallback extends ResponseCallback<BaseResult> {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity registerActivity, Context context) {
        super(context);
        this.activity = registerActivity;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            ToastUtils.showSuccess(this.activity, "验证码发送成功");
            this.activity.resetCountdown();
        } else {
            this.activity.setGetCodeEnabled(true);
        }
        this.activity.hideLoading();
    }
}
