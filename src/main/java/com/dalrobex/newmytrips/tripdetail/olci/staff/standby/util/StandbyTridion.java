/*
 * Holds string constants for the staff standby check-in view: header headline, description and
 * button, toolbar title, passenger row statuses and priority, and the infant row. As interface
 * fields they are implicitly public static final.
 */
package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util;

public interface StandbyTridion {
    String HEADER_HEADLINE = "olciRewrite.staff.checkin_standby_finger_crossed_message";
    String HEADER_DESCRIPTION = "olciRewrite.staff.checkin_standby_notify_message";
    String HEADER_BUTTON = "olciRewrite.staff.checkin_view_flight_load";

    String TOOLBAR_TITLE = "olciRewrite.staff.checkin_on_standby";
    String PASSENGER_ROW_STATUS_CONFIRMED = "olciRewrite.pax_checked-in_status";
    /**
     * Same value as TOOLBAR_TITLE, so each constant must be edited separately if one of them
     * changes.
     */
    String PASSENGER_ROW_STATUS_STANDBY = "olciRewrite.staff.checkin_on_standby";
    String PASSENGER_ROW_STATUS_NOT_CHECKED_IN_SEAT_AVAILABLE = "olciRewrite.staff.checkin_seat_available";

    // passenger row
    String PASSENGER_ROW_PRIORITY = "olciRewrite.staff_check_in_priority_status";
    String PASSENGER_ROW_STATUS_PENDING_CHECKIN = "olciRewrite.staff_check_in_status_pending";
    String INFANT_ROW_FLYING_WITH_INFANT = "olciRewrite.pax_flying_with_infant_status";
}
