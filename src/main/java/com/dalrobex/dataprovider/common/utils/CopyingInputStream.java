/*
 * Passes reads through a buffered stream while appending every byte actually returned to a caller
 * to an in-memory buffer, so getCopiedBytes yields exactly the bytes read so far, in order.
 */
package com.dalrobex.dataprovider.common.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CopyingInputStream extends BufferedInputStream {

    private ByteArrayOutputStream mOutputStream = new ByteArrayOutputStream();

    public CopyingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            mOutputStream.write(result);
        }
        return result;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return this.read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int result = super.read(buf, off, len);
        // A result of -1 at end of stream, or 0, makes this loop skip, so nothing is copied.
        for (int i = 0; i < result; i++) {
            mOutputStream.write(buf[off + i]);
        }
        return result;
    }

    public byte[] getCopiedBytes() {
        return mOutputStream.toByteArray();
    }

}
