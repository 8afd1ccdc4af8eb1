package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerActivity;

/**
 * One operation taking a BaggageTrackerPassengerActivity; implementations decide what it does.
 */
public interface NewsUpdateCompanion {
    void Aircraftserializer(BaggageTrackerPassengerActivity baggageTrackerPassengerActivity);
}
