/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance kept in
 * a nested holder class, which class initialisation builds lazily and thread-safely on first use.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NewApiPassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, since it only delegates to KeyModule.provide().
    return provide();
  }

  public static NewApiPassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewApiPassengerInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewApiPassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewApiPassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
