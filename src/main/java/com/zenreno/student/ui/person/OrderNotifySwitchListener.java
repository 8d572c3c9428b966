/*
 * Writes each new state of the order-notification switch straight into
 * NotifySettingActivity.orderNotifySetting, with no comparison to the stored value.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.widget.OnCheckedChangedListener;

class OrderNotifySwitchListener implements OnCheckedChangedListener {
    final NotifySettingActivity activity;


    OrderNotifySwitchListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        activity.orderNotifySetting.set(isChecked);
    }
}
