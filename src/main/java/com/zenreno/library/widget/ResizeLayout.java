/*
 * Compares each new size with the previous one. When the width is unchanged, a drop in height maps
 * to onOpen and a rise to onClose. Any other size change, or a missing listener, produces no call.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout root that tells when the soft keyboard opens or closes: in a window that
 * resizes for the keyboard, the root gets shorter at the same width when the keyboard opens and
 * taller again when it closes.
 */
public class ResizeLayout extends RelativeLayout {
    private OnSoftKeyboardListener onSoftKeyboardListener;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener onSoftKeyboardListener) {
        this.onSoftKeyboardListener = onSoftKeyboardListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) and rotations (width changes) are not keyboard changes.
        if (onSoftKeyboardListener == null || oldh == 0 || w != oldw) {
            return;
        }
        // Equal heights fire nothing. For example, 1800 to 1100 at the same width calls onOpen,
        // and 1100 back to 1800 calls onClose.
        if (h < oldh) {
            onSoftKeyboardListener.onOpen();
        } else if (h > oldh) {
            onSoftKeyboardListener.onClose();
        }
    }
}
