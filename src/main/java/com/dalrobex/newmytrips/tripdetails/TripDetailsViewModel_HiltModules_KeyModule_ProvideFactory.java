/*
 * Supplies the constant true from TripDetailsViewModel_HiltModules.KeyModule as a Dagger Factory,
 * and one shared factory instance serves every caller.
 */
package com.dalrobex.newmytrips.tripdetails;

import dagger.internal.Factory;

public final class TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder makes the JVM create INSTANCE on first use of create(), once and with
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
