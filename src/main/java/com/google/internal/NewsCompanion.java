/*
 * Declares one method that receives a BaggageTrackerFlightActivity instance.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity;

public interface NewsCompanion {
    void childSerializers(BaggageTrackerFlightActivity baggageTracker);
}
