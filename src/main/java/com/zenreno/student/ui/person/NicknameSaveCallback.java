package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

class NicknameSaveCallback extends ResponseCallback<User> {
  final EditSelfProfileActivity activity;
  
  NicknameSaveCallback(EditSelfProfileActivity paramEditSelfProfileActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramEditSelfProfileActivity;
  }
  
  @Override
  public void onResponse(Response<User> paramResponse)
  {
    // the returned user is saved before the toast; on failure this method saves and shows nothing
    if (paramResponse.isSuccess())
    {
      EditSelfProfileActivity.saveUser(this.activity, paramResponse.getData());
      ToastUtils.show(this.activity, "论坛昵称设置成功");
    }
  }
}
