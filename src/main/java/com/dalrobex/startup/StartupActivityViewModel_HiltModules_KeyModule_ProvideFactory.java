/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; every get() returns true, and create() hands
 * out one shared instance.
 */
package com.dalrobex.startup;

import dagger.internal.Factory;

public final class StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartupActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised by the JVM on the first create(), giving one shared instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
