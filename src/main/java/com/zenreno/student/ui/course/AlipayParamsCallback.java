/*
 * Routes the reply to an Alipay parameter request back into CourseDetailActivity, which owns the
 * order and every view this callback touches.
 */
package com.zenreno.student.ui.course;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.AlipayParams;

class AlipayParamsCallback extends ResponseCallback<AlipayParams> {
  final CourseDetailActivity activity;

  AlipayParamsCallback(CourseDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(Response<AlipayParams> response) {
    if (response.isSuccess()) {
      activity.handleAlipayResponse(response.getData().alipayParams, activity.order);
    } else {
      // A failed reply re-enables mTvDoRate and hides the loading indicator, and no payment step
      // follows.
      activity.mTvDoRate.setEnabled(true);
      activity.hideLoading();
    }
  }
}
