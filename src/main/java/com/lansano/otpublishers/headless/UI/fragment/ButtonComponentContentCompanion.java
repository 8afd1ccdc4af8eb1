/*
 * Click listener fixed to one group id that forwards the current state of the fragment's
 * createFeatureCollectionForBackground switch first to Aircraft, together with the switch itself,
 * and then to Behaviourserializer.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class ButtonComponentContentCompanion implements View.OnClickListener {
    public final ButtonComponentContentserializer extractLatitudeFromBoundsPolygonJsonArrayPoint;
    public final String extractPOIImages;

    public ButtonComponentContentCompanion(ButtonComponentContentserializer fragment, String groupId) {
        this.extractLatitudeFromBoundsPolygonJsonArrayPoint = fragment;
        this.extractPOIImages = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractLatitudeFromBoundsPolygonJsonArrayPoint;
        String groupId = this.extractPOIImages;
        // isChecked is read separately for each call, so each call gets the state the switch has
        // at that moment.
        fragment.Aircraft(groupId, fragment.createFeatureCollectionForBackground.isChecked(), fragment.createFeatureCollectionForBackground);
        fragment.Behaviourserializer(groupId, fragment.createFeatureCollectionForBackground.isChecked());
    }
}
