/*
 * Declares how a FlightLoadActivity instance is handed over for field injection.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

public interface FlightLoadActivity_GeneratedInjector {
  void injectFlightLoadActivity(FlightLoadActivity flightLoadActivity);
}
