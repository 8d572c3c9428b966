/*
 * Stores the teacher subject relation carried in the tapped view's tag as
 * activity.selectedSubjectShip. This happens before refreshSubjectSelection so that the refresh
 * already sees the new choice.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.library.data.model.TeacherSubjectShip;

class ShipTagClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    ShipTagClickListener(ReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedSubjectShip = (TeacherSubjectShip) v.getTag();
        activity.refreshSubjectSelection();
    }
}
