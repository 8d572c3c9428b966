/*
 * Handles a click on one star child of a RatingBarView. It does nothing while the bar's clickable
 * flag is off; otherwise it sets the rating to the star's position and reports it to the bar's
 * listener.
 */
package com.zenreno.library.widget;

import android.view.View;

class StarClickListener implements View.OnClickListener {
    final RatingBarView ratingBar;

    StarClickListener(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        if (!ratingBar.clickable) return;

        // indexOfChild is zero-based, so a click on the third star gives a rating of 3.
        ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
        if (ratingBar.onStarSelectedListener != null) {
            ratingBar.onStarSelectedListener.onStarSelected(ratingBar.indexOfChild(v) + 1);
        }
    }
}
