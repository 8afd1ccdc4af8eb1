/*
 * Provides the baggage allowance details adapter through Dagger. Both the instance get and the
 * static provideAdapter ask the module for the adapter, and both have the same null rule. A null
 * result is turned into a NullPointerException at once, so consumers of this non-nullable binding
 * never receive null.
 */
package com.google.internal;

import dagger.internal.Factory;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;

public final class Promotionserializer implements Factory {
    private BaggageAllowanceDetailsModule module;

    public Promotionserializer(BaggageAllowanceDetailsModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The module is asked again on every call, so whether a new adapter is created each time
        // depends on the module.
        BaggageAllowanceDetailsAdapter adapter = this.module.provideBaggageAllowanceDetailsAdapter();
        if (adapter != null) {
            return adapter;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form for generated code that has the module but no factory instance; it keeps the
     * same null check.
     */
    public static BaggageAllowanceDetailsAdapter provideAdapter(BaggageAllowanceDetailsModule module) {
        BaggageAllowanceDetailsAdapter adapter = module.provideBaggageAllowanceDetailsAdapter();
        if (adapter != null) {
            return adapter;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
