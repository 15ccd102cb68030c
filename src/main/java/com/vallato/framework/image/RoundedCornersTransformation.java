/*
 * A Glide bitmap transformation that paints the source through a clamped BitmapShader into a
 * rounded rectangle on a pooled bitmap of the same size. equals, hashCode and updateDiskCacheKey
 * depend only on the radius. Glide therefore treats two instances with the same radius as the same
 * transformation for both memory and disk caching.
 */
package com.vallato.framework.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds all four corners of the bitmap with a radius in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.vallato.framework.image.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own size. outWidth and outHeight are not used here, so
        // earlier steps in the request decide the dimensions.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A source that reports no config falls back to ARGB_8888.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // A pooled bitmap may be marked opaque, and alpha is switched on so the cut corners can be
        // transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Detaches the canvas so that it holds no reference to the bitmap returned to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: two instances with the same radius give the same hash.
        return ID.hashCode() + radius * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the class id as 4 big-endian bytes; for example, radius 16 adds 00 00
        // 00 10. Different radii therefore produce different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
