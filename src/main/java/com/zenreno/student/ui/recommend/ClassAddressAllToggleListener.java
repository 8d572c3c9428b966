/*
 * Plain listener for the single-place items of ClassAddressPop. It flips the tapped view's
 * selected state and turns off the "all" item.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

/**
 * Set on the student, teacher and consult items. A tap toggles the tapped item, and since a single
 * place was picked, "all" is no longer selected.
 */
class ClassAddressAllToggleListener implements View.OnClickListener {

    final ClassAddressPop pop;

    ClassAddressAllToggleListener(ClassAddressPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        // Also runs when the tap deselects an item, so all three places can end up unselected with
        // "all" off as well.
        pop.mTvClassAddressAll.setSelected(false);
    }
}
