/*
 * Holds a group of bitmaps with their names, a width and a height, plus a random UUID string and a
 * size object created per instance. kind is always 4. Two instances are equal only when they share
 * a class and their names arrays match element by element. The bitmaps, size, dimensions, id and
 * kind play no part in equality.
 */
package com.google.internal;

import android.graphics.Bitmap;

import java.util.UUID;

class LayoutOrientation {
    final Bitmap[] bitmaps;
    final int height;
    final String id = UUID.randomUUID().toString();
    final String[] names;
    final int kind;
    final SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1 size;
    final int width;

    LayoutOrientation(Bitmap[] bitmaps, String[] names, int width, int height) {
        this.bitmaps = bitmaps;
        this.width = width;
        this.height = height;
        this.size = new SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1();
        this.names = names;
        this.kind = 4;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o.getClass() != getClass()) {
            return false;
        }
        LayoutOrientation layoutOrientation = (LayoutOrientation) o;
        // A null names array on either side makes equals return false, even when an instance is
        // compared with itself.
        if (this.names == null || layoutOrientation.names == null) {
            return false;
        }
        if (this.names.length != layoutOrientation.names.length) {
            return false;
        }
        for (int i = 0; i < this.names.length; i++) {
            if (!this.names[i].equals(layoutOrientation.names[i])) {
                return false;
            }
        }
        return true;
    }
}
