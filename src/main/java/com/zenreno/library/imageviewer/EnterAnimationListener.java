/*
 * ImageViewerActivity registers this on the ViewPager. It runs just before the first frame, when
 * the pager's size and screen position are known.
 */
package com.zenreno.library.imageviewer;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before the viewer is first drawn, shrinks it onto the place the picture had on the previous
 * screen, then lets it grow to its full size.
 */
class EnterAnimationListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final ImageViewInfo info;

    EnterAnimationListener(View view, ImageViewInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes the animation run only once, whichever branch follows.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Without both sizes the scale would be zero or a division by zero, so the viewer simply
        // appears at full size.
        if (info.width <= 0 || info.height <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return true;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // For example a 300 px wide thumbnail in a 1080 px wide viewer starts at 0.28 of its width.
        view.setPivotX(0);
        // With the pivot at the top left, scaling keeps that corner fixed, so the translation
        // alone puts it on the thumbnail's corner.
        view.setPivotY(0);
        view.setScaleX((float) info.width / view.getWidth());
        view.setScaleY((float) info.height / view.getHeight());
        view.setTranslationX(info.left - location[0]);
        view.setTranslationY(info.top - location[1]);
        view.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250);
        return true;
    }
}
