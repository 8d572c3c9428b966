package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.ToastUtils;

/**
 * reaches the activity through the picker listener; on success stores the returned user and shows
 * a toast, on failure does nothing here
 */
class BirthdaySaveCallback extends ResponseCallback<User> {
  final BirthdayPickerListener outer;
  
  BirthdaySaveCallback(BirthdayPickerListener paramBirthdayPickerListener, Context paramContext)
  {
    super(paramContext);
    this.outer = paramBirthdayPickerListener;
  }
  
  @Override
  public void onResponse(Response<User> paramResponse)
  {
    if (paramResponse.isSuccess())
    {
      EditSelfProfileActivity.saveUser(this.outer.activity, paramResponse.getData());
      ToastUtils.show(this.outer.activity, "生日设置成功");
    }
  }
}
