/*
 * Supplies the Boolean true that KeyModule contributes, through one shared factory instance.
 */
package com.dalrobex.flightstatus.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewFlightStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean to meet the Factory contract.
    return provide();
  }

  // Returns the same instance every time. InstanceHolder is initialized on first use, so the
  // instance is created lazily and only once.
  public static NewFlightStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewFlightStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewFlightStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewFlightStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
