/*
 * Handles the server reply to a WeChat pay request made from CourseDetailActivity. On success, the
 * returned WeixinPay data and the activity's order id are passed to WeixinPayHelper.pay.
 */
package com.zenreno.student.ui.course;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.WeixinPay;
import com.zenreno.library.pay.WeixinPayHelper;

class WeixinPayCallback extends ResponseCallback<WeixinPay> {
    final CourseDetailActivity activity;

    WeixinPayCallback(CourseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<WeixinPay> response) {
        if (response.isSuccess()) {
            WeixinPayHelper.pay(activity, activity.order.id, response.getData());
        } else {
            // On failure the pending payment is undone: mTvDoRate is enabled again and the
            // activity's pay state is reset, so the user can try again.
            activity.mTvDoRate.setEnabled(true);
            activity.resetPayState();
        }
    }

}
