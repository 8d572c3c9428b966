/*
 * Toggles the card's folder when the title is clicked, using the title's selected state as the
 * open or closed flag.
 */
package com.zenreno.library.widget;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final DetailCardView view;

    TitleClickListener(DetailCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The selected state flips as soon as the animation starts, while the card's expanded flag
        // changes only when it ends, so a second click during the animation goes by the title's
        // state.
        if (view.tvIntroTitle.isSelected()) {
            view.collapse(view.layoutFolder);
            view.tvIntroTitle.setSelected(false);
        } else {
            view.expand(view.layoutFolder);
            view.tvIntroTitle.setSelected(true);
        }
    }
}
