/*
 * Hands Dagger the constant true returned by the passenger view model's KeyModule.provide. Both
 * get and the static provide call it, and create reuses one instance.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import dagger.internal.Factory;

public final class BaggageTrackerPassengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaggageTrackerPassengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaggageTrackerPassengerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This lazy holder builds the shared instance on the first access to INSTANCE, guarded by JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final BaggageTrackerPassengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageTrackerPassengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
