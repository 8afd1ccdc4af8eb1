/*
 * Static injectors for BaggageTrackerFlightActivity. Each method writes one dependency, the
 * adapter or the dialog maker, straight into a field of the given activity and does nothing else.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity;

public final class Newsserializer implements onUpgradeAvailablelambda0<BaggageTrackerFlightActivity> {
    public static void deserialize(BaggageTrackerFlightActivity instance, isBoardingPassAvailable adapter) {
        instance.adapter = adapter;
    }

    public static void Aircraft(BaggageTrackerFlightActivity instance, getTranslationY dialogMaker) {
        instance.dialogMaker = dialogMaker;
    }
}
