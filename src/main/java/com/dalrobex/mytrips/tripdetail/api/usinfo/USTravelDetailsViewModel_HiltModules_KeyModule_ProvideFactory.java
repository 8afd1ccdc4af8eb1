/*
 * Supplies a boolean through the Factory interface: get() and the static provide() both return
 * KeyModule.provide(), and create() returns one shared factory instance.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo;

import dagger.internal.Factory;

public final class USTravelDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static USTravelDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return USTravelDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call, so the single instance is built once,
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final USTravelDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new USTravelDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
