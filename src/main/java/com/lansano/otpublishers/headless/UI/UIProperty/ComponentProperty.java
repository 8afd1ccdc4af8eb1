/*
 * Plain mutable holder for one UI component's settings: an enabled flag, a label, optional primary
 * and secondary text styles, two color strings and two button styles.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.Nullable;

public final class ComponentProperty {

    public boolean enabled;

    @Nullable
    public String label;

    @Nullable
    public TextProperty primaryText;

    public ButtonProperty linkStyleProperty;

    @Nullable
    public TextProperty secondaryText;

    @Nullable
    public String backgroundColor;

    @Nullable
    public String textColor;

    public ButtonProperty buttonStyle;
}
