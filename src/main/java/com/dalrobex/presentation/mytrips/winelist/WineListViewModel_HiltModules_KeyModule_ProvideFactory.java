/*
 * Dagger factory for the boolean that KeyModule contributes. get and provide both delegate to
 * KeyModule.provide, and create hands back one shared instance.
 */
package com.dalrobex.presentation.mytrips.winelist;

import dagger.internal.Factory;

public final class WineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first call to create, which the JVM performs once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final WineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
