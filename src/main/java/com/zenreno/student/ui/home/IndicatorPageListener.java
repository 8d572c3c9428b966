/*
 * Moves the indicator's filled dot to the page a ViewPager selects. Scroll progress and
 * scroll-state changes are ignored, so the dot jumps rather than slides.
 */
package com.zenreno.student.ui.home;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class IndicatorPageListener implements OnPageChangeListener {
    final IndicatorView view;

    IndicatorPageListener(IndicatorView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        // setCurrentItem clamps the position to the dot count.
        view.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
