/*
 * Exposes KeyModule.provide as a Factory<Boolean> backed by one shared instance.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPassportInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean true is boxed to a Boolean on every call.
    return provide();
  }

  public static NewPassportInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPassportInformationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and JVM class
  // initialization makes that happen once across threads.
  private static final class InstanceHolder {
    private static final NewPassportInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPassportInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
