/*
 * Declares the single method through which the members of a BaggageTrackerPassengerActivity are
 * injected.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

public interface BaggageTrackerPassengerActivity_GeneratedInjector {
  void injectBaggageTrackerPassengerActivity(BaggageTrackerPassengerActivity baggageTrackerPassengerActivity);
}
