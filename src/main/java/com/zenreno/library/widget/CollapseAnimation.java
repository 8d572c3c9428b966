/*
 * Shrinks a view from a given height to zero over the animation, then hides it and marks the
 * owning card collapsed; DetailCardView.collapse starts it with the folder's measured height.
 */
package com.zenreno.library.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final int targetHeight;
    final View view;
    final DetailCardView cardView;

    CollapseAnimation(DetailCardView cardView, View view, int targetHeight) {
        this.cardView = cardView;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the view is hidden instead of being left at zero height, and the
        // card's expanded flag is cleared.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
            cardView.expanded = false;
        } else {
            // Example: targetHeight 200 at time 0.25 gives 200 - 50 = 150 pixels.
            view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
