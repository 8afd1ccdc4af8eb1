package com.google.internal;

import android.content.Context;

import java.security.MessageDigest;

/**
 * One shared instance serves every T, because transform returns its input unchanged.
 */
public final class NoOpTransform<T> implements ResourceTransform<T> {
    private static final ResourceTransform<?> instance = new NoOpTransform();

    public static <T> NoOpTransform<T> get() {
        return (NoOpTransform) instance;
    }

    private NoOpTransform() {
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final DecodedResource<T> transform(Context context, DecodedResource<T> resource, int i, int i2) {
        return resource;
    }
}
