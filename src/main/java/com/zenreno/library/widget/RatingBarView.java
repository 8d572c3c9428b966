/*
 * Creates five star image views during construction, all with the same drawable, so whether a star
 * looks lit or unlit depends on its selected state. Each star carries a StarClickListener that
 * holds this view. Whether taps work is fixed by starClickable at construction.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

/**
 * A row of five stars showing a rating: setStar(n) lights the first n. With the attribute
 * starClickable, tapping a star sets the rating to it and tells the OnStarSelectedListener.
 */
public class RatingBarView extends LinearLayout {
    static final int STAR_COUNT = 5;

    /** Whether taps on the stars change the rating; read by StarClickListener. */
    boolean clickable;
    OnStarSelectedListener onStarSelectedListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // Read only once; changing the field later does not change the clickable flags set on the
        // stars below.
        clickable = a.getBoolean(R.styleable.RatingBarView_starClickable, false);
        // The star size defaults to 14dp when the attribute is absent and is used for both width
        // and height.
        int starSize = a.getDimensionPixelSize(R.styleable.RatingBarView_starSize, DisplayUtils.dpToPx(context, 14));
        a.recycle();

        int spacing = DisplayUtils.dpToPx(context, 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.library_star);
            star.setOnClickListener(new StarClickListener(this));
            // This must come after setOnClickListener, which itself makes a view clickable; in the
            // other order every star would take taps.
            star.setClickable(clickable);
            LayoutParams params = new LayoutParams(starSize, starSize);
            // Two dp on each side gives 4dp between neighbouring stars and 2dp at each end.
            params.rightMargin = spacing;
            params.leftMargin = spacing;
            addView(star, params);
        }
    }

    /**
     * Lights the first count stars; 0 or less lights none and 5 or more lights all.
     */
    public void setStar(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            // For count 3, stars 0 to 2 are selected and stars 3 and 4 are not.
            getChildAt(i).setSelected(i < count);
        }
    }

    public void setOnRatingChangeListener(OnStarSelectedListener onStarSelectedListener) {
        this.onStarSelectedListener = onStarSelectedListener;
    }
}
