/*
 * Click listener fixed to one group id for the createGrabFoodOrderingCustomAction switch. It
 * passes the switch state to the fragment's Aircraft, calls Behaviourserializer only when
 * determineVenueCenterAsLatLng holds a non-empty FirstPartyCookies array, and finally calls
 * Aircraftserializer with the switch and false.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

import org.json.JSONArray;
import org.json.JSONException;

public final class ButtonComponentModel implements View.OnClickListener {
    public final ButtonComponentContentserializer extractMeetingRoomCapacity;
    public final String extractNavEdges;

    public ButtonComponentModel(ButtonComponentContentserializer fragment, String groupId) {
        this.extractMeetingRoomCapacity = fragment;
        this.extractNavEdges = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractMeetingRoomCapacity;
        String groupId = this.extractNavEdges;
        try {
            fragment.Aircraft(groupId, fragment.createGrabFoodOrderingCustomAction.isChecked(), fragment.createGrabFoodOrderingCustomAction);
            CompoundButton compoundButton = fragment.createGrabFoodOrderingCustomAction;
            // optJSONArray returns null for a missing key or for a value that is not an array, so
            // either case skips Behaviourserializer, as does an empty array.
            JSONArray optJSONArray = fragment.determineVenueCenterAsLatLng.optJSONArray("FirstPartyCookies");
            if (optJSONArray != null && optJSONArray.length() != 0 && optJSONArray.length() > 0) {
                fragment.Behaviourserializer(groupId, compoundButton.isChecked());
            }
            fragment.Aircraftserializer(fragment.createGrabFoodOrderingCustomAction, false);
        } catch (JSONException e) {
            getDescriptor.deserialize("OneTrust", 6, "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab " + e.getMessage());
        }
    }
}
