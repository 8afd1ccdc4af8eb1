/*
 * Adapts a decoder that yields Bitmap resources into one that yields BitmapDrawable resources by
 * wrapping each decoded bitmap with the given Resources. The support check in handles goes to the
 * delegate unchanged.
 */
package com.google.internal;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableSourceDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final ResourceDecoder<DataType, Bitmap> delegate;
    private final Resources resources;

    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return this.delegate.handles(source, options);
    }

    /**
     * Both arguments are required. A null Resources or a null decoder throws NullPointerException,
     * and Resources is checked first.
     */
    public BitmapDrawableSourceDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (decoder != null) {
            this.delegate = decoder;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        // The delegate decodes with the same source, size and options, so it alone decides the
        // bitmap's dimensions.
        Resource<Bitmap> decoded = this.delegate.decode(source, width, height, options);
        // A null result from the delegate is returned as null rather than wrapped.
        if (decoded == null) {
            return null;
        }
        // Wraps the bitmap resource so that a BitmapDrawable is built from it only when it is
        // requested.
        return LazyBitmapDrawableResource.obtain(this.resources, decoded);
    }
}
