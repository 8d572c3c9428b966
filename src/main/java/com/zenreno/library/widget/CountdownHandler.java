/*
 * Reports elapsed whole seconds to a GetCodeTextView. Message 2 records the start time and
 * schedules message 1 one second later, and message 1 passes the seconds since that start to the
 * view's onTick. The view is held through a weak reference, so this handler does not keep it from
 * being collected.
 */
package com.zenreno.library.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CountdownHandler extends Handler {
    WeakReference<GetCodeTextView> viewRef;

    CountdownHandler(GetCodeTextView view) {
        viewRef = new WeakReference<>(view);
    }

    private long mStartTime;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1: {
                if (viewRef != null) {
                    GetCodeTextView view = viewRef.get();
                    if (view != null) {
                        // Integer division truncates, e.g. 1999 ms elapsed gives 1; if the view
                        // has already been collected, the tick is dropped.
                        view.onTick((System.currentTimeMillis() - mStartTime) / 1000);
                    }
                }
                break;
            }
            case 2: {
                mStartTime = System.currentTimeMillis();
                sendEmptyMessageDelayed(1, 1000);
                break;
            }
        }
    }
}
