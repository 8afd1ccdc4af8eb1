/*
 * Two analytics hooks: one on screen load, one for check-in status.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.analytics;

public interface StandbyAnalytics {
    void notifyScreenLoaded();

    void sendEventStaffCheckinStatusOLCI();
}
