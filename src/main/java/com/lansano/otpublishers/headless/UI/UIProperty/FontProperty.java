/*
 * Holds font settings parsed from UI config, with names and sizes as strings and the style as an
 * int.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FontProperty {

    @Nullable
    public String fontName;

    @Nullable
    public String fontSize;

    @Nullable
    public String typefaceKey;

    /**
     * -1 marks a style that was never parsed; parseFontProperty replaces it only when
     * fontTextStyle is present, and the merges in PropertyMerger never change it.
     */
    public int fontTextStyle = -1;

    @NonNull
    @Override
    public final String toString() {
        return "FontProperty{" +
                "fontName='" + fontName + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", fontTextStyle='" + fontTextStyle + '\'' +
                ", typefaceKey='" + typefaceKey + '\'' +
                '}';
    }
}
