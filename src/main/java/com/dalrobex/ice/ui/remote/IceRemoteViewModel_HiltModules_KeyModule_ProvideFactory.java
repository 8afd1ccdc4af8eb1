/*
 * Dagger factory for KeyModule's constant true. create() always hands out one shared instance,
 * held in a nested class that the JVM initializes on first use, and get() boxes the value.
 */
package com.dalrobex.ice.ui.remote;

import dagger.internal.Factory;

public final class IceRemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IceRemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IceRemoteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IceRemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IceRemoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
