package com.zenreno.student.ui.person;

import android.support.v7.widget.dq;
import android.view.View;

/**
 * Holds just the item view and adds no state of its own.
 */
class ItemViewHolder extends dq {
    public ItemViewHolder(View itemView) {
        super(itemView);

    }
}
