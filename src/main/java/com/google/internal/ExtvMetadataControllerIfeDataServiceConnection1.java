/*
 * Named Size constants and area helpers, plus a lookup that picks the value stored under the
 * nearest size key of a TreeMap.
 */
package com.google.internal;

import android.util.Size;

import java.util.Map;
import java.util.TreeMap;

public final class ExtvMetadataControllerIfeDataServiceConnection1 {

    public static final Size ZERO = new Size(0, 0);

    public static final Size QVGA = new Size(320, 240);

    public static final Size VGA = new Size(640, 480);

    public static final Size D1 = new Size(720, 480);

    public static final Size HD720 = new Size(1280, 720);

    public static final Size HD1080 = new Size(1920, 1080);

    public static final Size QHD1440 = new Size(1920, 1440);

    private ExtvMetadataControllerIfeDataServiceConnection1() {
    }

    /**
     * Plain int product, so very large dimensions overflow; 1920 by 1080 gives 2073600.
     */
    public static int multiply(int width, int height) {
        return width * height;
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /**
     * Strictly smaller: 640x480 and 480x640 both give 307200, so neither counts as smaller than
     * the other.
     */
    public static boolean isSmallerArea(Size size1, Size size2) {
        return multiply(size1.getWidth(), size1.getHeight()) < multiply(size2.getWidth(), size2.getHeight());
    }

    // Value for the smallest key not below the size, else for the largest key below it.
    public static <T> T findClosestSize(Size size, TreeMap<Size, T> sizeMap) {
        // Both lookups follow the map's own comparator, so "nearest" means nearest in that
        // ordering.
        Map.Entry<Size, T> ceilingEntry = sizeMap.ceilingEntry(size);
        if (ceilingEntry != null) {
            return ceilingEntry.getValue();
        }
        Map.Entry<Size, T> floorEntry = sizeMap.floorEntry(size);
        if (floorEntry != null) {
            return floorEntry.getValue();
        }
        // Reached only for an empty map, since every key sorts either at or above the size, or
        // below it.
        return null;
    }
}
