/*
 * Declares the entry point that injects a FlightStatusDaysFragment instance's members.
 */
package com.dalrobex.flightstatus.searchresults;

public interface FlightStatusDaysFragment_GeneratedInjector {
    public void injectFlightStatusDaysFragment(FlightStatusDaysFragment flightStatusDaysFragment);
}
