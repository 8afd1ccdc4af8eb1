/*
 * Values stored under COMMING_FROM, which setActivityResult uses to choose the activity result.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

public
interface From {

    String TRIP_OVERVIEW = "TRIP_OVERVIEW";
    String CHECK_IN_SUCCESS = "CHECK_IN_SUCCESS";
}
