/*
 * Glide cache key that pairs an application version signature with the night-mode bits of the
 * current configuration, so resources cached in light mode and dark mode are kept apart. The
 * static factory builds it from a Context. equals, hashCode and the disk-cache digest all use both
 * parts, so in-memory and on-disk lookups treat two keys as the same under the same rule.
 */
package com.google.internal;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SimpleLayoutKtSimpleLayout1 implements Key {
    private final Key delegate;
    private final int nightMode;

    // Combines the context's signature with the night-mode bits of its UI mode.
    public static Key FlightConnectionComponentContentserializer(Context context) {
        return new SimpleLayoutKtSimpleLayout1((context.getResources().getConfiguration().uiMode & 48), ApplicationVersionSignature.obtain(context));
    }

    private SimpleLayoutKtSimpleLayout1(int nightMode, Key delegate) {
        this.nightMode = nightMode;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof SimpleLayoutKtSimpleLayout1)) {
            return false;
        }
        SimpleLayoutKtSimpleLayout1 other = (SimpleLayoutKtSimpleLayout1) obj;
        if (this.nightMode == other.nightMode && this.delegate.equals(other.delegate)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.delegate, this.nightMode);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
        // The night-mode value is appended after the delegate's bytes as four big-endian bytes;
        // e.g. uiMode 0x21 gives 0x21 & 48 = 32, written as 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.nightMode).array());
    }
}
