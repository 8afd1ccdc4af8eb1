/*
 * Scales a bitmap down with Glide's center-inside rule so that it fits the target size, keeping
 * its aspect ratio. Caching depends on three rules kept together: every instance equals every
 * other, hashCode is a constant, and the disk cache key is made from a fixed byte string. Because
 * of this, results made by any instance share cache entries.
 */
package com.google.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class PxCornerSize extends BitmapTransformation {
    /**
     * Uses the bytes of Glide's CenterInside identifier, so disk cache keys written here match
     * those of that transformation.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        // Glide's centerInside scales the bitmap down to fit width by height and can take a bitmap
        // from the pool to do it.
        return TransformationUtils.centerInside(pool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every PxCornerSize is equal to every other, because the class has no state; the constant
        // hashCode keeps equals and hashCode consistent.
        return obj instanceof PxCornerSize;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
