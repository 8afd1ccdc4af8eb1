/*
 * Reusable InputStream wrapper: obtain takes an instance from a shared queue, or creates one, and
 * points it at the given stream, and each stream method then forwards to that stream. Reads and
 * skips record an IOException in a field before rethrowing it, so the failure can still be checked
 * after the caller has handled the exception.
 */
package com.google.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    public static final Queue<PooledInputStream> POOL = com.bumptech.glide.util.Util.createQueue(0);
    public InputStream in;
    /**
     * Last IOException thrown by skip or read; successful calls leave it unchanged.
     */
    public IOException ioException;

    public static PooledInputStream obtain(InputStream inputStream) {
        Queue<PooledInputStream> queue = POOL;
        PooledInputStream poll;
        // The queue is shared by all callers, so polling happens under its lock; creating a new
        // instance needs no lock.
        synchronized (queue) {
            poll = queue.poll();
        }
        if (poll == null) {
            poll = new PooledInputStream();
        }
        // The instance is rebound to the new stream before it is returned, so a reused one reads
        // from the given stream and not its previous source.
        poll.in = inputStream;
        return poll;
    }

    PooledInputStream() {
    }

    @Override
    public final int available() throws IOException {
        return this.in.available();
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }

    @Override
    public final boolean markSupported() {
        return this.in.markSupported();
    }

    @Override
    public final void mark(int i) {
        this.in.mark(i);
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            this.in.reset();
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.in.skip(j);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.in.read(buffer, offset, length);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.in.read(buffer);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.in.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
