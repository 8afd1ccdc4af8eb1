/*
 * One-method contract for injecting dependencies into a FlightLoadFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

public interface FlightLoadFragment_GeneratedInjector {
  void injectFlightLoadFragment(FlightLoadFragment flightLoadFragment);
}
