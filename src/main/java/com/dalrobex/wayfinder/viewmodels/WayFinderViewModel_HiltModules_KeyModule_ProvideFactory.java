/*
 * Exposes KeyModule's constant true as a boxed Boolean through Dagger's Factory interface, with
 * one shared instance returned by create().
 */
package com.dalrobex.wayfinder.viewmodels;

import dagger.internal.Factory;

public final class WayFinderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WayFinderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first use, so the shared instance is created once
    // and lazily under the JVM's class-initialisation guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WayFinderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WayFinderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WayFinderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
