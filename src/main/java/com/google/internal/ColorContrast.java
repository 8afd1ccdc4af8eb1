package com.google.internal;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorContrast {
    // Ratio of the lighter to the darker relative luminance, each offset by 0.05
    public static final float contrastRatio(long color, long otherColor) {
        float luminance = ColorKt.luminance_8_81llA(color) + 0.05f;
        float otherLuminance = ColorKt.luminance_8_81llA(otherColor) + 0.05f;
        // Argument order does not matter and the result is at least 1. For example, black on white
        // gives 1.05 / 0.05 = 21.
        return Math.max(luminance, otherLuminance) / Math.min(luminance, otherLuminance);
    }
}
