/*
 * Draws a row or column of page dots for a ViewPager, with one dot filled for the current page.
 * setViewPager attaches an IndicatorPageListener that calls setCurrentItem on each selection. The
 * dot count is read from the pager's adapter on every measure and draw. Orientation, radius,
 * alignment and snap decide where the dots go, and the current item is kept across a save and
 * restore through SavedState.
 */
package com.zenreno.student.ui.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.zenreno.student.ui.recommend.LoopPagerAdapter;

public class IndicatorView extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 0 is horizontal and 1 is vertical; setOrientation rejects any other value.
     */
    private int orientation;
    /**
     * Dots are drawn three radii apart center to center, which leaves a one-radius gap between
     * them.
     */
    private float radius;
    private int currentItem;
    /**
     * Added to currentItem, in pages, when snap is off; e.g. 0.5 puts the filled dot halfway to
     * the next one.
     */
    private float offset;
    private boolean snap;
    /**
     * Position the filled dot uses when snap is on; setCurrentItem and restore keep it equal to
     * currentItem.
     */
    private int snapItem;

    private boolean centered;
    private boolean righted;

    /**
     * Created with the view and moved from pager to pager by setViewPager.
     */
    private OnPageChangeListener pageListener = new IndicatorPageListener(this);
    private ViewPager viewPager;

    public IndicatorView(Context context) {
        this(context, null);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Long-axis size: under EXACTLY the spec wins. Otherwise it is count diameters plus count-1
     * one-radius gaps, plus padding and 1 pixel, capped under AT_MOST. E.g. 4 dots of radius 4
     * give 32 + 12 + 1 = 45 plus padding.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int totalCount = getTotalCount();
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (totalCount * 2 * radius) + (totalCount - 1) * radius + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * Short-axis size is one diameter plus padding and 1 pixel, e.g. 9 for radius 4, with the same
     * EXACTLY and AT_MOST handling.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private void init() {
        ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No pager, no adapter or no pages means nothing is drawn.
        final int count = getTotalCount();
        if (count == 0) {
            return;
        }

        // An item past the end is clamped, and because setCurrentItem invalidates, the dots are
        // drawn on the next pass.
        if (currentItem >= count) {
            setCurrentItem(count - 1);
            return;
        }

        final int longSize;
        final int longPaddingBefore;
        final int longPaddingAfter;
        final int shortPaddingBefore;
        // Both orientations share one drawing path by calling the axis along the dots long and the
        // other short.
        if (orientation == 0) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        final float spacing = radius * 3;
        final float shortOffset = shortPaddingBefore + radius;
        float longOffset = longPaddingBefore + radius;
        // Centering shifts the first dot by half the free inner length. E.g. width 100, no
        // padding, radius 4 and 4 dots give 4 + 50 - 24 = 30, so the dots sit at 30, 42, 54 and
        // 66.
        if (centered) {
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f)
                    - (count * spacing / 2.0f);
        }
        // Right alignment adds the whole free length; the same numbers give 4 + 100 - 48 = 56,
        // with dots at 56 to 92. Setting both flags adds both shifts.
        if (righted) {
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) - (count * spacing);
        }

        for (int iLoop = 0; iLoop < count; iLoop++) {
            final float longPosition = iLoop * spacing + longOffset;
            final float x;
            final float y;

            if (orientation == 0) {
                x = longPosition;
                y = shortOffset;
            } else {
                x = shortOffset;
                y = longPosition;
            }

            // Unfilled dots are skipped entirely when the page paint is fully transparent.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(x, y, radius, pagePaint);
            }
        }

        // Offset of the filled dot from the first dot. With snap it is snapItem times spacing;
        // otherwise it is currentItem plus offset pages. E.g. item 2, offset 0.5 and spacing 12
        // give 30.
        final float cx = snap ? snapItem * spacing : currentItem * spacing + offset * spacing;

        // Drawn after the loop, so it covers the unfilled dot beneath it.
        if (orientation == 0) {
            canvas.drawCircle(longOffset + cx, shortOffset, radius, fillPaint);
        } else {
            canvas.drawCircle(shortOffset, longOffset + cx, radius, fillPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a vertical indicator the width gets the short-axis size and the height gets the
        // long-axis size.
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
        // Expects the SavedState written by onSaveInstanceState. Both currentItem and snapItem
        // take the saved page, and requestLayout triggers a new pass.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentItem = savedState.currentItem;
        snapItem = savedState.currentItem;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the current item is saved; colors, radius and alignment are not.
        savedState.currentItem = currentItem;
        return savedState;
    }

    /**
     * @return The currently set fill color.
     */
    public int getFillColor() {
        return fillPaint.getColor();
    }

    /**
     * @return The current orientation.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * @return The current page color.
     */
    public int getPageColor() {
        return pagePaint.getColor();
    }

    /**
     * @return The radius of all the dots.
     */
    public float getRadius() {
        return radius;
    }

    /**
     * @return The total number of pages (ie. dots) displayed by this indicator.
     */
    public int getTotalCount() {
        // Without a pager or adapter the count is 0. A LoopPagerAdapter reports getRealCount
        // instead of getCount, so the dots follow that count.
        if (null != viewPager) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (null != adapter) {
                return adapter instanceof LoopPagerAdapter
                        ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
            }
        }
        return 0;
    }

    /**
     * Set whether or not this indicator should be centered.
     */
    public void setCentered(boolean isCentered) {
        centered = isCentered;
        invalidate();
    }

    /**
     * @param currentItem set which page indicator should be filled in.
     */
    public void setCurrentItem(int currentItem) {
        // Clamps the value into 0 to count-1, e.g. 7 with 4 pages becomes 3. With 0 pages the
        // second clamp leaves -1, and onDraw returns before using it.
        this.currentItem = currentItem;
        if (this.currentItem < 0) {
            this.currentItem = 0;
        }
        if (this.currentItem >= getTotalCount()) {
            this.currentItem = getTotalCount() - 1;
        }
        // Keeps the snapped position in step so snap mode shows the same page.
        snapItem = this.currentItem;
        invalidate();
    }

    /**
     * @param fillColor The fill color.
     */
    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    /**
     * @param orientation The orientation, either 0 (horizontal) or 1 (vertical).
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                // Needs a new layout, not just a redraw, because orientation swaps which dimension
                // gets the long size.
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException(
                        "Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    /**
     * @param pageColor The page color.
     */
    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    /**
     * @param radius The radius of the dots.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * Set whether or not the dots should be aligned to the right.
     */
    public void setRighted(boolean isRight) {
        righted = isRight;
        invalidate();
    }

    /**
     * @param snap Whether or not the selected indicator snaps to the nearest page. True indicates
     *             that it does, false indicates that it moves with the page offset.
     */
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setViewPager(ViewPager view) {
        // Attaching the same pager again only redraws, so the listener is not added twice.
        if (viewPager == view) {
            invalidate();
            return;
        }

        // The old pager stops driving this view before the new one is hooked up.
        if (null != viewPager) {
            viewPager.removeOnPageChangeListener(pageListener);
        }

        final PagerAdapter adapter = view.getAdapter();
        // A pager must have its adapter set before it is attached.
        if (null == adapter) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        viewPager.addOnPageChangeListener(pageListener);
        invalidate();

    }

    /**
     * The view's own state plus the current item.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Written to the parcel after the superclass state and read back in the same order.
         */
        int currentItem;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(android.os.Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentItem);
        }

        /**
         * Lets the framework rebuild a SavedState from a parcel when the view's state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(android.os.Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
