/*
 * Decodes ByteBuffer data by wrapping it in an ImageDecoder.Source and passing that, with the
 * requested size and options, to a SourceBitmapDecoder.
 */
package com.google.internal;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements DataDecoder {
    private final SourceBitmapDecoder decoder = new SourceBitmapDecoder();

    @Override
    public final boolean canDecode(Object data, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        // Any ByteBuffer is accepted; data of another type fails the cast above with a
        // ClassCastException.
        return true;
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) data);
        return this.decoder.decodeSource(createSource, width, height, options);
    }
}
