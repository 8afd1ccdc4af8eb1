/*
 * Holds accessibility text for a filter icon; every field starts as an empty string rather than
 * null, though null may still be assigned.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilterIconProperty {

    @Nullable
    public String contentDescription = "";

    @Nullable
    public String selectedARIALabelStatus = "";

    @Nullable
    public String unselectedARIALabelStatus = "";


    /**
     * Each field is printed quoted in declaration order, so a null shows as 'null' and an empty
     * value shows as ''.
     */
    @NonNull
    @Override
    public final String toString() {

        return "FilterIconProperty{" +
                ", contentDescription='" + contentDescription + '\'' +
                ", selectedARIALabelStatus='" + selectedARIALabelStatus + '\'' +
                ", unselectedARIALabelStatus='" + unselectedARIALabelStatus + '\'' +
                '}';
    }
}
