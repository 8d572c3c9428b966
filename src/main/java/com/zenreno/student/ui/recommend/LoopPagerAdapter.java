package com.zenreno.student.ui.recommend;

import android.support.v4.view.PagerAdapter;

/**
 * A pager adapter whose pages repeat: getCount may be larger than the number of distinct pages.
 * Indicators draw one dot per real page, so they ask getRealCount instead of getCount.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    /**
     * The number of distinct pages, before repetition.
     */
    public abstract int getRealCount();
}
