/*
 * Dagger factory for the Boolean flag that KeyModule adds for FlightSearchViewModel; every get
 * returns true from KeyModule.provide, and create hands out one shared instance.
 */
package com.dalrobex.book;

import dagger.internal.Factory;

public final class FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlightSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory the first time create touches it, relying on the
   * JVM's once-only class initialization.
   */
  private static final class InstanceHolder {
    private static final FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
