/*
 * Clips drawing to a circle that is rebuilt on every draw from the current size and padding, then
 * lets ImageView draw the picture inside that clip.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture inside the largest circle that fits within its padding.
 */
public class CircleImageView extends ImageView {
    /**
     * Reused across draws so that no new Path is allocated each frame; it is reset before each
     * use.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        circle.reset();
        // For a 100x60 content area with left and top padding of 10, the circle is centred at (60,
        // 40) with radius 30.
        circle.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Restoring to the saved count removes the clip again, so it does not reach anything drawn
        // after this view.
        int saved = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
