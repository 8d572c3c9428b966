/*
 * Forwards each accepted tap on the pay type row to ReservationActivity.onPayTypeClick. The
 * ButterKnife DebouncingOnClickListener base drops repeat taps that arrive in quick succession.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTypeClickListener extends DebouncingOnClickListener {
    final ReservationActivity$$ViewBinder binder;
    final ReservationActivity activity;

    PayTypeClickListener(ReservationActivity$$ViewBinder binder, ReservationActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPayTypeClick();
    }
}
