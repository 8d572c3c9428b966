/*
 * Handles the reply to a forum nickname update from EditSelfProfileActivity. On success the
 * returned user is stored through saveUser and then a toast is shown.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

class NicknameSaveCallback extends ResponseCallback<User> {
  final EditSelfProfileActivity activity;
  
  NicknameSaveCallback(EditSelfProfileActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onResponse(Response<User> response)
  {
    // On failure nothing happens in this method.
    if (response.isSuccess())
    {
      EditSelfProfileActivity.saveUser(this.activity, response.getData());
      ToastUtils.show(this.activity, "论坛昵称设置成功");
    }
  }
}
