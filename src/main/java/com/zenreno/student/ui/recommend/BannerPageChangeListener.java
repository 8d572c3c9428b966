/*
 * Pager listener tied to one BannerPageIndicator. Only a page selection changes the indicator
 * itself. Scroll progress and scroll state pass through untouched to the indicator's optional
 * pageChangeListener.
 */
package com.zenreno.student.ui.recommend;

import android.support.v4.view.ViewPager;

/**
 * Moves the indicator's filled dot to the selected page and passes every callback on to the
 * listener set with setOnPageChangeListener, if any.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerPageIndicator indicator;

    BannerPageChangeListener(BannerPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The outer listener is read on every callback, so setting or clearing it later takes
        // effect on the next event.
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The dot moves before the outer listener is told. That listener therefore already sees
        // the indicator on the new page.
        indicator.setCurrentItem(position);
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
