/*
 * Single-method contract that receives a DelayedBaggageTrackerActivity.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;

public interface Status {
    void Aircraft(DelayedBaggageTrackerActivity delayedBaggageTrackerActivity);
}
