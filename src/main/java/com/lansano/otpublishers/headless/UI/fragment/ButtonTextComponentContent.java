/*
 * Click listener fixed to one group id that passes the state of the fragment's
 * createFeaturesForPortalSegments switch to Aircraft, together with the switch, and then to
 * Behaviourserializer, with no JSON check around either call.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class ButtonTextComponentContent implements View.OnClickListener {
    public final ButtonComponentContentserializer extractPOIs;
    public final String extractOperatingHoursClause;

    public ButtonTextComponentContent(ButtonComponentContentserializer fragment, String groupId) {
        this.extractPOIs = fragment;
        this.extractOperatingHoursClause = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonComponentContentserializer fragment = this.extractPOIs;
        String groupId = this.extractOperatingHoursClause;
        fragment.Aircraft(groupId, fragment.createFeaturesForPortalSegments.isChecked(), fragment.createFeaturesForPortalSegments);
        fragment.Behaviourserializer(groupId, fragment.createFeaturesForPortalSegments.isChecked());
    }
}
