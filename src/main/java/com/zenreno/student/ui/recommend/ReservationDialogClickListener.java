/*
 * Dialog button listener that ignores which button was pressed. It opens the course detail screen
 * for its order and then finishes the ReservationActivity, so pressing back from the detail screen
 * does not return to the reservation form.
 */
package com.zenreno.student.ui.recommend;

import android.content.DialogInterface;

import com.zenreno.library.data.model.Order;
import com.zenreno.student.navigation.Navigator;

class ReservationDialogClickListener implements DialogInterface.OnClickListener {

    final ReservationActivity activity;
    final Order order;

    ReservationDialogClickListener(ReservationActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Navigator.openCourseDetail(activity, order, true);
        activity.finish();
    }
}
