/*
 * Gives the KeyModule value through the Factory interface. get and provide both call
 * KeyModule.provide, which returns true, and create hands back one shared instance kept in a
 * nested holder class.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealSelectorViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded on first use, so the shared instance is built on the first create
  // call.
  private static final class InstanceHolder {
    private static final MealSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
