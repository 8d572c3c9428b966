/*
 * Handles the server reply to an avatar upload from EditSelfProfileActivity. On success it shows a
 * toast, deletes the local file that was sent and stores the returned user through saveUser.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

import java.io.File;

class AvatarUploadCallback extends ResponseCallback<User> {
  final File avatarFile;
  final EditSelfProfileActivity activity;
  
  AvatarUploadCallback(EditSelfProfileActivity activity, Context context, File avatarFile)
  {
    super(context);
    this.activity = activity;
    this.avatarFile = avatarFile;
  }
  
  @Override
  public void onResponse(Response<User> response)
  {
    if (response.isSuccess())
    {
      ToastUtils.show(this.activity, "头像设置成功");
      this.avatarFile.delete();
      EditSelfProfileActivity.saveUser(this.activity, response.getData());
    }
    // This runs whether or not the upload succeeded, so loading is dismissed either way. After a
    // failure the local file is not deleted.
    this.activity.hideLoading();
  }
}
