/*
 * Declares the one method through which a BaggageTrackerPartialStatusActivity receives its
 * injected fields.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

public interface BaggageTrackerPartialStatusActivity_GeneratedInjector {
  void injectBaggageTrackerPartialStatusActivity(
      BaggageTrackerPartialStatusActivity baggageTrackerPartialStatusActivity);
}
