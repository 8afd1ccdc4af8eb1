/*
 * Generated Dagger factory that turns the module's adapter provider into a Factory: get() forwards
 * to the static method, which calls the module and rejects a null result. Because the adapter has
 * no dependencies, the module instance is the only state held.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory implements Factory<BaggageAllowanceDetailsAdapter> {
  private final BaggageAllowanceDetailsModule module;

  public BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory(BaggageAllowanceDetailsModule module) {
    this.module = module;
  }

  @Override
  public BaggageAllowanceDetailsAdapter get() {
    return provideBaggageAllowanceDetailsAdapter(module);
  }

  public static BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory create(
      BaggageAllowanceDetailsModule module) {
    return new BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory(module);
  }

  public static BaggageAllowanceDetailsAdapter provideBaggageAllowanceDetailsAdapter(
      BaggageAllowanceDetailsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a bad provider fails at injection rather than at first use of the adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideBaggageAllowanceDetailsAdapter());
  }
}
