/*
 * Draws a row or column of page dots for a ViewPager, plus one filled dot marking the current
 * page. setViewPager attaches the pager and registers a BannerPageChangeListener built around this
 * view. onDraw reads currentPage, savedPage and pageOffset to place the filled dot, and uses
 * savedPage alone when snap is set. The dot count comes from the adapter, taking the real count of
 * a LoopPagerAdapter. Orientation 0 lays the dots out horizontally and 1 vertically, and measuring
 * and drawing swap axes to match.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

public class BannerPageIndicator extends View {
    private float radius;
    private int currentPage;
    private int savedPage;
    /**
     * Fraction of a page scrolled past currentPage, added to the filled dot's position unless snap
     * is set.
     */
    private float pageOffset;
    private int orientation;
    private boolean centered;
    private boolean snap;
    /**
     * When set, the dots shift to the end of the available space; centered shifts them to the
     * middle instead.
     */
    private boolean righted;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ViewPager viewPager;

    ViewPager.OnPageChangeListener pageChangeListener;

    private ViewPager.OnPageChangeListener internalPageListener = new BannerPageChangeListener(this);

    public BannerPageIndicator(Context context) {
        this(context, null);
        initPaints();
    }

    public BannerPageIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
    }

    public BannerPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode())
            return;
        initPaints();

    }

    /**
     * Measures along the dot axis. EXACTLY returns the given size. Otherwise the size is padding +
     * count * 2r for the dots + (count - 1) * r for the gaps + 1, capped by the spec under
     * AT_MOST. With radius 6, 4 pages and no padding that is 48 + 18 + 1 = 67.
     */
    private int measureWidth(int defaultSize) {
        int spec = MeasureSpec.getMode(defaultSize);
        int specSize = MeasureSpec.getSize(defaultSize);
        if (spec == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int count = getTotalCount();
        defaultSize = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + ((count - 1) * radius) + 1.0F);
        if (spec == MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, specSize);
        }
        return defaultSize;
    }

    private void initPaints() {
        ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    /**
     * Measures across the dot axis as one dot diameter plus padding plus 1, so radius 6 with no
     * padding gives 13, capped under AT_MOST.
     */
    private int measureHeight(int defaultSize) {
        int spec = MeasureSpec.getMode(defaultSize);
        int specSize = MeasureSpec.getSize(defaultSize);
        if (spec == MeasureSpec.EXACTLY)
            return specSize;
        defaultSize = (int) (2.0F * radius + getPaddingTop() + getPaddingBottom() + 1.0F);
        if (spec == MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, specSize);
        }
        return defaultSize;
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Returns 0 without a pager or an adapter. For a LoopPagerAdapter the real item count is used
     * instead of getCount, so the dots match the distinct pages.
     */
    public int getTotalCount() {

        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                if (adapter instanceof LoopPagerAdapter) {
                    return ((LoopPagerAdapter) adapter).getRealCount();
                } else {
                    return adapter.getCount();
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        int count = getTotalCount();
        if (count == 0)
            return;
        // An out-of-range page is clamped through setCurrentItem, which invalidates, so the dots
        // are drawn on the next pass instead of this one.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        int width;
        int paddingStart;
        int paddingEnd;
        int paddingTop;
        // In vertical orientation the height acts as the length and the top and bottom padding act
        // as start and end, so the rest of the math serves both axes.
        if (orientation == 0) {
            width = getWidth();
            paddingStart = getPaddingLeft();
            paddingEnd = getPaddingRight();
            paddingTop = getPaddingTop();
        } else {
            width = getHeight();
            paddingStart = getPaddingTop();
            paddingEnd = getPaddingBottom();
            paddingTop = getPaddingLeft();
        }
        // Dot centres sit 3 * radius apart: one diameter plus a gap of one radius.
        float threeRadius = 3 * radius;
        float left = 0.0f;
        float top = 0.0f;
        final float startTop = radius + paddingTop;
        float startLeft = paddingStart + radius;
        // Centring moves the row by half the free space minus half its length. With width 100, no
        // padding, radius 5 and 4 pages, startLeft = 5 + 50 - 30 = 25, and the dots sit at 25, 40,
        // 55 and 70.
        if (centered) {
            startLeft +=
                    ((width - paddingStart - paddingEnd) / 2.0f) - ((count * threeRadius) / 2.0f);
        }
        if (righted) {
            startLeft += width - paddingStart - paddingEnd - (count * threeRadius);
        }
        // Draw a circle for every page
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float dx = startLeft + (iLoop * threeRadius);
            if (orientation == 0) {
                left = dx;
                top = startTop;
            } else {
                left = startTop;
                top = dx;
            }
            // A fully transparent page colour skips the outline dots.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(left, top, radius, pagePaint);
            }
        }
        // Draw the filled circle according to the current scroll
        float cx = snap ? savedPage : currentPage;
        // Without snap the filled dot slides with the scroll: page 1 at offset 0.5 with radius 5
        // gives cx = 1.5 * 15 = 22.5 past startLeft.
        if (!snap) {
            cx += pageOffset;
        }
        cx *= threeRadius;
        if (orientation == 0) {
            left = startLeft + cx;
            top = startTop;
        } else {
            left = startTop;
            top = startLeft + cx;
        }
        canvas.drawCircle(left, top, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Vertical indicators swap roles: the width spec gets the cross-axis size and the height
        // spec gets the dot-axis length.
        if (orientation == 0) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec),
                    measureWidth(heightMeasureSpec));
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state produced by onSaveInstanceState. Both page fields are
        // restored to the saved page.
        IndicatorSavedState savedState = (IndicatorSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.page;
        savedPage = savedState.page;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        IndicatorSavedState savedState = new IndicatorSavedState(superState);
        // Only the page is saved; the scroll offset is not.
        savedState.page = currentPage;
        return savedState;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * Clamps into 0..count-1: with 3 pages, 5 becomes 2 and -1 becomes 0. With no pages the result
     * is -1.
     */
    public void setCurrentItem(int currentItem) {
        this.currentPage = currentItem;
        if (currentPage < 0) {
            currentPage = 0;
        }
        if (currentPage >= getTotalCount()) {
            currentPage = getTotalCount() - 1;
        }
        invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Accepts only 0 (horizontal) and 1 (vertical). A change triggers a new layout because the
     * measured sizes swap.
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                requestLayout();
                break;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setPageColor(int pageColor) {
        this.pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRighted(boolean righted) {
        this.righted = righted;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }


    /**
     * Re-attaching the same pager only redraws. A different pager must be non-null and already
     * have an adapter, otherwise IllegalStateException is thrown; the old pager's listener is
     * cleared before that check. ViewPager.setOnPageChangeListener keeps a single listener, so
     * registering the internal one replaces any other listener set on the pager that way.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager == viewPager) {
            invalidate();
            return;
        } else if (this.viewPager != null)
            this.viewPager.setOnPageChangeListener(null);
        if (viewPager.getAdapter() == null)
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(this.internalPageListener);
        invalidate();
    }
}
