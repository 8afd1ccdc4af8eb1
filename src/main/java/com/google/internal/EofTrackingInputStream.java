/*
 * Wraps an input stream so that available() reports a large fixed count until a read returns -1,
 * and 0 from then on. Skip and close pass straight through to the wrapped stream.
 */
package com.google.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tracks when EOF is seen while actually reading bytes; available() reports 0
 * from then on.
 */
final class EofTrackingInputStream extends InputStream {
  private final InputStream inner;
  private int remaining;

  public EofTrackingInputStream(InputStream in) {
    inner = in;
    // 1 << 30 (1073741824) only means the end has not been reached yet; it is not the number of
    // bytes left.
    remaining = 1 << 30;
  }

  @Override
  public final int read() throws IOException {
    int result = inner.read();
    if (result == -1) {
      remaining = 0;
    }
    return result;
  }

  @Override
  public final int read(byte[] b) throws IOException {
    int result = inner.read(b);
    if (result == -1) {
      remaining = 0;
    }
    return result;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int result = inner.read(b, off, len);
    if (result == -1) {
      remaining = 0;
    }
    return result;
  }

  @Override
  public final long skip(long n) throws IOException {
    // Skipping never marks the end of the stream, even if it reaches it; only a read that returns
    // -1 does.
    return inner.skip(n);
  }

  @Override
  public final void close() throws IOException {
    inner.close();
  }

  @Override
  public final int available() {
    return remaining;
  }
}
