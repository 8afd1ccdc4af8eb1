/*
 * Supplies KeyModule's constant true to Dagger as a Boolean, through one shared factory instance.
 */
package com.dalrobex.newmytrips.tripdetails.extras;

import dagger.internal.Factory;

public final class TripExtrasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripExtrasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripExtrasViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
   * initialisation makes that happen exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final TripExtrasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripExtrasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
