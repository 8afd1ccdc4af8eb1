/*
 * Listens for a click, opens the SDK's preference center UI with the stored configuration and then
 * dismisses the snackbar the listener was built with. All four values come in through the
 * constructor and are not changed afterwards.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.internal.getHeaderTitle;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class PreferenceCenterClickListener implements View.OnClickListener {
    public final OTConfiguration configuration;
    public final OTPublishersHeadlessSDK sdk;
    /**
     * Passed as the first argument to showPreferenceCenterUI.
     */
    public final getHeaderTitle headerTitle;
    public final Snackbar snackbar;

    public PreferenceCenterClickListener(OTPublishersHeadlessSDK oTPublishersHeadlessSDK, getHeaderTitle fragmentManager, OTConfiguration configuration, Snackbar snackbar) {
        this.sdk = oTPublishersHeadlessSDK;
        this.headerTitle = fragmentManager;
        this.configuration = configuration;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // The preference center is requested before the snackbar is dismissed.
        this.sdk.showPreferenceCenterUI(this.headerTitle, this.configuration);
        this.snackbar.dismiss();
    }
}
