/*
 * Declares the single method through which a FlightStatusDetailsActivity has its dependency fields
 * filled.
 */
package com.dalrobex.flightstatus.detailscreen;

public interface FlightStatusDetailsActivity_GeneratedInjector {
  void injectFlightStatusDetailsActivity(FlightStatusDetailsActivity flightStatusDetailsActivity);
}
