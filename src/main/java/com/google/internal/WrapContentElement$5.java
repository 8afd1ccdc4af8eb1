/*
 * Reads image orientation from a file descriptor by opening a pooled, buffered stream on the
 * rewound descriptor for a single parser. It then rewinds the descriptor so later attempts start
 * at the beginning too.
 */
package com.google.internal;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WrapContentElement$5 implements WrapContentElement.Aircraft {
 final ParcelFileDescriptorRewinder rewinder;
 final ArrayPool arrayPool;

 public WrapContentElement$5(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
      this.rewinder = rewinder;
      this.arrayPool = arrayPool;
 }

 @Override
    public final int getDescriptor(ImageHeaderParser imageHeaderParser) throws IOException {
  InputStream recyclableBufferedInputStream = null;
  int orientation;
  try {
      recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
      // The array pool goes both to the buffered stream and to the parser, which can borrow
      // scratch arrays from it.
      orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, arrayPool);
  } catch (Throwable th) {
  // The stream is null when construction failed, so there is nothing to close in that case.
  if (recyclableBufferedInputStream != null) {
      try {
          recyclableBufferedInputStream.close();
      } catch (IOException unused2) {
  }
  }
      rewinder.rewindAndGet();
  throw th;
  }
  try {
      recyclableBufferedInputStream.close();
  } catch (IOException unused) {
  }
  // The descriptor is rewound even when close fails, so the next parser still sees offset zero.
  rewinder.rewindAndGet();
      return orientation;
 }
}
