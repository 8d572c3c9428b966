/*
 * Receives the payment results that PayOrderRunnable posts and passes them to
 * ReservationActivity.handlePayResult. It holds the activity only through a WeakReference, so a
 * pending message does not keep a finished activity alive. Any exception from the cast or from
 * handling the result is logged instead of being thrown on the handler's thread.
 */
package com.zenreno.student.ui.recommend;

import android.os.Handler;
import android.os.Message;

import com.zenreno.library.util.AppLog;
import com.zenreno.student.pay.PayResult;

import java.lang.ref.WeakReference;

class ReservationHandler extends Handler {

    private WeakReference<ReservationActivity> activityRef;

    ReservationHandler(ReservationActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            try {
                // If the activity has already been collected, the result is silently dropped.
                if (activityRef != null && activityRef.get() != null) {
                    PayResult payResult = (PayResult) msg.obj;
                    activityRef.get().handlePayResult(payResult);
                }
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }
    }
}
