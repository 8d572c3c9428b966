/*
 * ShareManager and WeiboShareHandler both call capture, and only the WeChat path also makes a
 * thumbnail.
 */
package com.zenreno.library.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

import java.io.ByteArrayOutputStream;

/**
 * Pictures of a view for sharing.
 */
class ViewShot {

    /**
     * Draws the view into a bitmap: a ScrollView with all its content, any other view as it is
     * on screen.
     */
    static Bitmap capture(View view) {
        View target = view;
        if (view instanceof ScrollView && ((ScrollView) view).getChildCount() > 0) {
            target = ((ScrollView) view).getChildAt(0);
        }
        // createBitmap rejects a zero width or height, so a view that is not laid out yields a 1
        // by 1 bitmap.
        int width = Math.max(1, target.getWidth());
        int height = Math.max(1, target.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha, so this white fill decides how the view's transparent parts look.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);
        return bitmap;
    }

    /**
     * A small JPEG of the bitmap, maxWidth wide at most, for the previews the apps show.
     */
    static byte[] thumbnail(Bitmap bitmap, int maxWidth) {
        int width = Math.min(maxWidth, bitmap.getWidth());
        // This keeps the aspect ratio with integer division: 1080 by 1920 scaled to 150 wide gives
        // 1920 * 150 / 1080 = 266 high.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // createScaledBitmap may return the same bitmap when no resize is needed, and the caller's
        // bitmap must not be recycled here.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return out.toByteArray();
    }
}
