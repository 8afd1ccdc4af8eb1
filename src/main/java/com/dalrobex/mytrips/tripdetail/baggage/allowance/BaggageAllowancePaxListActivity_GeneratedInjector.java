/*
 * Declares the entry point that assigns this activity's injected fields.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

public interface BaggageAllowancePaxListActivity_GeneratedInjector {
  void injectBaggageAllowancePaxListActivity(BaggageAllowancePaxListActivity baggageAllowancePaxListActivity);
}
