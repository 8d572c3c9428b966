/*
 * Shows brief toasts. One is plain text; the other is a view built in code, with an icon stacked
 * above white text on a translucent black panel and centred on screen. showError and showSuccess
 * both send their message to the plain version.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast with an icon above the message.
     */
    public static void show(Context context, String message, int iconRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        // 0xCC000000 is black with alpha 0xCC (204 of 255), so the panel is about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        // A toast with its own view is made with the constructor and setView instead of makeText,
        // so its duration and gravity have to be set by hand.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Zero x and y offsets keep the toast at the exact centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message);
    }
}
