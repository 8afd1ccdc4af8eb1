/*
 * Supplies bitmaps and primitive arrays through the Aircraft interface. Bitmaps are always
 * obtained from and released to the bitmap pool. Byte and int arrays come from the optional cache
 * and fall back to a fresh allocation when the cache is null, while releasing an array without a
 * cache does nothing.
 */
package com.google.internal;

import android.graphics.Bitmap;

public final class HandwritingHandlerElement implements WindowInsetsSizeKtwindowInsetsStartWidthinlineddebugInspectorInfo1.Aircraft {
    private final accessinvokeSuspendisOvershot bitmapPool;
    private final getItemOffset cache;

    public HandwritingHandlerElement(accessinvokeSuspendisOvershot bitmapPool, getItemOffset cache) {
        this.bitmapPool = bitmapPool;
        this.cache = cache;
    }

    @Override
    public final Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        return this.bitmapPool.getBitmap(i, i2, config);
    }

    @Override
    public final void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.putBitmap(bitmap);
    }

    @Override
    public final byte[] setShouldCache(int i) {
        getItemOffset cache = this.cache;
        // With no cache, a new zero-filled array of length i is allocated. Otherwise the cache is
        // asked for one by size and by the byte[] element type.
        return cache == null ? new byte[i] : (byte[]) cache.getDescriptor(i, byte[].class);
    }

    @Override
    public final void ButtonComponentModelserializer(byte[] bArr) {
        getItemOffset cache = this.cache;
        // Without a cache the array is simply dropped; the garbage collector reclaims it.
        if (cache == null) {
            return;
        }
        cache.put(bArr);
    }

    @Override
    public final int[] isCacheEnabled(int i) {
        getItemOffset cache = this.cache;
        return cache == null ? new int[i] : (int[]) cache.getDescriptor(i, int[].class);
    }

    @Override
    public final void AlignmentEnd(int[] iArr) {
        getItemOffset cache = this.cache;
        if (cache == null) {
            return;
        }
        cache.put(iArr);
    }
}
