/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Factory<Boolean>.
 */
package com.dalrobex.more.language;

import dagger.internal.Factory;

public final class LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance. The JVM creates INSTANCE the first time create() touches
   * this holder, with no locking written in this code.
   */
  private static final class InstanceHolder {
    private static final LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
