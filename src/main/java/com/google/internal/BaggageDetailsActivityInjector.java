/*
 * Declares the hook that fills a BaggageDetailsActivity's injected fields.
 */
package com.google.internal;

public interface BaggageDetailsActivityInjector {
    void injectBaggageDetailsActivity(com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity baggageDetailsActivity);
}
