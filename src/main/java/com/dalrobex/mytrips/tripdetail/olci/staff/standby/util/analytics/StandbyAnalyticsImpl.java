/*
 * Sends this screen's analytics through an IGTMUtilities instance taken from the shared
 * AnalyticsWrapper and kept in a field. Both public methods go through getGtm, so the wrapper's
 * dependencies must be set before either is first called.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.analytics;

import com.quamevik.emirates.gtm.IGTMUtilities;

import o.AnalyticsWrapper;

public class StandbyAnalyticsImpl implements StandbyAnalytics {

    /**
     * Null until the first lookup finds a value, then reused on every later call.
     */
    IGTMUtilities gtm;

    // Resolves the GTM utilities lazily from the shared analytics wrapper instance.
    private IGTMUtilities getGtm() {
        if (gtm == null) {
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper wrapper = AnalyticsWrapper.instance;
            // Throwing leaves gtm null, so a later call tries the lookup again once dependencies
            // are set.
            if (wrapper.gtm == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtm = wrapper.gtm;
        }
        return gtm;
    }

    @Override
    public void notifyScreenLoaded() {
        getGtm().screenNameTag("/ OLCI / Staff Check-in - Stand-by confirmation");
    }

    @Override
    public void sendEventStaffCheckinStatusOLCI() {
        getGtm().tagEventStaffCheckinStatusOLCI();
    }
}
