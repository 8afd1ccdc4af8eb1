package com.google.internal;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    /**
     * Reads the EXIF orientation from the stream; an undefined orientation (0) is returned as -1.
     *
     * @param stream An {@link InputStream} holding the image.
     * @param pool   A pool for temporary byte arrays.
     */
    @Override
    public final int Aircraftserializer(InputStream stream, ByteArrayPool pool) throws IOException
    {
        ExifReader exif = new ExifReader(stream);
        // A missing Orientation tag reads as 1, so only an explicit 0 becomes -1.
        int orientation = exif.getAttributeInt("Orientation", 1);
        if (orientation == 0) {
            orientation = -1;
        }
        return orientation;
    }

    @Override
    public final ImageType AlignmentCenter(ByteBuffer byteBuffer)
    {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType AttributesCompanion(InputStream is)
    {
        return ImageType.UNKNOWN;
    }
}
