/*
 * Carries out an Alipay payment for one order and reports the outcome back to
 * CourseDetailActivity. run() blocks inside PayTask.pay with the prepared order string, then wraps
 * the raw result string together with its Order in a PayResult.
 */
package com.zenreno.student.ui.course;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zenreno.library.data.model.Order;
import com.zenreno.student.pay.PayResult;

class AlipayTask implements Runnable {

    final CourseDetailActivity activity;
    final String orderInfo;
    final Order order;

    AlipayTask(CourseDetailActivity activity, String orderInfo, Order order) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.order = order;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);
        PayResult payResult = new PayResult(result, order);
        Message msg = new Message();
        // Code 1 is the only message code that PayResultHandler acts on; it casts obj to
        // PayResult.
        msg.what = 1;
        msg.obj = payResult;
        activity.helper.sendMessage(msg);
    }
}
