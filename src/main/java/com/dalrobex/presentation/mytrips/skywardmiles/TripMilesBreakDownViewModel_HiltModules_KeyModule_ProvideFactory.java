/*
 * Supplies KeyModule's Boolean value through Dagger's Factory interface, shared as one instance
 * made lazily through a nested holder class.
 */
package com.dalrobex.presentation.mytrips.skywardmiles;

import dagger.internal.Factory;

public final class TripMilesBreakDownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripMilesBreakDownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised by the JVM on first access, so every call returns the same
    // factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripMilesBreakDownViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TripMilesBreakDownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripMilesBreakDownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
