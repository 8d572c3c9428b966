/*
 * Paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same size,
 * so pixels outside the rounded shape stay transparent. key() includes both settings, so Picasso
 * caches each combination of radius and corner choice separately.
 */
package com.zenreno.library.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * A Picasso Transformation that rounds the corners of the picture with the given radius in
 * pixels: all four corners, or only the top two when topCornersOnly is true.
 */
public class RoundedCornerTransformation implements Transformation {
    private final int radius;
    private final boolean topCornersOnly;

    public RoundedCornerTransformation(int radius, boolean topCornersOnly) {
        this.radius = radius;
        this.topCornersOnly = topCornersOnly;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one onto the output, so any shape drawn with this
        // paint shows that part of the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The same radius is used for x and y, so each corner is a circular arc.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (topCornersOnly) {
            // The lower half is drawn again with square corners.
            canvas.drawRect(0, height / 2f, width, height, paint);
        }
        // Picasso needs the source recycled when another bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "rounded_corner(radius=" + radius + ", topCornersOnly=" + topCornersOnly + ")";
    }
}
