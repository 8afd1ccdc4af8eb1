/*
 * Turns a BCJ filter id and its property bytes into a decoding stream. The constructor reads an
 * optional start offset. getInputStream picks the decoder class for the id and wraps the input in
 * a BcjInputStream.
 */
package com.google.internal;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

final class BcjFilterOptions extends FilterOptions
    implements InputStreamFactory
{
    private final long filterId;
    private final int startOffset;

    @Override
    public final InputStream getInputStream(InputStream inputStream, FilterContext filterContext) {
        StreamFilter filter = null;
        // Ids 4 through 9 each map to their own decoder class, and all of them get the same start
        // offset.
        if (this.filterId == 4) {
            filter = new Bcj4Decoder(this.startOffset);
        } else if (this.filterId == 5) {
            filter = new Bcj5Decoder(this.startOffset);
        } else if (this.filterId == 6) {
            filter = new Bcj6Decoder(this.startOffset);
        } else if (this.filterId == 7) {
            filter = new Bcj7Decoder(this.startOffset);
        } else if (this.filterId == 8) {
            filter = new Bcj8Decoder(this.startOffset);
        } else if (this.filterId == 9) {
            filter = new Bcj9Decoder(this.startOffset);
        }
        return new BcjInputStream(inputStream, filter);
    }

    BcjFilterOptions(long filterId, byte[] props) throws UnsupportedOptionsException {
        super();
        this.filterId = filterId;
        // No properties means a start offset of zero, and any length other than 0 or 4 is
        // rejected.
        if (props.length == 0) {
            this.startOffset = 0;
        } else if (props.length == 4) {
            // Little-endian 32-bit start offset
            int i = 0;
            int value = 0;
            while (i < 4) {
                // Each byte is masked to 0..255 before shifting, so sign extension cannot set the
                // high bits; props {0x10, 0x01, 0, 0} give 0x0110 = 272.
                value |= (props[0 + i] & 255) << (0 + i * 8);
                i++;
            }
            this.startOffset = value;
        } else {
            throw new UnsupportedOptionsException("Unsupported BCJ filter properties");
        }
    }

    @Override
    public final int getFilterId() {
        return (int) this.filterId;
    }
}
