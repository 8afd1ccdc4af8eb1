package com.google.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Decodes a Bitmap through the delegate and wraps it as a BitmapDrawable resource with the given
 * Resources. The delegate alone decides which sources are handled.
 */
public final class BitmapDrawableSourceDecoder<DataType> implements SourceDecoder<DataType, BitmapDrawable> {
    private final SourceDecoder<DataType, Bitmap> delegate;
    private final Resources resources;

    @Override
    public final boolean handles(DataType source, DecodeOptions options) throws IOException {
        return this.delegate.handles(source, options);
    }

    public BitmapDrawableSourceDecoder(Resources resources, SourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments are required, and a null fails at construction rather than at decode
        // time.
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
    public final DecodedResource<BitmapDrawable> decode(DataType source, int i, int i2, DecodeOptions options) throws IOException {
        DecodedResource<Bitmap> decoded = this.delegate.decode(source, i, i2, options);
        // A null from the delegate means it could not decode, so null is passed on rather than
        // wrapped.
        if (decoded == null) {
            return null;
        }
        return new DeferredBitmapDrawableResource(this.resources, decoded);
    }
}
