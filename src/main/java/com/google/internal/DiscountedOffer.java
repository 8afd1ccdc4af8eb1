/*
 * Two-argument function that hands a baggage allowance view model value, together with the held
 * activity, to a static handler on BaggageAllowancePaxListActivity and returns the handler's
 * result.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DiscountedOffer implements Function2 {
    public final com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity activity;

    public DiscountedOffer(com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity baggageAllowancePaxListActivity = this.activity;
        com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel.Aircraftserializer aircraftserializer = (com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel.Aircraftserializer) obj;
        // The second argument is cast to Continuation, which is the calling shape of a suspend
        // lambda, but the handler is called without it.
        Continuation sectionType = (Continuation) obj2;
        return com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity.Aircraftserializer(baggageAllowancePaxListActivity, aircraftserializer);
    }
}
