/*
 * Serves KeyModule's true flag as a Factory<Boolean>. create() always returns one shared instance,
 * which is built the first time InstanceHolder is touched.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import dagger.internal.Factory;

public final class BaggageTrackerFlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaggageTrackerFlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaggageTrackerFlightViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and with it INSTANCE, only on first use, and
   * does so exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final BaggageTrackerFlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageTrackerFlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
