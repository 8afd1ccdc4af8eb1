/*
 * Hands Dagger a single shared factory that returns the boolean from KeyModule.provide(). The
 * instance is created on first use.
 */
package com.dalrobex.more.wayfinderairportselection;

import dagger.internal.Factory;

public final class WayFinderAirportSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean, as the Factory interface requires.
    return provide();
  }

  public static WayFinderAirportSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WayFinderAirportSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first call to create(), and the JVM runs that
   * initialisation once even when several threads call it at the same time.
   */
  private static final class InstanceHolder {
    private static final WayFinderAirportSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WayFinderAirportSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
