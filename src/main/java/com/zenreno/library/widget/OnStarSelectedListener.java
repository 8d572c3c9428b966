/*
 * Callback told the star count chosen in a RatingBarView; StarClickListener passes the clicked
 * star's one-based position.
 */
package com.zenreno.library.widget;

public interface OnStarSelectedListener {
    void onStarSelected(int count);
}
