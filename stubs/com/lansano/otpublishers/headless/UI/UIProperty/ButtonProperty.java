/*
 * Stand-in for the consent-management SDK's button style model (the SDK is not served by any
 * registry): a mutable holder like TextProperty beside it, which the UI configuration parser fills
 * and PropertyMerger completes from the defaults.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ButtonProperty {

    @NonNull
    public FontProperty fontProperty = new FontProperty();

    @Nullable
    public String backgroundColor;

    @Nullable
    public String textColor;

    @Nullable
    public String borderColor;

    @Nullable
    public String borderWidth;

    @Nullable
    public String borderRadius;

    @Nullable
    public String text;

    @Nullable
    public String showText;

    @Nullable
    public String uiType;

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getTextColor() {
        return textColor;
    }
}
