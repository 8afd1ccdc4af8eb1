/*
 * Declares the one method through which a BaggageTrackerFlightActivity receives its injected
 * fields.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

public interface BaggageTrackerFlightActivity_GeneratedInjector {
  void injectBaggageTrackerFlightActivity(BaggageTrackerFlightActivity baggageTrackerFlightActivity);
}
