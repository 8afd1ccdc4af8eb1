/*
 * Reacts to the initGrabFramework switch changing by saving the new state as the consent value for
 * the vendor in model.P under "iab". It then restyles that switch through
 * AlignmentCenter.childSerializers.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter;

public final class FareOptionsPageTitle implements CompoundButton.OnCheckedChangeListener {
    public final FareOptionsComponentModelCompanion createInitialState;

    public FareOptionsPageTitle(FareOptionsComponentModelCompanion model) {
        this.createInitialState = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FareOptionsComponentModelCompanion model = this.createInitialState;
        // The store is updated before restyling; the checked branch passes V and the unchecked
        // branch passes W.
        model.getGrabActiveStoresByAirportAndShowGrabMarkers.updateVendorConsent("iab", model.P, isChecked);
        if (isChecked) {
            AlignmentCenter.childSerializers(model.getImageURLForWidthAndHeight, model.initGrabFramework, model.X, model.V);
        } else {
            AlignmentCenter.childSerializers(model.getImageURLForWidthAndHeight, model.initGrabFramework, model.X, model.W);
        }
    }
}
