/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create always returns the single
 * instance stored in InstanceHolder, and get returns the boxed constant true.
 */
package com.dalrobex.ice.ui.audio.root.radio;

import dagger.internal.Factory;

public final class RadioRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RadioRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RadioRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final RadioRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadioRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
