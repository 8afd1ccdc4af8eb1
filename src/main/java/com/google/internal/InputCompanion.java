/*
 * Adapts a two-argument function call into a call to
 * BaggageAllowanceDetailsActivity.childSerializers for one fixed activity.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel;

public final class InputCompanion implements Function2 {
    public final BaggageAllowanceDetailsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be an Aircraft or the cast throws
        // ClassCastException; the second argument is ignored.
        return BaggageAllowanceDetailsActivity.childSerializers(this.activity, (BaggageAllowanceDetailsViewModel.Aircraft) obj);
    }

    public InputCompanion(BaggageAllowanceDetailsActivity baggageAllowanceDetailsActivity) {
        this.activity = baggageAllowanceDetailsActivity;
    }
}
