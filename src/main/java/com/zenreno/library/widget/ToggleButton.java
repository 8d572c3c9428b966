/*
 * Keeps two kinds of state. toggleOn is the logical state and changes at once; position is where
 * the knob is drawn and follows the spring. setToggle updates toggleOn, then either sets the
 * spring's target or jumps it, and notifies the listener only on a real change. applySpringValue
 * clamps a spring value into position and redraws, and onDraw blends the track colour and places
 * the knob from position.
 */
package com.zenreno.library.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

/**
 * An on/off switch: a rounded track with a round knob that a Rebound spring slides between off
 * (left, grey) and on (right, coloured). A click toggles it; every change of state is reported
 * to the OnCheckedChangedListener.
 */
public class ToggleButton extends View {
    private final Spring spring;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    private boolean toggleOn = false;
    /** Whether clicks move the knob with the spring or at once; read by ToggleClickListener. */
    boolean animate = true;
    /** The knob's position, 0 = off to 1 = on. */
    private float position = 0;
    private OnCheckedChangedListener onToggleChanged;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each button gets its own SpringSystem and spring, configured with tension 50 and
        // friction 7.
        spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
        spring.addListener(new ToggleAnimatorListener(this));
        setOnClickListener(new ToggleClickListener(this));
    }

    public void setOnToggleChanged(OnCheckedChangedListener onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    public void toggle(boolean animate) {
        if (toggleOn) {
            setToggleOff(animate);
        } else {
            setToggleOn(animate);
        }
    }

    public void setToggleOn(boolean animate) {
        setToggle(true, animate);
    }

    public void setToggleOff(boolean animate) {
        setToggle(false, animate);
    }

    private void setToggle(boolean on, boolean animate) {
        // Computed before toggleOn is overwritten. Setting the state the button already has still
        // drives the knob but reports nothing.
        boolean changed = toggleOn != on;
        toggleOn = on;
        if (animate) {
            // Only the spring's target is set here; position is not changed in this branch.
            spring.setEndValue(on ? 1 : 0);
        } else {
            // Setting the spring's current value stops it from later sliding from the old place,
            // and applySpringValue draws the knob at its end at once.
            spring.setCurrentValue(on ? 1 : 0);
            applySpringValue(on ? 1 : 0);
        }
        if (changed && onToggleChanged != null) {
            onToggleChanged.onCheckedChanged(on);
        }
    }

    /**
     * Moves the knob to the spring's value; the spring may overshoot a little past 0 and 1.
     */
    void applySpringValue(double value) {
        // For example, an overshoot to 1.08 is drawn as 1, and -0.05 is drawn as 0.
        position = (float) Math.max(0, Math.min(1, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural size is 50x30dp, and resolveSize keeps it unless the parent's measure spec
        // demands otherwise.
        setMeasuredDimension(resolveSize(DisplayUtils.dpToPx(getContext(), 50), widthMeasureSpec),
                resolveSize(DisplayUtils.dpToPx(getContext(), 30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        int offColor = getResources().getColor(R.color.library_toggle_off);
        int onColor = getResources().getColor(R.color.library_toggle_on);

        track.set(left, top, right, bottom);
        // A position of 0.5 gives the colour halfway between the off colour and the on colour.
        paint.setColor((Integer) colorEvaluator.evaluate(position, offColor, onColor));
        canvas.drawRoundRect(track, radius, radius, paint);

        // The knob sits 2dp inside the track, from its left end (off) to its right end (on).
        float inset = DisplayUtils.dpToPx(getContext(), 2);
        float knobRadius = radius - inset;
        // The knob's centre travels from left+radius to right-radius. For a track from 0 to 100
        // with radius 15, that is 15 when off, 85 when on, and 50 at position 0.5.
        float knobX = left + radius + position * (right - left - 2 * radius);
        paint.setColor(getResources().getColor(R.color.library_toggle_knob));
        canvas.drawCircle(knobX, top + radius, knobRadius, paint);
    }
}
