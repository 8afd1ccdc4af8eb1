/*
 * Supplies the KeyModule flag for MenuOptionsViewModel, which is always true.
 */
package com.dalrobex.book.menu;

import dagger.internal.Factory;

public final class MenuOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, created on first access to InstanceHolder through
    // lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MenuOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
