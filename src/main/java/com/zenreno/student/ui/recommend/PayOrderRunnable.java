/*
 * Runs one Alipay payment and hands the result back to ReservationActivity. PayTask.pay blocks
 * until the payment flow ends, so this runnable is meant for a worker thread. Its raw result
 * string is wrapped with the order in a PayResult and posted to the activity's paymentHandler,
 * which handles it on that handler's thread.
 */
package com.zenreno.student.ui.recommend;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zenreno.library.data.model.Order;
import com.zenreno.student.pay.PayResult;

class PayOrderRunnable implements Runnable {

    final ReservationActivity activity;
    final String payInfo;
    final Order order;

    PayOrderRunnable(ReservationActivity activity, String payInfo, Order order) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.order = order;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo);
        PayResult payResult = new PayResult(result, order);

        Message msg = new Message();
        // ReservationHandler acts only on what == 1 and ignores messages with any other code.
        msg.what = 1;
        msg.obj = payResult;
        activity.paymentHandler.sendMessage(msg);
    }
}
