/*
 * Finds which segment of an okio SegmentedByteString holds a given byte position, by binary search
 * over the cumulative segment end offsets that begin the directory.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import okio.SegmentedByteString;

public final class SegmentSearch {
   // Searches array[fromIndex, toIndex) for value; returns its index, or -(insertion point) - 1.
   private static int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
      Intrinsics.checkNotNullParameter(array, "");
      int left = fromIndex;
      int right = toIndex - 1;

      while (left <= right) {
         // The unsigned shift halves the sum without turning negative if left plus right
         // overflows.
         int mid = left + right >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            left = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            right = mid - 1;
         }
      }

      return -left - 1;
   }

   public static final int segmentIndex(SegmentedByteString byteString, int v) {
      Intrinsics.checkNotNullParameter(byteString, "");
      // The search uses v + 1. With ends {4, 9}, v = 3 finds 4 at index 0, so segment 0. With v =
      // 5, the search for 6 misses, returns -2, and ~(-2) gives segment 1.
      int i = binarySearch(byteString.getDirectory$okio(), v + 1, 0, ((Object[]) byteString.getSegments$okio()).length);
      return i < 0 ? ~i : i;
   }
}
