/*
 * Supplies KeyModule's constant true to Dagger as a Factory through one shared instance.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger;

import dagger.internal.Factory;

public final class FoodAndBeveragesSelectPassengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodAndBeveragesSelectPassengerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FoodAndBeveragesSelectPassengerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays creating the shared instance until create first touches it. JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FoodAndBeveragesSelectPassengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodAndBeveragesSelectPassengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
