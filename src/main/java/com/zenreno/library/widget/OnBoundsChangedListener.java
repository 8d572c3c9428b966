package com.zenreno.library.widget;

public interface OnBoundsChangedListener {
    /**
     * Implementers receive four integer bounds values each time the bounds change.
     */
    void onBoundsChanged(int l, int t, int w, int h);
}
