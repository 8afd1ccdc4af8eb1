/*
 * Supplies the constant from KeyModule.provide as a Dagger Factory of Boolean. The factory holds
 * no state, so a single instance sits in a holder class. It is created only when create is first
 * called and is then shared by every caller.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaggageAllowanceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaggageAllowanceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaggageAllowanceDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BaggageAllowanceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageAllowanceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
