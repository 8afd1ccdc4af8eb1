/*
 * Exposes KeyModule's true flag as a Dagger Factory, sharing one stateless instance.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight;

import dagger.internal.Factory;

public final class ChooseFlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseFlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseFlightViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, giving lazy, thread-safe creation
   * of the single instance without locking.
   */
  private static final class InstanceHolder {
    private static final ChooseFlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseFlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
