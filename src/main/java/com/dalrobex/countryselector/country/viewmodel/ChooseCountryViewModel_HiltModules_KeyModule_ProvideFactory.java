/*
 * Supplies the KeyModule map value as a boxed Boolean through one shared instance. create returns
 * the lazily held INSTANCE, and get boxes the result of KeyModule.provide, which is true.
 */
package com.dalrobex.countryselector.country.viewmodel;

import dagger.internal.Factory;

public final class ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseCountryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and class
   * initialization guarantees that INSTANCE is built only once.
   */
  private static final class InstanceHolder {
    private static final ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
