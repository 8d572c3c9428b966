/*
 * Completes a mobile number change in ChangeMobileNumberCodeActivity. On success it updates the
 * stored st value and the user, posts a RefreshEvent, shows a toast and finishes with RESULT_OK.
 * Loading is dismissed in every case.
 */
package com.zenreno.student.ui.person;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

class ChangeMobileNumberCallback extends ResponseCallback<User> {
  final ChangeMobileNumberCodeActivity activity;
  
  ChangeMobileNumberCallback(ChangeMobileNumberCodeActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onResponse(Response<User> response)
  {
    if (response.isSuccess())
    {
      // TextUtils.isEmpty is true for both null and "", so a reply without st leaves the value
      // already held in preferences.
      if (!TextUtils.isEmpty(response.getData().st)) {
        this.activity.preferences.setToken(response.getData().st);
      }
      this.activity.dataManager.setUser(response.getData());
      // Settings, still open below, redraws the number on this event
      de.greenrobot.event.EventBus.getDefault().post(new com.zenreno.student.event.RefreshEvent());
      ToastUtils.show(this.activity, "修改手机号成功");
      // tells the caller the number changed
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
    }
    // This is also reached on failure. finish is not called then, so the screen stays open for
    // another try.
    this.activity.hideLoading();
  }
}
