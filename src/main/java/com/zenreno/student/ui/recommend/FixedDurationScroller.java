/*
 * Scroller for pagers whose page changes should take a set time. startScroll keeps the start point
 * and distance it is given but uses the stored duration instead of the requested one.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller that ignores the duration it is asked for and always scrolls for its own duration, so a
 * pager using it slides every page change at one steady speed.
 */
public class FixedDurationScroller extends Scroller {
    /**
     * In ms. The banner uses this default; the guide pager sets its own.
     */
    private int duration = 1000;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    /**
     * Applies from the next startScroll. A scroll already running keeps the duration it started
     * with.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
