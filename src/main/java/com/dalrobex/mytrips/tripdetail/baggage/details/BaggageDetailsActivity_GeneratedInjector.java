/*
 * Component hook that fills a BaggageDetailsActivity instance's injected fields.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details;

public interface BaggageDetailsActivity_GeneratedInjector {
  void injectBaggageDetailsActivity(BaggageDetailsActivity baggageDetailsActivity);
}
