/*
 * Callback through which OrderPopup reports the sort option that was picked.
 */
package com.zenreno.student.ui.recommend;

/**
 * Receives the sort option picked in OrderPopup: its order code (0 all, 2 ascending, 1 descending)
 * and its label text.
 */
public interface OrderSelectedListener {
    /**
     * The code and the label come from the same pick.
     */
    void onOrderSelected(int order, String label);
}
