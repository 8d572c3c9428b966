/*
 * Sizes itself in onMeasure by mode. In list mode it is a 120 dp square; in detail mode it takes
 * the full offered width, with a height from the drawable's proportions. setImage does not load a
 * picture. It only records which Images the view stands for and blanks the drawable when that
 * changes. setIsDetail switches the scale type and asks for a new layout, so the size follows the
 * mode at once.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.util.DisplayUtils;

/**
 * The picture of a post. In a list row it is a square thumbnail of a fixed size; in the post's
 * detail view it spans the available width, as tall as the picture's proportions ask.
 */
public class PostImageView extends ImageView {
    private boolean isDetail = false;
    private Images image;

    public PostImageView(Context context) {
        super(context);
    }

    public PostImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
        // FIT_CENTER shows the whole picture in the detail size; CENTER_CROP fills the square
        // thumbnail and cuts off what sticks out.
        setScaleType(isDetail ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
        requestLayout();
    }

    /**
     * Another picture clears the one shown, so a reused row does not show the previous post's
     * picture while the new one loads.
     */
    public void setImage(Images image) {
        // Compares identity: the same object keeps its drawable, but an equal yet distinct Images
        // object still clears it.
        if (this.image != image) {
            this.image = image;
            setImageDrawable(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isDetail) {
            int size = DisplayUtils.dpToPx(getContext(), 120);
            // resolveSize lets the parent's spec cap the 120 dp (AT_MOST) or replace it (EXACTLY).
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
            return;
        }
        // The spec's size is taken whatever its mode, so the view always fills the width it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Drawable drawable = getDrawable();
        int height;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // For example a 400 x 300 picture in a width of 1000 gets 750.
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        } else {
            // Until a picture with a known size arrives, 4:3 is assumed; for example, a width of
            // 1000 gets 750.
            height = width * 3 / 4;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
