/*
 * Decodes GIFs from an InputStream. The whole stream is buffered into memory, wrapped as a
 * ByteBuffer and passed to the ByteBuffer decoder given to the constructor. The handles check
 * reads the GifDecodeOptions.isAlias option from options, falling back to the option's
 * getSeekFrameHeader default when it is not set. It accepts a stream only when that flag is false
 * and the header parsers identify the stream as a GIF.
 */
package com.google.internal;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class UndoState implements LazyDslKtitems8 {
    private final getItemOffset arrayPool;
    private final LazyDslKtitems8<ByteBuffer, VerticalScrollLayoutModifier> byteBufferDecoder;
    private final List<ImageHeaderParser> parsers;

    @Override // com.google.internal.LazyDslKtitems8
    public final boolean Aircraftserializer(Object obj, LazyDslKtitems5 options) throws IOException {
        // Any object that is not an InputStream fails this cast with ClassCastException.
        InputStream inputStream = (InputStream) obj;
        LazyDslKtitems6<Boolean> option = GifDecodeOptions.isAlias;
        // For example, if the flag is unset with a false default and the parsers report GIF, the
        // result is true. If the flag is true, the result is false and the stream is never read,
        // because && short-circuits.
        return !((Boolean) (options.Mp3ExtractorExternalSyntheticLambda1.containsKey(option) ? options.Mp3ExtractorExternalSyntheticLambda1.get(option) : option.getSeekFrameHeader)).booleanValue() && WrapContentElement.deserialize(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    public UndoState(List<ImageHeaderParser> parsers, LazyDslKtitems8<ByteBuffer, VerticalScrollLayoutModifier> byteBufferDecoder, getItemOffset arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override // com.google.internal.LazyDslKtitems8
    public final LazyGridDslKtitemsIndexed4 deserialize(Object obj, int i, int i2, LazyDslKtitems5 options) throws IOException {
        byte[] readBytes = readBytes((InputStream) obj);
        // A read failure gives null bytes, so decoding returns null instead of throwing.
        if (readBytes == null) {
            return null;
        }
        return this.byteBufferDecoder.deserialize(ByteBuffer.wrap(readBytes), i, i2, options);
    }

    private static byte[] readBytes(InputStream inputStream) {
        // 16384 is only an initial capacity; the output stream grows as needed for larger inputs.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Writes only the bytes actually read, since read may fill less than the whole
                // buffer.
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when warnings are enabled for
            // this tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // Any bytes already read are discarded on failure.
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
