/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. One stateless instance is shared by
 * every caller of create.
 */
package com.dalrobex.countryselector.language.viewmodel;

import dagger.internal.Factory;

public final class ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens on the first
   * call to create. The JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
