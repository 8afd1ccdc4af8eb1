/*
 * Callback that hands the detail URL string of a clicked status alert view to its implementer.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

public interface FlightStatusAlertViewClickListener {
    void onStatusAlertClickedView(String detailUrl);
}
