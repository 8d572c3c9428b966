/*
 * Runs a delayed tick for RegisterActivity on the handler's thread. Message 2 starts the timing,
 * and the message 1 it posts one second later reports the whole seconds elapsed to startCountdown.
 * Because the activity is held through a weak reference, an activity that has already been
 * collected gets no call. Messages with any other what value are ignored.
 */
package com.zenreno.student.ui.login;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CountdownHandler extends Handler {
    WeakReference<RegisterActivity> activityRef;
    private long lastTickMillis;

    CountdownHandler(RegisterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                // Record the start time and schedule the first tick
                this.lastTickMillis = System.currentTimeMillis();
                sendEmptyMessageDelayed(1, 1000);
                return;
            case 1:
                // Hand the elapsed seconds to the activity while it is still alive
                if (this.activityRef != null) {
                    RegisterActivity activity = this.activityRef.get();
                    if (activity != null) {
                        // The division by 1000 truncates, so 1,040 ms elapsed gives 1 and 2,999 ms
                        // gives 2.
                        activity.startCountdown((System.currentTimeMillis() - this.lastTickMillis) / 1000);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
