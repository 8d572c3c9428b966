/*
 * Extends the intercepting pager with timed page advancing. startAutoSwitch queues message 0 on an
 * AutoSwitchHandler built around this pager. switchToNext steps to the following page and wraps to
 * the first. stopAutoSwitch, or detaching from the window, removes the pending message. The
 * constructor also swaps the pager's scroller for a FixedDurationScroller through reflection.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class AutoSwitchViewPager extends InterceptViewPager {

    static final String TAG = AutoSwitchViewPager.class.getSimpleName();

    /**
     * Delay in milliseconds, used until setAutoSwitchDelay changes it.
     */
    private final long switchDelayDefault = 5000;
    private final AutoSwitchHandler handler;
    private boolean running = false;
    private long switchDelay = switchDelayDefault;
    private boolean paused = false;

    /**
     * Removing message 0 before sending it again means repeated calls restart the countdown rather
     * than queue several switches.
     */
    final void scheduleNext() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, switchDelay);
    }

    public AutoSwitchViewPager(Context context) {
        this(context, null);
    }

    public AutoSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new AutoSwitchHandler(this);
        replaceScroller();
    }

    // Replaces ViewPager's private scroller field through reflection
    private void replaceScroller() {
        // If the field is missing or cannot be written, the stack trace is printed and the pager
        // keeps its default scroller.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(getContext()));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void startAutoSwitch() {
        running = true;
        scheduleNext();
    }

    public void stopAutoSwitch() {
        running = false;
        handler.removeMessages(0);
    }

    public void switchToNext() {
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        // With 3 pages and page 2 showing, nextItem is 3, which wraps to 0. With no adapter or
        // fewer than 2 pages nothing moves.
        int nextItem = currentItem + 1;
        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 1) {
                if (nextItem >= count) {
                    nextItem = 0;
                }
                this.setCurrentItem(nextItem, true);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the pending message here keeps the handler from acting on a pager that is no
        // longer in a window.
        stopAutoSwitch();
    }

    /**
     * The new delay applies from the next scheduleNext call; a switch already queued keeps its old
     * delay.
     */
    public void setAutoSwitchDelay(long delay) {
        switchDelay = delay;
    }
}
