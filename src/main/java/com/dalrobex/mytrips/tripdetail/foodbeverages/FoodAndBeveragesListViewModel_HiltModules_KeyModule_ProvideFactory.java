/*
 * Supplies the KeyModule flag as a boxed Boolean. get delegates to provide, which forwards to
 * KeyModule.provide and so always yields true. The factory has no dependencies, so create returns
 * one shared instance.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodAndBeveragesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodAndBeveragesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FoodAndBeveragesListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates INSTANCE only on the first call to create, and class initialisation
  // runs that creation once even with concurrent callers.
  private static final class InstanceHolder {
    private static final FoodAndBeveragesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodAndBeveragesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
