package com.google.internal;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class PxCornerSize extends ToggleableKttriStateToggleableXHw0xAIinlineddebugInspectorInfo1 {
    /**
     * Fixed id bytes for the digest. Every instance must give the same bytes, because equals
     * treats all instances as equal.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(computeTimeUs);

    @Override
    protected final Bitmap XQ_(accessinvokeSuspendisOvershot pool, Bitmap bitmap, int width, int height) {
        return setTextDelegate.XU_(pool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PxCornerSize;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches equals, which makes every instance equal to every other.
        return -670243078;
    }

    @Override
    public final void Aircraft(MessageDigest messageDigest) {
        // Only the fixed id goes into the digest, so no per-instance state changes the key.
        messageDigest.update(idBytes);
    }
}
