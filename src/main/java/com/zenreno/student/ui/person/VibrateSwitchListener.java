package com.zenreno.student.ui.person;

import com.zenreno.library.widget.OnCheckedChangedListener;

class VibrateSwitchListener implements OnCheckedChangedListener {
    final NotifySettingActivity activity;


    VibrateSwitchListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        activity.courseNotifySetting.set(isChecked);
    }
}
