/*
 * Supplies the constant true for the view model's key map entry by delegating to
 * KeyModule.provide; create returns one shared instance.
 */
package com.dalrobex.home;

import dagger.internal.Factory;

public final class RefreshedHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefreshedHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefreshedHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that instance until create first reads it, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final RefreshedHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshedHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
