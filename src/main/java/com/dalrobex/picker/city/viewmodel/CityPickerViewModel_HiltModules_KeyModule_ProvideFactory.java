/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, shared as one stateless
 * instance.
 */
package com.dalrobex.picker.city.viewmodel;

import dagger.internal.Factory;

public final class CityPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CityPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CityPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so create() builds the shared
   * factory lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CityPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
