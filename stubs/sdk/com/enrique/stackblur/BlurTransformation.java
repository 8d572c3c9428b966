// Stand-in for the blur Transformation of com.enrique.stackblur (no served package holds one): a
// Picasso Transformation that blurs the image, with three box-blur passes across and down the
// pixels (close to a Gaussian, as a stack blur is).
package com.enrique.stackblur;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    private static final int RADIUS = 20;
    private static final int PASSES = 3;

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < PASSES; pass++) {
            // rows, then columns
            blurLines(pixels, buffer, height, width, width, 1);
            blurLines(buffer, pixels, width, height, 1, width);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "stackblur(radius=" + RADIUS + ",passes=" + PASSES + ")";
    }

    /**
     * Averages each pixel with the RADIUS pixels on either side along its line, per channel, with a
     * running sum; pixels past the ends repeat the edge pixel.
     */
    private static void blurLines(int[] in, int[] out, int lines, int length, int lineStride, int step) {
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStride;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int added = in[start + clamp(i + RADIUS + 1, length) * step];
                int removed = in[start + clamp(i - RADIUS, length) * step];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xff) - ((removed >> 16) & 0xff);
                g += ((added >> 8) & 0xff) - ((removed >> 8) & 0xff);
                b += (added & 0xff) - (removed & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
