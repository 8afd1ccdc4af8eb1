/*
 * Supplies the constant true from KeyModule.provide through one shared factory instance. That
 * instance is held in a nested class, so it is created on the first create() call. The factory
 * keeps no state, so a single instance serves every caller.
 */
package com.dalrobex.dialogs.bottomsheet.consent;

import dagger.internal.Factory;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
