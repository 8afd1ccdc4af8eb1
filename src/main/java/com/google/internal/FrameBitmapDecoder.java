/*
 * Turns a FrameSource into a bitmap resource by taking its frame bitmap and wrapping it, together
 * with the BitmapStore given at construction, in a BitmapHolder.
 */
package com.google.internal;

import android.graphics.Bitmap;

import java.io.IOException;

public final class FrameBitmapDecoder implements SourceDecoder {
    private final BitmapStore bitmapPool;

    public FrameBitmapDecoder(BitmapStore bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodedResource deserialize(Object o, int i, int i2,
                                             DecodeOptions options) throws IOException {
        // The requested width, height and options are ignored. A missing frame bitmap yields null,
        // not a holder.
        Bitmap bitmap = ((FrameSource) o).getFrameBitmap();
        BitmapStore bitmapPool = this.bitmapPool;
        if (bitmap == null) {
            return null;
        }
        return new BitmapHolder(bitmap, bitmapPool);
    }

    @Override
    public final boolean canDecode(Object o, DecodeOptions options) throws IOException {
        FrameSource source = (FrameSource) o;
        // Accepts every FrameSource without inspecting it. Any other type fails at the cast above.
        return true;
    }
}
