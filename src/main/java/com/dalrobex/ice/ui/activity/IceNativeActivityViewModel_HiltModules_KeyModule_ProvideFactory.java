/*
 * Wraps KeyModule.provide as an injectable Factory of Boolean. create returns one shared instance
 * from a lazily initialized holder class.
 */
package com.dalrobex.ice.ui.activity;

import dagger.internal.Factory;

public final class IceNativeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true from provide into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static IceNativeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IceNativeActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IceNativeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IceNativeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
