/*
 * Declares the method that injects members into a BaggageTrackerStatusActivity.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

public interface BaggageTrackerStatusActivity_GeneratedInjector {
  void injectBaggageTrackerStatusActivity(BaggageTrackerStatusActivity baggageTrackerStatusActivity);
}
