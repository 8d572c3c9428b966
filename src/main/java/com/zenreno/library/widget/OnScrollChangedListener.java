/*
 * Callback for ObservableScrollView, which passes scroll positions in pixels.
 */
package com.zenreno.library.widget;

public interface OnScrollChangedListener {
    /**
     * Implementers receive the new and the old scroll position each time the view scrolls.
     */
    void onScrollChanged(int x, int y, int oldX, int oldY);
}
