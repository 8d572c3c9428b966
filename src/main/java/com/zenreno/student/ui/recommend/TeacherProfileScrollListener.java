/*
 * Sets the alpha of the profile's text bar from the vertical scroll position. The alpha stays at 0
 * until the scroll passes the toolbar height, then rises linearly and is capped at 1.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.widget.OnScrollChangedListener;

class TeacherProfileScrollListener implements OnScrollChangedListener {

    final TeacherProfileActivity activity;

    TeacherProfileScrollListener(TeacherProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int currentX, int currentY, int oldX, int oldY) {
        int titleHeight = activity.mTitleView.getHeight();
        int toolBarHeight = activity.mToolbar.getHeight();

        int diff = titleHeight - toolBarHeight;

        // Fade the text bar in while the title view scrolls up under the toolbar
        float ratio = 0f;
        if (currentY > toolBarHeight) {

            // With a 600 px title, a 100 px toolbar and scrollY 350, diff is 500 and ratio is 250
            // / 500 = 0.5. At scrollY 700 the ratio would be 1.2 and is clamped to 1, so full
            // opacity is reached at scrollY = titleHeight.
            ratio = (float)(currentY - toolBarHeight) / diff;

            if (ratio > 1)
                ratio = 1;

        }

        activity.mTextBar.setAlpha(ratio);
    }
}
