/*
 * Holds menu colors as strings for three states, normal, focused and active, each with a
 * background color and a text color.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MenuProperty {

    @Nullable
    public String menuColor;

    @Nullable
    public String menuTextColor;

    @Nullable
    public String focusColor;

    @Nullable
    public String focusTextColor;

    @Nullable
    public String activeColor;

    @Nullable
    public String activeTextColor;

    /**
     * Prints all six colors in declaration order, and unset fields appear as null.
     */
    @NonNull
    @Override
    public final String toString() {
        return "TextProperty{" +
                "menuColor=" + menuColor +
                ", menuTextColor='" + menuTextColor + '\'' +
                ", focusColor='" + focusColor + '\'' +
                ", focusTextColor='" + focusTextColor + '\'' +
                ", activeColor='" + activeColor + '\'' +
                ", activeTextColor='" + activeTextColor + '\'' +
                '}';
    }
}
