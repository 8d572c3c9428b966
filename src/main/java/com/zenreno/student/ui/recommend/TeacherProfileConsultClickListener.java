/*
 * Opens the rating list for the profile's teacher. It reads activity.teacher at click time, so
 * teacher must be non-null by then or the click throws.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.student.navigation.Navigator;

class TeacherProfileConsultClickListener implements View.OnClickListener {

    final TeacherProfileActivity activity;

    TeacherProfileConsultClickListener(TeacherProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.openCourseRateList(activity, activity.teacher.id);
    }
}
