/*
 * Styles a toggle row of the Attributesserializer adapter as it gains or loses focus, as the row's
 * OnFocusChangeListener. On focus it paints the row with the focused background and text colors
 * from the theme config, tints the toggle to match and raises the card. On focus loss it restores
 * the given unfocused background, the adapter's defaultTextColor and a flat card.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.View;

import com.lansano.otpublishers.headless.UI.TVUI.datautils.childSerializers;

public final class Attributes implements View.OnFocusChangeListener {
    /**
     * Despite the name, holds the adapter; only its defaultTextColor is read, and only on focus
     * loss.
     */
    public final Attributesserializer unfocusedColors;
    public final Attributesserializer.Aircraft viewHolder;
    /**
     * Theme config whose setConnectionTimeout section supplies the focused background and text
     * colors.
     */
    public final childSerializers focusedColors;
    /**
     * Background color string restored on focus loss; a value Color.parseColor cannot parse makes
     * it throw when focus leaves the row.
     */
    public final String unfocusedColor;

    public Attributes(Attributesserializer attributesserializer, Attributesserializer.Aircraft aircraft, childSerializers childserializers, String unfocusedColor) {
        this.unfocusedColors = attributesserializer;
        this.viewHolder = aircraft;
        this.focusedColors = childserializers;
        this.unfocusedColor = unfocusedColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Attributesserializer attributesserializer = this.unfocusedColors;
        Attributesserializer.Aircraft aircraft = this.viewHolder;
        childSerializers childserializers = this.focusedColors;
        String unfocusedColor = this.unfocusedColor;
        // Focused items are raised and use the theme's focus colors
        if (hasFocus) {
            aircraft.itemLayout.setBackgroundColor(Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedBackgroundColor));
            aircraft.itemTitle.setTextColor(Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedTextColor));
            Attributesserializer.applyButtonTint(aircraft.toggle, Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedTextColor));
            aircraft.cardView.setCardElevation(6.0f);
        } else {
            aircraft.itemLayout.setBackgroundColor(Color.parseColor(unfocusedColor));
            aircraft.itemTitle.setTextColor(Color.parseColor(attributesserializer.defaultTextColor));
            Attributesserializer.applyButtonTint(aircraft.toggle, Color.parseColor(attributesserializer.defaultTextColor));
            aircraft.cardView.setCardElevation(1.0f);
        }
    }
}
