/*
 * Blurs images loaded through Glide with a fixed radius. It also gives Glide the equality, hash
 * and disk-key data it uses to tell cached results apart, so two instances with the same radius
 * are equal.
 */
package com.taltalio.fjhospital2.doctor.core.image;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.utils.FastBlur;

import java.security.MessageDigest;

/**
 * Glide bitmap transformation that hands each bitmap, together with the radius, to FastBlur.doBlur.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Used only in hashCode; the disk key uses the class-name bytes instead.
     */
    private static final String transformId = "com.taltalio.fjhospital2.doctor.core.e.a";
    public static final int DEFAULT_RADIUS = 15;
    private static final byte[] transformIdBytes = BlurTransformation.class.getName().getBytes(Key.CHARSET);

    private int radius = DEFAULT_RADIUS;

    public BlurTransformation(@IntRange(from = 0) int radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For radius 15, this is the id string's hash plus 465.
        return transformId.hashCode() + radius * 31;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Ignores the pool and the target size, so the source is blurred at its own dimensions.
        return FastBlur.doBlur(toTransform, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformIdBytes);
        // The radius is written as decimal text, so 15 becomes "15" and different radii give
        // different disk keys.
        messageDigest.update(String.valueOf(radius).getBytes(Key.CHARSET));
    }
}
