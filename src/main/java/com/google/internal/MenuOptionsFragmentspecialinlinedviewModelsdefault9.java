/*
 * Offers two static setters that write into an activity's fields. One stores a setDeeplink value
 * in uiUtils, and the other stores an isMembershipNumberValid value in navigationHelper. Each call
 * overwrites whatever was there before.
 */
package com.google.internal;

import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;

public final class MenuOptionsFragmentspecialinlinedviewModelsdefault9 implements onUpgradeAvailablelambda0<WayFinderAirportSelectionActivity> {
    public static void Aircraft(WayFinderAirportSelectionActivity instance, setDeeplink value) {
        instance.uiUtils = value;
    }

    public static void childSerializers(WayFinderAirportSelectionActivity instance, isMembershipNumberValid value) {
        instance.navigationHelper = value;
    }
}
