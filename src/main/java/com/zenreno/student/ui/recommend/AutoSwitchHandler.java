/*
 * Drives the banner's automatic paging. Each message with what 0 moves the pager to the next page
 * and then calls its scheduleNext. The pager is held through a WeakReference, so once it has been
 * collected a message does nothing and nothing more is scheduled from here.
 */
package com.zenreno.student.ui.recommend;

import android.os.Handler;
import android.os.Message;

import com.zenreno.library.util.AppLog;

import java.lang.ref.WeakReference;

class AutoSwitchHandler extends Handler {

    private final WeakReference<AutoSwitchViewPager> pagerRef;

    AutoSwitchHandler(AutoSwitchViewPager pager) {
        this.pagerRef = new WeakReference<>(pager);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final AutoSwitchViewPager pager = pagerRef.get();
        switch (msg.what) {
            // switch to the next banner page and schedule the following one
            case 0:
                if (pager != null) {
                    pager.switchToNext();
                    pager.scheduleNext();
                    AppLog.debug(AutoSwitchViewPager.TAG, "banner scroll");
                }
                break;
        }
    }

}
