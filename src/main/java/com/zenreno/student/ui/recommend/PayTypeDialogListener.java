/*
 * Stores the chosen dialog index directly as activity.payType, so the item order must match the
 * values OrderCallback checks, where 0 means Alipay. It then shows the chosen label and checks the
 * commit state again.
 */
package com.zenreno.student.ui.recommend;

import android.content.DialogInterface;

class PayTypeDialogListener implements DialogInterface.OnClickListener {
    final ReservationActivity activity;
    final String[] items;

    PayTypeDialogListener(ReservationActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.payType = which;
        activity.mLinearPayType.setContent(items[which]);
        activity.updateCommitState();
    }
}
