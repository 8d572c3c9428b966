/*
 * Recomputes the search bar's position and the toolbar's opacity from the header's top edge after
 * every scroll event. The result depends only on where the header is now, not on the sum of past
 * dy values, so skipped or uneven events cannot push it out of step.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Moves the search bar up with the list header and fades the toolbar in. The search bar starts at
 * the bottom of the banner (searchTopOffset - searchBarHeight). As the header scrolls up it rises by
 * the same distance until it reaches the top, where it stays; the toolbar's alpha goes from 0 to 1
 * over that distance.
 */
class ToolbarScrollListener extends RecyclerView.OnScrollListener {

    final RecommendedView view;

    ToolbarScrollListener(RecommendedView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int distance = view.searchTopOffset - view.searchBarHeight;
        // The header is the row at position 0. Once it is scrolled out of the list, it is past the
        // whole distance.
        View header = recyclerView.getLayoutManager().findViewByPosition(0);
        // Example: distance 300 and header top -120 give scrolled 120, translation 180 and alpha
        // 0.4.
        int scrolled = header != null ? -header.getTop() : distance;
        if (scrolled > distance) {
            scrolled = distance;
        }
        // A header pulled below the list top, for example top +20, would give -20 and is clamped
        // to 0.
        if (scrolled < 0) {
            scrolled = 0;
        }
        view.mLayoutSearch.setTranslationY(distance - scrolled);
        // With a distance of 0 or less there is nothing to travel. The toolbar is then shown fully
        // and the division is skipped.
        view.mLayoutToolbar.setAlpha(distance > 0 ? (float) scrolled / distance : 1.0f);
    }
}
