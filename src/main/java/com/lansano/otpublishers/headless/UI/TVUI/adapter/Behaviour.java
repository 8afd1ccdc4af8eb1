package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.View;

import com.lansano.otpublishers.headless.UI.TVUI.datautils.childSerializers;

public final class Behaviour implements View.OnFocusChangeListener {
    /**
     * Despite the name, holds the adapter itself; only its defaultTextColor is read, and only on
     * focus loss.
     */
    public final BoldTextComponentContent unfocusedColors;
    public final BoldTextComponentContent.Aircraft viewHolder;
    /**
     * Theme config; its setConnectionTimeout section supplies both focus colors.
     */
    public final childSerializers focusedColors;
    /**
     * Background color string for the unfocused state, passed in by the adapter; an unparsable
     * value makes Color.parseColor throw when focus is lost.
     */
    public final String unfocusedColor;

    public Behaviour(BoldTextComponentContent boldTextComponentContent, BoldTextComponentContent.Aircraft aircraft, childSerializers childserializers, String unfocusedColor) {
        this.unfocusedColors = boldTextComponentContent;
        this.viewHolder = aircraft;
        this.focusedColors = childserializers;
        this.unfocusedColor = unfocusedColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        BoldTextComponentContent boldTextComponentContent = this.unfocusedColors;
        BoldTextComponentContent.Aircraft aircraft = this.viewHolder;
        childSerializers childserializers = this.focusedColors;
        String unfocusedColor = this.unfocusedColor;
        // Focused items are raised and use the theme's focus colors
        if (hasFocus) {
            aircraft.itemLayout.setBackgroundColor(Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedBackgroundColor));
            aircraft.itemTitle.setTextColor(Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedTextColor));
            BoldTextComponentContent.applyButtonTint(aircraft.toggle, Color.parseColor(childserializers.themeProperties.setConnectionTimeout.focusedTextColor));
            aircraft.cardView.setCardElevation(6.0f);
        } else {
            aircraft.itemLayout.setBackgroundColor(Color.parseColor(unfocusedColor));
            aircraft.itemTitle.setTextColor(Color.parseColor(boldTextComponentContent.defaultTextColor));
            BoldTextComponentContent.applyButtonTint(aircraft.toggle, Color.parseColor(boldTextComponentContent.defaultTextColor));
            aircraft.cardView.setCardElevation(1.0f);
        }
    }
}
