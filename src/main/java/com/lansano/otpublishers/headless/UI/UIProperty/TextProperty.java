/*
 * Holds the content and styling of one text element. Every value except visibility is a string,
 * and the font starts non-null so the mergers can read it without a check.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextProperty {

    @NonNull
    public FontProperty fontProperty = new FontProperty();

    @Nullable
    public String textAlignment;

    @Nullable
    public String textColor;

    /**
     * A string flag; applyScreenText writes "true" here whenever it fills text from a
     * ScreenTextModel.
     */
    @Nullable
    public String showText;

    @Nullable
    public String text;

    /**
     * No merge in PropertyMerger reads or sets this field, and it defaults to 0.
     */
    public int visibility;

    @NonNull
    @Override
    public final String toString() {
        return "TextProperty{" +
                "fontProperty=" + fontProperty +
                ", textAlignment='" + textAlignment + '\'' +
                ", textColor='" + textColor + '\'' +
                ", showText='" + showText + '\'' +
                ", text='" + text + '\'' +
                ", visibility='" + visibility + '\'' +
                '}';
    }
}
