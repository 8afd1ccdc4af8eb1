/*
 * Growable int array builder. It starts out holding a given array's data, with position at that
 * array's end, grows its capacity on demand, and build returns a copy trimmed to position.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IntArrayBuffer extends PrimitiveArrayBuffer<int[]> {
   int[] buffer;
   int position;

   public IntArrayBuffer(int[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "");
      this.buffer = bufferWithData;
      this.position = bufferWithData.length;
      // Guarantees room for at least 10 elements. Shorter input arrays are copied into a larger
      // one.
      ensureCapacity(10);
   }

   @Override
   public final Object build() {
      int[] data = this.buffer;
      int size = this.position;
      // A fresh copy of length position, independent of the internal buffer.
      int[] copy = Arrays.copyOf(data, size);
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
         int[] current = this.buffer;
         // Takes the larger of the request and double the current length. For example, length 3
         // asked for 10 grows to 10, and length 10 asked for 12 grows to 20.
         int[] grown = Arrays.copyOf(current, NumberRanges.coerceAtLeast(requiredCapacity, current.length * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "");
         this.buffer = grown;
      }
   }
}
