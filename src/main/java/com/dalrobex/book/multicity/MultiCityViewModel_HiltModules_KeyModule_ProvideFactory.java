/*
 * Supplies the boolean from KeyModule.provide, which is always true, through a single shared
 * factory instance.
 */
package com.dalrobex.book.multicity;

import dagger.internal.Factory;

public final class MultiCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiCityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MultiCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
