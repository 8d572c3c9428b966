/*
 * Checks the reservation commit state again on every text change in the field it is attached to.
 * SimpleTextWatcher's own handling runs first.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.widget.SimpleTextWatcher;

class ReservationTextWatcher extends SimpleTextWatcher {
    final ReservationActivity activity;

    ReservationTextWatcher(ReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        activity.updateCommitState();
    }
}
