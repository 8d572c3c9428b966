/*
 * Continues from order creation to payment. When payType is 0 it asks for Alipay parameters
 * through AlipayCallback; any other value asks for a Weixin prepay through WeixinCallback, but
 * only if Weixin is installed. Both child callbacks get this instance, through which they reach
 * the activity, and they also get the created order. A failed reply re-enables the commit button
 * and hides loading so the user can retry.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.library.weixin.WeixinUtils;

/**
 * Starts payment once the order is created, choosing the channel from payType.
 */
class OrderCallback extends ResponseCallback<Order> {
    final ReservationActivity activity;

    OrderCallback(ReservationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<Order> response) {
        // This is read before the success check, but only the success path below uses it.
        final Order order = response.getData();
        if (response.isSuccess()) {
            if (activity.payType == 0) {
                activity.apiService.getAlipayParams(response.getData().id, new AlipayCallback(this, activity, order));
            } else {
                if (!WeixinUtils.isWeixinInstalled(activity)) {
                    // Shows a toast and re-enables commit. No prepay request is made.
                    ToastUtils.show(activity, "您的手机未安装微信");
                    activity.mTvCommit.setEnabled(true);
                } else {
                    activity.apiService.weixinOrderPrepay(response.getData().id, new WeixinCallback(this, activity, order));
                }
            }
        } else {
            activity.mTvCommit.setEnabled(true);
            activity.hideLoading();
        }
    }
}
