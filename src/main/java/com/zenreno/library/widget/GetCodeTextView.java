/*
 * The view keeps no countdown state of its own. startCountdown clears pending handler messages,
 * shows the full count, and leaves the rest to messages on CountdownHandler. onTick turns an
 * elapsed count into the text and enabled state.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenreno.library.R;

/**
 * The "get code" button: startCountdown() disables it for 60 seconds, counting down in its text
 * ("重发(59)", "重发(58)", ...), then enables it again as "重发".
 */
public class GetCodeTextView extends TextView {
    static final long COUNTDOWN_SECONDS = 60;

    private final CountdownHandler countdownHandler = new CountdownHandler(this);

    public GetCodeTextView(Context context) {
        super(context);
    }

    public GetCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown() {
        // Clearing every pending message first means a second call restarts at 60 instead of
        // running two countdowns at once.
        countdownHandler.removeCallbacksAndMessages(null);
        // An elapsed count of 0 shows the full 60 and disables the button right away; it schedules
        // nothing, because elapsedSeconds is not above 0.
        onTick(0);
        // Message 2 records the start time and schedules the first tick a second later.
        countdownHandler.sendEmptyMessage(2);
    }

    /**
     * Shows the seconds left and schedules the next tick, or ends the countdown. For example 45
     * seconds elapsed shows "重发(15)".
     */
    void onTick(long elapsedSeconds) {
        long left = COUNTDOWN_SECONDS - elapsedSeconds;
        if (left > 0) {
            setEnabled(false);
            setText(getContext().getString(R.string.library_get_code_countdown, left));
            if (elapsedSeconds > 0) {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            // With 60 or more seconds elapsed, left is 0 or below, so no further message is sent
            // and the countdown stops here.
            setEnabled(true);
            setText(R.string.library_get_code_again);
        }
    }
}
