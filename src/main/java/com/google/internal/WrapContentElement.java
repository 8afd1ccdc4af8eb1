/*
 * Asks a list of image header parsers in turn for an image's type or orientation, stopping at the
 * first one that gives an answer. The stream entry points make a single source re-readable with
 * mark and reset, and wrap each parser call in a small strategy object. The list loops then drive
 * those strategies in list order. UNKNOWN or -1 means no answer; a parser's exception stops the
 * search and propagates.
 */
package com.google.internal;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class WrapContentElement {
    private WrapContentElement() {
    }

    /**
     * A null stream returns UNKNOWN without asking any parser. A stream that can't be marked is
     * wrapped in a pooled buffered stream so that reset works.
     */
    public static ImageHeaderParser.ImageType deserialize(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser reads from the start, so the stream is reset after every attempt.
        inputStream.mark(5242880);
        // A final copy is needed because the anonymous class must capture a variable that is not
        // reassigned.
        final InputStream markedStream = inputStream;
        return deserialize(list, new getDescriptor() {
            @Override
            public final ImageHeaderParser.ImageType childSerializers(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first non-UNKNOWN result in list order. For example, if the parsers give UNKNOWN
     * and then PNG, the result is PNG and any later parser is never called. An empty list gives
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType deserialize(List<ImageHeaderParser> list, getDescriptor typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeParser.childSerializers(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The orientation counterpart of the type lookup: a null stream gives -1, and the same mark
     * limit of 5242880 bytes (5 MiB) bounds how far a parser may read before reset.
     */
    public static int childSerializers(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser reads from the start, so the stream is reset after every attempt.
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return deserialize(list, new Aircraft() {
            @Override
            public final int getDescriptor(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first result that is not -1; -1 is returned when every parser declines or the
     * list is empty.
     */
    public static int deserialize(List<ImageHeaderParser> list, Aircraft orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationParser.getDescriptor(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * One orientation attempt against one parser; implementations must leave their source ready
     * for the next parser.
     */
    interface Aircraft {
        int getDescriptor(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * One type-detection attempt against one parser; implementations restore their source after
     * reading.
     */
    interface getDescriptor {
        ImageHeaderParser.ImageType childSerializers(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
