/*
 * Click listener fixed to one group id for the createFeatureForBadgeForSecurityCheckpoints switch.
 * It passes the switch state to updatePurposeLegitInterest and sends an Aircraftserializer built
 * with 11, carrying the group id and state, to the fragment's deriveSecurityLanesForSecurityPOIs
 * listener. It then calls the fragment's getDescriptor with the switch and makes no closing
 * Aircraftserializer call.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

public final class ButtonContentCompanion implements View.OnClickListener {
    public final ButtonComponentContentserializer extractPOI;
    public final String extractNavNodes;

    public ButtonContentCompanion(ButtonComponentContentserializer fragment, String groupId) {
        this.extractPOI = fragment;
        this.extractNavNodes = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractPOI;
        String groupId = this.extractNavNodes;
        // Example: a switch that is on gives checked = 1, so updatePurposeLegitInterest receives
        // true and the event's field c is 1; a switch that is off gives false and 0.
        int checked = fragment.createFeatureForBadgeForSecurityCheckpoints.isChecked() ? 1 : 0;
        SwitchCompat switchCompat = fragment.createFeatureForBadgeForSecurityCheckpoints;
        fragment.convertExternalSelectedQueueSubtypesToInternal.updatePurposeLegitInterest(groupId, checked != 0);
        Aircraftserializer aircraftserializer = new Aircraftserializer(11);
        aircraftserializer.b = groupId;
        aircraftserializer.c = checked;
        deserialize listener = fragment.deriveSecurityLanesForSecurityPOIs;
        // When the listener is null the event is not delivered and a log line is written instead;
        // getDescriptor still runs afterwards.
        if (listener != null) {
            listener.childSerializers(aircraftserializer);
        } else {
            getDescriptor.deserialize("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
        fragment.getDescriptor(switchCompat, checked != 0);
    }
}
