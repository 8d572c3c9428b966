/*
 * Handles the reply to the password update. It always hides the loading indicator, and only on
 * success does it show a toast, set RESULT_OK and finish ChangePasswordActivity.
 */
package com.zenreno.student.ui.login;

import android.app.Activity;
import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.ToastUtils;

class ChangePasswordCallback extends ResponseCallback<BaseResult> {

    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override public void onResponse(Response<BaseResult> result) {
        activity.hideLoading();
        if(result.isSuccess()){
            ToastUtils.show(activity,"密码修改成功");
            // A caller that started this screen for a result sees RESULT_OK. RegisterActivity, for
            // one, finishes itself on it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
