/*
 * Handler that delivers pay results to a CourseDetailActivity it holds only weakly, so a pending
 * message does not keep a closed activity alive. A message with what 1 carries a PayResult and is
 * passed to onPayResult; messages with any other code are ignored.
 */
package com.zenreno.student.ui.course;

import android.os.Handler;
import android.os.Message;

import com.zenreno.library.util.AppLog;
import com.zenreno.student.pay.PayResult;

import java.lang.ref.WeakReference;

class PayResultHandler extends Handler {

    private WeakReference<CourseDetailActivity> activityRef;

    PayResultHandler(CourseDetailActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                try {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().onPayResult((PayResult) msg.obj);
                    }
                } catch (Exception e) {
                    // Errors thrown by onPayResult, or a ClassCastException from an obj that is
                    // not a PayResult, are logged instead of propagating out of the handler.
                    AppLog.logException(e);
                }
                break;
        }
    }
}
