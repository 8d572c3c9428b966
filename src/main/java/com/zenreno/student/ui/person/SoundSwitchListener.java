package com.zenreno.student.ui.person;

import com.zenreno.library.widget.OnCheckedChangedListener;

class SoundSwitchListener implements OnCheckedChangedListener {
    final NotifySettingActivity activity;


    SoundSwitchListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        activity.orderNotifySetting.set(isChecked);
    }
}
