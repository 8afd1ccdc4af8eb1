/*
 * Bitmap transformation that center-crops an image to the requested size through
 * BitmapTransforms.centerCrop. All instances are interchangeable: equals accepts any CenterCrop,
 * hashCode is a constant, and the digest is always fed the same fixed identifier bytes, so cache
 * keys match across instances.
 */
package com.google.internal;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCrop extends BaseBitmapTransformation {

    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CenterCrop.CHARSET);

    @Override
    protected final Bitmap transform(ReusableBitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
