/*
 * Handles the reply to a password change from UpdatePasswordActivity. On success it shows a toast
 * and closes the screen.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.ToastUtils;

class UpdatePasswordCallback extends ResponseCallback<BaseResult> {
  final UpdatePasswordActivity activity;
  
  UpdatePasswordCallback(UpdatePasswordActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onResponse(Response<BaseResult> response)
  {
    // Loading is dismissed before the success check, so it also goes away on failure, when the
    // activity stays open.
    this.activity.hideLoading();
    if (response.isSuccess())
    {
      ToastUtils.show(this.activity, "修改密码成功");
      this.activity.finish();
    }
  }
}
