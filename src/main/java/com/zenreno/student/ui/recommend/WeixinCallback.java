/*
 * Takes the Weixin prepay reply for an order that OrderCallback has already created. On success it
 * stores the order on the activity and passes the order id and the prepay data to
 * WeixinPayHelper.pay. On failure it re-enables the commit button and hides loading so the user
 * can try again.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.WeixinPay;
import com.zenreno.library.pay.WeixinPayHelper;

class WeixinCallback extends ResponseCallback<WeixinPay> {
    final OrderCallback parent;
    final Order order;

    WeixinCallback(OrderCallback parent, Context context, Order order) {
        super(context);
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onResponse(Response<WeixinPay> response) {
        if (response.isSuccess()) {
            parent.activity.order = order;
            WeixinPayHelper.pay(parent.activity, order.id, response.getData());
        } else {
            parent.activity.mTvCommit.setEnabled(true);
            parent.activity.hideLoading();
        }
    }
}
