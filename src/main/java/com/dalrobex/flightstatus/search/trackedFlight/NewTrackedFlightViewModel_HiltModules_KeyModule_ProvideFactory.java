/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean that always yields true. The create()
 * method hands out one shared instance. The get() method boxes the primitive returned by the
 * static provide(), which delegates to the module.
 */
package com.dalrobex.flightstatus.search.trackedFlight;

import dagger.internal.Factory;

public final class NewTrackedFlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewTrackedFlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewTrackedFlightViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under JVM class-initialisation rules, INSTANCE is built on the first call to create() and
   * never again, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final NewTrackedFlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTrackedFlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
