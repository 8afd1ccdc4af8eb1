/*
 * String codes for a passenger's check-in state, matched against status values in check-in data.
 */
package com.dalrobex.newmytrips.tripdetail.olci.base;

public interface PassengerStatus {
    String CHECKED_IN = "checkedIn";
    String NOT_CHECKED_IN_SEAT_AVAILABLE = "notCheckedInSeatAvailable";
    String PENDING_CHECK_IN = "notCheckedIn";
    String STANDBY = "standby";
}
