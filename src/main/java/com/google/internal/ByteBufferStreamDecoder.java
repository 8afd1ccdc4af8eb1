/*
 * Decodes ByteBuffer data by turning it into an InputStream and handing it to ImageSampler.decode,
 * together with the sampler's parsers, its buffer pool and the default callbacks.
 */
package com.google.internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferStreamDecoder implements DataDecoder {
    private final ImageSampler handle;

    public ByteBufferStreamDecoder(ImageSampler handle) {
        this.handle = handle;
    }

    @Override
    public final boolean canDecode(Object data, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        // The answer comes from ImageSampler.isSupported() alone, not from the buffer's contents;
        // the cast only rejects data that is not a ByteBuffer.
        return ImageSampler.isSupported();
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        InputStream stream = ByteBufferStreams.toStream((ByteBuffer) data);
        ImageSampler handle = this.handle;
        ImageSampler.Callbacks callbacks = ImageSampler.DEFAULT_CALLBACKS;
        // The reader pairs the stream with the parsers and buffer pool of the same sampler that
        // does the decode.
        return handle.decode(new ImageReaders.StreamReader(stream, handle.parsers, handle.bufferPool), width, height, options, callbacks);
    }
}
