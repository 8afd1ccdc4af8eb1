/*
 * Declares the single method that injects a DelayedBaggageTrackerActivity's fields.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

public interface DelayedBaggageTrackerActivity_GeneratedInjector {
  void injectDelayedBaggageTrackerActivity(DelayedBaggageTrackerActivity delayedBaggageTrackerActivity);
}
