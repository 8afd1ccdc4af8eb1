package com.google.internal;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Image-type lookup on a ByteBuffer. The same buffer goes to every parser, and this class restores
 * its position after each attempt.
 */
public final class WrapContentElement$1 implements WrapContentElement.getDescriptor {
 final ByteBuffer buffer;

 public WrapContentElement$1(ByteBuffer buffer) {
  this.buffer = buffer;
 }

 @Override
    public final ImageHeaderParser.ImageType childSerializers(ImageHeaderParser imageHeaderParser) throws IOException {
  int position = buffer.position();
  try {
   return imageHeaderParser.getType(buffer);
  } finally {
   buffer.position(position);
  }
 }
}
