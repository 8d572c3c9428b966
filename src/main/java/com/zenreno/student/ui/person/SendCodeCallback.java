package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;

class SendCodeCallback extends ResponseCallback<BaseResult> {
  final ChangeMobileNumberCodeActivity activity;
  
  SendCodeCallback(ChangeMobileNumberCodeActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onResponse(Response<BaseResult> response)
  {
    if (response.isSuccess()) {
      // the get-code countdown starts only once the server accepts the request; on failure the
      // button comes back for another try, and loading is always dismissed
      this.activity.mTvGetCode.startCountdown();
    } else {
      this.activity.mTvGetCode.setEnabled(true);
    }
    this.activity.hideLoading();
  }
}
