/*
 * Handles the reply to a birthday update. On success the returned user is stored through
 * EditSelfProfileActivity.saveUser and then a toast is shown.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

class BirthdaySaveCallback extends ResponseCallback<User> {
  /**
   * This is the picker listener that issued the request. Its activity field supplies the activity
   * for saveUser and the toast.
   */
  final BirthdayPickerListener outer;
  
  BirthdaySaveCallback(BirthdayPickerListener listener, Context context)
  {
    super(context);
    this.outer = listener;
  }
  
  @Override
  public void onResponse(Response<User> response)
  {
    if (response.isSuccess())
    {
      EditSelfProfileActivity.saveUser(this.outer.activity, response.getData());
      ToastUtils.show(this.outer.activity, "生日设置成功");
    }
  }
}
