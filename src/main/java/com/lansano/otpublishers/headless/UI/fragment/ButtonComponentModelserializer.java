/*
 * Click listener fixed to one group id that follows the same three steps as ButtonComponentModel,
 * but for the createFeatureForBadgeForSecurityBadge switch. It calls Aircraft with the switch
 * state, calls Behaviourserializer only when the fragment's JSON has a non-empty FirstPartyCookies
 * array, then calls Aircraftserializer with false.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

import org.json.JSONArray;
import org.json.JSONException;

public final class ButtonComponentModelserializer implements View.OnClickListener {
    public final ButtonComponentContentserializer extractLLVenueFilesFromVenueListEntryJsonObject;
    public final String extractEnableGrab;

    public ButtonComponentModelserializer(ButtonComponentContentserializer fragment, String groupId) {
        this.extractLLVenueFilesFromVenueListEntryJsonObject = fragment;
        this.extractEnableGrab = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractLLVenueFilesFromVenueListEntryJsonObject;
        String groupId = this.extractEnableGrab;
        try {
            fragment.Aircraft(groupId, fragment.createFeatureForBadgeForSecurityBadge.isChecked(), fragment.createFeatureForBadgeForSecurityBadge);
            CompoundButton compoundButton = fragment.createFeatureForBadgeForSecurityBadge;
            // Example: with FirstPartyCookies absent, or present as an empty array, the condition
            // is false and Behaviourserializer is skipped; with one entry it runs with the switch
            // state read after Aircraft.
            JSONArray optJSONArray = fragment.determineVenueCenterAsLatLng.optJSONArray("FirstPartyCookies");
            if (optJSONArray != null && optJSONArray.length() != 0 && optJSONArray.length() > 0) {
                fragment.Behaviourserializer(groupId, compoundButton.isChecked());
            }
            fragment.Aircraftserializer(fragment.createFeatureForBadgeForSecurityBadge, false);
        } catch (JSONException e) {
            getDescriptor.deserialize("OneTrust", 6, "Error in setting subgroup consent parent for parentGroupConsentToggle " + e.getMessage());
        }
    }
}
