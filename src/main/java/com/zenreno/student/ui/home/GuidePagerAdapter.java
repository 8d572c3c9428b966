package com.zenreno.student.ui.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Serves the pre-built pages in activity.views rather than creating new ones.
 */
class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    // Adds the guide page for the position to the container.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GuideView view = activity.views.get(position);
        container.addView(view);
        return view;
    }

    // Removes the guide page for the position from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.views.get(position));
    }

    // Whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is returned as the key when it is added, so an identity check
        // matches them.
        return view == object;
    }

    // Number of guide pages.
    @Override
    public int getCount() {
        // Fixed at four. It must not exceed the size of activity.views, and the page-change
        // listener also loops over four pages.
        return 4;
    }
}
