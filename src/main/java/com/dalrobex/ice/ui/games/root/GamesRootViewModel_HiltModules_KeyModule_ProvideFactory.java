/*
 * Wraps KeyModule.provide as a Factory of Boolean so the constant flag can be requested as a
 * binding; get boxes the primitive result.
 */
package com.dalrobex.ice.ui.games.root;

import dagger.internal.Factory;

public final class GamesRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GamesRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GamesRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM once, on the first create call, so every create returns this same
   * instance.
   */
  private static final class InstanceHolder {
    private static final GamesRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
