/*
 * Declares the method a Hilt component implements to inject the fields of a
 * NewTrackedFlightFragment.
 */
package com.dalrobex.flightstatus.search.trackedFlight;

public interface NewTrackedFlightFragment_GeneratedInjector {
  void injectNewTrackedFlightFragment(NewTrackedFlightFragment newTrackedFlightFragment);
}
