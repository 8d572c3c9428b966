/*
 * RecyclerView holder that only wraps its item view, adding no fields or binding.
 */
package com.zenreno.student.ui.person;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

class ItemViewHolder extends ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);

    }
}
