/*
 * Declares one method that injects dependencies into a given FlightSearchFragment.
 */
package com.dalrobex.book;

public interface FlightSearchFragment_GeneratedInjector {
  void injectFlightSearchFragment(FlightSearchFragment flightSearchFragment);
}
