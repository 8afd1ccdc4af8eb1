/*
 * Supplies the fixed application name, id, version and installer id that GAUrlBuilderImpl appends
 * as appname, appId, appVersion and appInstallerId. Every getter returns a constant, so values
 * only change when this class is edited.
 */
package com.dalrobex.booking.webview.shared.analytics;

import com.dalrobex.base.analytics.GaUrlBuilderParameters;

public class GaUrlBuilderParametersImpl implements GaUrlBuilderParameters {

    static final String APP_NAME = "Emirates";

    static final String APP_INSTALLER_ID = "hybridfirebase";

    @Override
    public String getApplicationName() {
        return APP_NAME;
    }

    @Override
    public String getApplicationId() {
        return "com.dalrobex.ek.android";
    }

    @Override
    public String getApplicationVersion() {
        return "17.1.1";
    }

    @Override
    public String getApplicationInstallerId() {
        return APP_INSTALLER_ID;
    }
}
