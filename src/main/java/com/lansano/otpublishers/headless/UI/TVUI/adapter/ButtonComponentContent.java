/*
 * Focus listener for one button row. On losing focus it paints the label and container with the
 * unfocused palette colours. On gaining focus it clears the button model's filterOpen flag, hands
 * the row's label to EventSourceEventListener, applies the focused colours and records the row's
 * adapter position as the adapter's selectedPosition. Colours are palette strings from the
 * adapter's onStatusChanged, parsed by Color.parseColor, which throws IllegalArgumentException on
 * a string it cannot read.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.View;

public final class ButtonComponentContent implements View.OnFocusChangeListener {
    public final ButtonComponentModelserializer adapter;
    public final ButtonComponentModelserializer.childSerializers viewHolder;
    /**
     * Label passed to the button model each time this row gains focus.
     */
    public final String label;

    public ButtonComponentContent(ButtonComponentModelserializer buttonComponentModelserializer, String str, ButtonComponentModelserializer.childSerializers childserializers) {
        this.adapter = buttonComponentModelserializer;
        this.label = str;
        this.viewHolder = childserializers;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ButtonComponentModelserializer buttonComponentModelserializer = this.adapter;
        String str = this.label;
        ButtonComponentModelserializer.childSerializers childserializers = this.viewHolder;
        if (!z) {
            childserializers.labelView.setTextColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.unfocusedText));
            childserializers.container.setBackgroundColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.unfocusedBackground));
            return;
        }
        com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel buttonComponentModel = (com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) buttonComponentModelserializer.buttonModel;
        // filterOpen is set to false before the listener call, so the model already sees it false
        // while handling the label.
        buttonComponentModel.filterOpen = false;
        buttonComponentModel.EventSourceEventListener(str);
        childserializers.labelView.setTextColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.focusedText));
        childserializers.container.setBackgroundColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.focusedBackground));
        // Position -1 means the holder has no adapter position at the moment, so selectedPosition
        // keeps its old value; an equal position needs no write either.
        if (childserializers.getAdapterPosition() == -1 || childserializers.getAdapterPosition() == buttonComponentModelserializer.selectedPosition) {
            return;
        }
        buttonComponentModelserializer.selectedPosition = childserializers.getAdapterPosition();
    }
}
