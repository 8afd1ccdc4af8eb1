/*
 * Input stream wrapper that enforces the mark limit as a hard read budget. After mark(n), read,
 * skip and available together allow at most n more bytes, and once that budget is used up the
 * stream reports end of stream. reset() restores the underlying position and lifts the cap.
 */
package com.google.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BottomDrawerValue extends FilterInputStream {
    // Bytes still readable before the mark limit; Integer.MIN_VALUE means no limit.
    private int remaining = Integer.MIN_VALUE;

    public BottomDrawerValue(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.remaining = readLimit;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long current = this.remaining;
        // With a budget of 0, the method returns -1 without reading, and with no mark it reads
        // freely. For example, after mark(1) a first read is allowed and drops the budget to 0, so
        // the next read returns -1.
        long allowed = current == 0 ? -1L : current == Integer.MIN_VALUE ? 1L : 1L <= current ? 1L : current;
        if (allowed == -1) {
            return -1;
        }
        int read = super.read();
        int left = this.remaining;
        if (left != Integer.MIN_VALUE) {
            this.remaining = left - 1;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long requested = length;
        int current = this.remaining;
        long allowed = requested;
        if (current == 0) {
            allowed = -1;
        } else if (current != Integer.MIN_VALUE) {
            allowed = requested;
            // A request larger than the budget is cut down to the budget. For example, with
            // remaining 5 and length 8, at most 5 bytes are read, and remaining then falls by the
            // number actually read.
            if (requested > current) {
                allowed = current;
            }
        }
        int toRead = (int) allowed;
        if (toRead == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, toRead);
        long readCount = read;
        int left = this.remaining;
        if (left != Integer.MIN_VALUE) {
            int updated = left;
            // A -1 result, meaning end of the underlying stream, leaves the budget unchanged.
            if (readCount != -1) {
                updated = (int) (left - readCount);
            }
            this.remaining = updated;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        int current = this.remaining;
        long allowed = count;
        if (current == 0) {
            allowed = -1;
        } else if (current != Integer.MIN_VALUE) {
            allowed = count;
            if (count > current) {
                allowed = current;
            }
        }
        // When the budget is exhausted, skip reports 0 bytes skipped instead of end of stream.
        if (allowed == -1) {
            return 0L;
        }
        long skip = super.skip(allowed);
        int left = this.remaining;
        if (left != Integer.MIN_VALUE) {
            int updated = left;
            if (skip != -1) {
                updated = (int) (left - skip);
            }
            this.remaining = updated;
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int current = this.remaining;
        // The result is never more than the budget, so callers do not expect bytes that read would
        // refuse to give.
        return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
    }
}
