/*
 * Click listener bound to one group id that reads the createFeatureCollectionForStructureLabels
 * switch of a ButtonComponentContentserializer and passes its state to updatePurposeLegitInterest
 * on convertExternalSelectedQueueSubtypesToInternal. It reports the change as an
 * Aircraftserializer event through the fragment's deriveSecurityLanesForSecurityPOIs listener,
 * then calls the fragment's getDescriptor and Aircraftserializer methods with the same switch. The
 * fragment and group id are fixed at construction, so each instance serves one group.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

import org.json.JSONException;

public final class ButtonComponentContent implements View.OnClickListener {
    public final ButtonComponentContentserializer extractLinksIfExist;
    public final String extractLongitudeFromBoundsPolygonJsonArrayPoint;

    public ButtonComponentContent(ButtonComponentContentserializer fragment, String groupId) {
        this.extractLinksIfExist = fragment;
        this.extractLongitudeFromBoundsPolygonJsonArrayPoint = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractLinksIfExist;
        String groupId = this.extractLongitudeFromBoundsPolygonJsonArrayPoint;
        try {
            // The switch state is read once into 1 or 0, and this one snapshot feeds the update,
            // the event's field c and the later getDescriptor call, so all three see the same
            // value.
            int checked = fragment.createFeatureCollectionForStructureLabels.isChecked() ? 1 : 0;
            SwitchCompat switchCompat = fragment.createFeatureCollectionForStructureLabels;
            fragment.convertExternalSelectedQueueSubtypesToInternal.updatePurposeLegitInterest(groupId, checked != 0);
            Aircraftserializer aircraftserializer = new Aircraftserializer(11);
            aircraftserializer.b = groupId;
            aircraftserializer.c = checked;
            deserialize listener = fragment.deriveSecurityLanesForSecurityPOIs;
            // With no listener the event is dropped and only a log line is written, but the switch
            // calls below still run.
            if (listener != null) {
                listener.childSerializers(aircraftserializer);
            } else {
                getDescriptor.deserialize("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
            fragment.getDescriptor(switchCompat, checked != 0);
            fragment.Aircraftserializer(fragment.createFeatureCollectionForStructureLabels, true);
        } catch (JSONException e) {
            getDescriptor.deserialize("OneTrust", 6, "Error in setting subgroup consent parent for parentGroupLegitIntToggle " + e.getMessage());
        }
    }
}
