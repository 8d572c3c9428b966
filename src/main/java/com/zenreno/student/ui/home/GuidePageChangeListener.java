/*
 * Keeps the guide's video, still images and enter button in step with a four-page ViewPager,
 * reading and driving fields of the shared GuideActivity.
 */
package com.zenreno.student.ui.home;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

class GuidePageChangeListener implements OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Indexes 0 to 3 are read, so activity.views needs at least four entries, matching
        // GuidePagerAdapter's count. Images show while the pager moves and hide once it is idle.
        for (int i = 0; i < 4; i++) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                activity.views.get(i).hideImage();
            } else {
                activity.views.get(i).showImage();
            }
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.mVideoView.start();
        } else {
            // Rewinding to 0 while paused means playback resumes from the start once the pager
            // settles.
            activity.mVideoView.pause();
            activity.mVideoView.seekTo(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only position 3, the last of the four pages, shows the button.
        activity.mIvButton.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        // The URI addresses a resource of this package by id, so videoResIds needs an entry for
        // each position 0 to 3.
        activity.mVideoView.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/" + GuideActivity.videoResIds[position]));
        activity.mVideoView.start();
    }
}
