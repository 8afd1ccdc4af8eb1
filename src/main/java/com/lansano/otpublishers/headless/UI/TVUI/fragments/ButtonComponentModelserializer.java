/*
 * Reacts to a compound button's checked change. The model's trimmed "id" value and the new state
 * go to updateVendorLegitInterest on j006A006Ajjj006A. When the model's A flag is set, an
 * Aircraftserializer event with that id and a 0/1 state also goes to the model's listener, or an
 * error is logged if no listener is set.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;

public final class ButtonComponentModelserializer implements CompoundButton.OnCheckedChangeListener {
    public final BoldTextComponentModel model;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BoldTextComponentModel model = this.model;
        boolean checked = isChecked;
        // The same trimmed id is used for both the update and the event, so the two always carry
        // the same key.
        String trim = model.j006Ajj006A006Aj.optString("id").trim();
        model.j006A006Ajjj006A.updateVendorLegitInterest(trim, checked);
        // The update above runs on every change; only the event depends on A.
        if (model.A) {
            Aircraftserializer aircraftserializer = new Aircraftserializer(16);
            aircraftserializer.b = trim;
            // Checking stores 1 and unchecking stores 0.
            aircraftserializer.c = checked ? 1 : 0;
            deserialize listener = model.jjj006Aj006Aj;
            if (listener != null) {
                listener.childSerializers(aircraftserializer);
                // Returning here skips the null-listener error log below.
                return;
            }
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 6,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
    }

    public ButtonComponentModelserializer(BoldTextComponentModel model2) {
        this.model = model2;
    }
}
