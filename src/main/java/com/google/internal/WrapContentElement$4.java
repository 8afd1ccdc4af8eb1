/*
 * Finds an image's type from a file descriptor by opening a new pooled, buffered stream on the
 * rewound descriptor for a single parser. It rewinds the descriptor again afterwards, so the next
 * parser in the list also starts reading from the beginning.
 */
package com.google.internal;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WrapContentElement$4 implements WrapContentElement.getDescriptor {
 final ParcelFileDescriptorRewinder rewinder;
 final ArrayPool arrayPool;

 public WrapContentElement$4(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
      this.rewinder = rewinder;
      this.arrayPool = arrayPool;
 }

 @Override
    public final ImageHeaderParser.ImageType childSerializers(ImageHeaderParser imageHeaderParser) throws IOException {
  InputStream recyclableBufferedInputStream = null;
  ImageHeaderParser.ImageType type;
  try {
      // The descriptor is rewound before the stream is opened, so the parser always reads from
      // offset zero, whatever earlier reads did.
      recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
      type = imageHeaderParser.getType(recyclableBufferedInputStream);
  } catch (Throwable th) {
  // The stream is still null if opening it threw before the assignment.
  if (recyclableBufferedInputStream != null) {
      try {
          recyclableBufferedInputStream.close();
      } catch (IOException unused2) {
  }
  }
      // The rewind runs on failure as well as success, and close errors are ignored so they cannot
      // hide the parser's exception.
      rewinder.rewindAndGet();
  throw th;
  }
  try {
      recyclableBufferedInputStream.close();
  } catch (IOException unused) {
  }
  rewinder.rewindAndGet();
      return type;
 }
}
