/*
 * Stores the tapped duration option's String tag in activity.selectedDuration. It then marks
 * selected every child whose tag equals that value, clears the rest, and checks the commit state
 * again.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

class CourseLengthClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    CourseLengthClickListener(ReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedDuration = (String) v.getTag();
        for (int i = 0; i < activity.mLayoutCourseLength.getChildCount(); i++) {
            Object tag = activity.mLayoutCourseLength.getChildAt(i).getTag();
            // Matching is by tag, not by view identity, so children that share a tag are all
            // selected together.
            if (activity.selectedDuration.equals(tag)) {
                activity.mLayoutCourseLength.getChildAt(i).setSelected(true);
            } else {
                activity.mLayoutCourseLength.getChildAt(i).setSelected(false);
            }
        }
        activity.updateCommitState();
    }
}
