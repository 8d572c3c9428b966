/*
 * Overrides touch dispatch to settle the gesture with the parent views before ViewPager handles
 * it. On each down the pager claims the gesture. On each move it keeps or gives up that claim by
 * comparing total sideways and vertical travel since the down.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that keeps a sideways drag for itself when it sits inside a vertically scrolling parent.
 * While the finger moves more sideways than up or down, the parents are told not to intercept;
 * once it moves more up or down, they may take the gesture and scroll.
 */
public class InterceptViewPager extends ViewPager {
    private float downX;
    private float downY;

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the comparison is not thrown off by the
                // pager's own content moving while it scrolls.
                downX = ev.getRawX();
                downY = ev.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - downX);
                float dy = Math.abs(ev.getRawY() - downY);
                // Example: 30 px sideways and 10 px down since the down gives true, so the parents
                // stay out. A tie such as 10 and 10 gives false and lets them intercept.
                getParent().requestDisallowInterceptTouchEvent(dx > dy);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
