/*
 * Glide transformation that returns every resource unchanged. One shared instance is cast to any
 * type parameter.
 */
package com.google.internal;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransform<T> implements Transformation<T> {
    private static final Transformation<?> instance = new NoOpTransform();

    public static <T> NoOpTransform<T> get() {
        return (NoOpTransform) instance;
    }

    private NoOpTransform() {
    }

    /**
     * Adds nothing to the disk cache key, so results stay keyed as if no transformation ran.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
