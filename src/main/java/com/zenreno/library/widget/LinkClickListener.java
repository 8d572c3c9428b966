/*
 * Forwards clicks on the card's rating row to the listener the card holds at click time, so that
 * listener can be set or replaced after construction.
 */
package com.zenreno.library.widget;

import android.view.View;

class LinkClickListener implements View.OnClickListener {
    final DetailCardView view;

    LinkClickListener(DetailCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.linkClickListener != null)
            view.linkClickListener.onClick(v);
    }
}
