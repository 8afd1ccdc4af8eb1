package com.google.internal;

import android.graphics.Color;

public final class ColorContrast {
    // Ratio of the lighter to the darker relative luminance, each offset by 0.05 (an sRGB compose
    // color packs as the platform's color long)
    public static final float contrastRatio(long color, long otherColor) {
        float luminance = Color.luminance(color) + 0.05f;
        float otherLuminance = Color.luminance(otherColor) + 0.05f;
        // Argument order does not matter and the result is at least 1. For example, black on white
        // gives 1.05 / 0.05 = 21.
        return Math.max(luminance, otherLuminance) / Math.min(luminance, otherLuminance);
    }
}
