/*
 * Handles the reply to the request made from ChangeMobileNumberInputActivity. On success it opens
 * ChangeMobileNumberCodeActivity for the entered number and waits for its result.
 */
package com.zenreno.student.ui.person;

import android.content.Context;
import android.content.Intent;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;

class NextStepCallback extends ResponseCallback<BaseResult> {
  final String mobileNumber;
  final ChangeMobileNumberInputActivity activity;
  
  NextStepCallback(ChangeMobileNumberInputActivity activity, Context context, String mobileNumber)
  {
    super(context);
    this.activity = activity;
    this.mobileNumber = mobileNumber;
  }
  
  @Override
  public void onResponse(Response<BaseResult> response)
  {
    if (response.isSuccess())
    {
      Intent intent = new Intent(this.activity, ChangeMobileNumberCodeActivity.class);
      // The number typed on this screen goes to the code screen under the "mobile_number" extra.
      intent.putExtra("mobile_number", this.mobileNumber);
      // This starts with request code 1. ChangeMobileNumberCallback sets RESULT_OK on the code
      // screen once the change succeeds.
      this.activity.startActivityForResult(intent, 1);
    }
  }
}
