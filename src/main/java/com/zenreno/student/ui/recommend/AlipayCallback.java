/*
 * Takes the server reply carrying Alipay parameters for an order that OrderCallback has already
 * created, which it reaches only when payType is 0. On success it hands those parameters and the
 * order to the activity to start payment. On failure it re-enables the commit button and hides
 * loading so the user can try again.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.AlipayParams;
import com.zenreno.library.data.model.Order;

class AlipayCallback extends ResponseCallback<AlipayParams> {
    final OrderCallback parent;
    final Order order;

    AlipayCallback(OrderCallback parent, Context context, Order order) {
        super(context);
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onResponse(Response<AlipayParams> response) {
        if (response.isSuccess()) {
            parent.activity.payWithAlipay(response.getData().alipayParams, order);
        } else {
            parent.activity.mTvCommit.setEnabled(true);
            parent.activity.hideLoading();
        }
    }
}
