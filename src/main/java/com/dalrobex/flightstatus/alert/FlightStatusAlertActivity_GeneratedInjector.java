/*
 * Lets a Hilt component inject dependencies into a FlightStatusAlertActivity.
 */
package com.dalrobex.flightstatus.alert;

public interface FlightStatusAlertActivity_GeneratedInjector {
  void injectFlightStatusAlertActivity(FlightStatusAlertActivity flightStatusAlertActivity);
}
