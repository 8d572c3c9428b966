/*
 * Handles a tap on one class-location option. The tapped view's tag becomes
 * activity.classLocationType, and the address field is hidden for type 2 and shown for any other
 * type. The tapped child alone is marked selected, then the commit state is checked again.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

class CourseAddressClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    CourseAddressClickListener(ReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each option's tag must be a String holding an integer, such as "2". Any other tag throws
        // here, before any state has changed.
        activity.classLocationType = Integer.parseInt((String) v.getTag());
        if (activity.classLocationType == 2) {
            activity.mEtCourseAddress.setVisibility(View.GONE);
        } else {
            activity.mEtCourseAddress.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < activity.mLayoutCourseAddress.getChildCount(); i++) {
            if (v == activity.mLayoutCourseAddress.getChildAt(i)) {
                activity.mLayoutCourseAddress.getChildAt(i).setSelected(true);
            } else {
                activity.mLayoutCourseAddress.getChildAt(i).setSelected(false);
            }
        }
        activity.updateCommitState();
    }
}
