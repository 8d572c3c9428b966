/*
 * Maps the notification switch to the push SDK: checking it turns push on and unchecking it turns
 * push off, with the activity as the context.
 */
package com.zenreno.student.ui.person;

import com.igexin.sdk.PushManager;
import com.zenreno.library.widget.OnCheckedChangedListener;

class PushSwitchListener implements OnCheckedChangedListener {
    final NotifySettingActivity activity;
    final PushManager manager;

    PushSwitchListener(NotifySettingActivity activity, PushManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (isChecked) {
            manager.turnOnPush(activity);
        } else {
            manager.turnOffPush(activity);
        }
    }
}
