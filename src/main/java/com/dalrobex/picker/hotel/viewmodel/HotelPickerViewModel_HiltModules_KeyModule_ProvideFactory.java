/*
 * Exposes the true value from KeyModule.provide as a Dagger Factory. create always returns one
 * shared instance, which the nested holder class builds the first time it is needed.
 */
package com.dalrobex.picker.hotel.viewmodel;

import dagger.internal.Factory;

public final class HotelPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HotelPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotelPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HotelPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
