/*
 * Dagger factory for KeyModule's boolean: get boxes the result of provide, which delegates to
 * KeyModule.provide and so always yields true. create hands back one shared instance held in
 * InstanceHolder.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatementsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatementsFilterViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily initialised holder, so the shared factory is built only when create is first called.
  private static final class InstanceHolder {
    private static final StatementsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
