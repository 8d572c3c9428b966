/*
 * Grows a view from zero to a target height in step with the animation's time, then gives it
 * wrap_content and marks the owning card expanded; DetailCardView.expand creates it after setting
 * the view's height to zero.
 */
package com.zenreno.library.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {
    final int targetHeight;
    final View view;
    final DetailCardView cardView;

    ExpandAnimation(DetailCardView cardView, View view, int targetHeight) {
        this.cardView = cardView;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            cardView.expanded = true;
        }
        // The last frame uses wrap_content instead of the fixed target, so later content changes
        // can resize the view; e.g. target 200 at time 0.5 gives 100.
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
