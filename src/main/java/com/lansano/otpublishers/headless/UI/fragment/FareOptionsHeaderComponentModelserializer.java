/*
 * Reacts to the getGrabStyles switch changing by saving the new state as the legitimate-interest
 * value for the vendor in model.P under "iab". It then restyles that switch through
 * AlignmentCenter.childSerializers.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter;

public final class FareOptionsHeaderComponentModelserializer implements CompoundButton.OnCheckedChangeListener {
    public final FareOptionsComponentModelCompanion InitialStateCreator;

    public FareOptionsHeaderComponentModelserializer(FareOptionsComponentModelCompanion model) {
        this.InitialStateCreator = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FareOptionsComponentModelCompanion model = this.InitialStateCreator;
        model.getGrabActiveStoresByAirportAndShowGrabMarkers.updateVendorLegitInterest("iab", model.P, isChecked);
        // Both branches pass the model's context and X; V is chosen for the checked state and W
        // for the unchecked state.
        if (isChecked) {
            AlignmentCenter.childSerializers(model.getImageURLForWidthAndHeight, model.getGrabStyles, model.X, model.V);
        } else {
            AlignmentCenter.childSerializers(model.getImageURLForWidthAndHeight, model.getGrabStyles, model.X, model.W);
        }
    }
}
