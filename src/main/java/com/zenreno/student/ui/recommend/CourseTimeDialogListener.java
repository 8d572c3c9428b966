/*
 * Finishes the two-step course time choice after CourseTimePicker has supplied the date and the
 * labels. It stores the 1-based slot in position, so the first label gives 1 and the third gives
 * 3. It then shows the date plus the label, stores the formatted date in courseDate, and checks
 * the commit state again.
 */
package com.zenreno.student.ui.recommend;

import android.content.DialogInterface;

import com.zenreno.library.util.TimeUtils;

class CourseTimeDialogListener implements DialogInterface.OnClickListener {
    final CourseTimePicker owner;
    final long time;
    final String[] items;

    CourseTimeDialogListener(CourseTimePicker owner, long time, String[] items) {
        this.owner = owner;
        this.time = time;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.position = which + 1;
        String content = TimeUtils.formatDisplayDate(time) + " " + items[which];
        owner.activity.mLinearCourseTime.setContent(content);
        owner.activity.courseDate = TimeUtils.formatDate(time);
        owner.activity.updateCommitState();
    }
}
