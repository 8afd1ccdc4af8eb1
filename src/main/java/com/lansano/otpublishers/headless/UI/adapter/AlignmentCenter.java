/*
 * Click handler that opens a details dialog for one vendor. On each click it builds a new dialog
 * fragment. It copies the host's configuration and one other host value into it, attaches the
 * vendor JSON, and shows it through the host activity's support fragment manager.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import com.google.internal.addSubMenu;
import com.google.internal.getHeaderTitle;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.fragment.BoldTextComponentModelserializer;

import org.json.JSONObject;

/**
 * Keeps the host and vendor JSON from construction, so each listener instance always opens the
 * same vendor.
 */
public final class AlignmentCenter implements View.OnClickListener {

    public final deserialize AnalyticsEventLogicKt;

    public final JSONObject createAnalyticsEventJSONStringAppAndUserProperties;

    public AlignmentCenter(deserialize host, JSONObject vendorJson) {
        this.AnalyticsEventLogicKt = host;
        this.createAnalyticsEventJSONStringAppAndUserProperties = vendorJson;
    }

    public void onClick(View view) {
        deserialize host = this.AnalyticsEventLogicKt;
        JSONObject vendorJson = this.createAnalyticsEventJSONStringAppAndUserProperties;
        OTConfiguration oTConfiguration = host.afffaaa;
        Bundle bundle = new Bundle();
        BoldTextComponentModelserializer detailsFragment = new BoldTextComponentModelserializer();
        // The tag string goes into the arguments under key "string". The same value is also used
        // as the fragment tag in show().
        bundle.putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG");
        detailsFragment.setArguments(bundle);
        detailsFragment.convertExternalAccessibilityTypeToInternal = oTConfiguration;
        detailsFragment.convertBezierPathDefinitionToPoints = vendorJson;
        detailsFragment.constructQueueTypeAndQueueSubtype = host.accessinitEventHandlers;
        // Uses the host's accesspopulate, cast to getHeaderTitle, to reach the support fragment
        // manager. If that object isn't of that type, the cast throws.
        if (!detailsFragment.isAdded()) {
            detailsFragment.show(new addSubMenu(((getHeaderTitle) host.accesspopulate).getSupportFragmentManager()).Aircraft(detailsFragment), "OT_IAB_ILLUSTRATION_DETAILS_TAG");
        }
    }
}
