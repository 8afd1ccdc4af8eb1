/*
 * Growable float array builder. It starts out holding a given array's data, with position at that
 * array's end, grows its capacity on demand, and build returns a copy trimmed to position.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FloatArrayBuffer extends PrimitiveArrayBuffer<float[]> {
   float[] buffer;
   int position;

   public FloatArrayBuffer(float[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "");
      this.buffer = bufferWithData;
      this.position = bufferWithData.length;
      // Guarantees room for at least 10 elements. An array already 10 or more long is kept as it
      // is.
      ensureCapacity(10);
   }

   @Override
   public final Object build() {
      float[] data = this.buffer;
      int size = this.position;
      // Returns a new array, so later growth of buffer never changes what an earlier build
      // returned.
      float[] copy = Arrays.copyOf(data, size);
      Intrinsics.checkNotNullExpressionValue(copy, "");
      return copy;
   }

   @Override
   public final int getPosition() {
      return this.position;
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      if (this.buffer.length < requiredCapacity) {
         float[] current = this.buffer;
         // Grows to the larger of the request and twice the old length. For example, length 10
         // asked for 11 grows to 20, and length 0 asked for 10 grows to 10.
         float[] grown = Arrays.copyOf(current, NumberRanges.coerceAtLeast(requiredCapacity, current.length * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "");
         this.buffer = grown;
      }
   }
}
