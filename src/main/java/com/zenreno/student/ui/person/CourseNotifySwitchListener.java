/*
 * Writes each new state of the course-notification switch straight into
 * NotifySettingActivity.courseNotifySetting, with no comparison to the stored value.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.widget.OnCheckedChangedListener;

class CourseNotifySwitchListener implements OnCheckedChangedListener {
    final NotifySettingActivity activity;


    CourseNotifySwitchListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        activity.courseNotifySetting.set(isChecked);
    }
}
