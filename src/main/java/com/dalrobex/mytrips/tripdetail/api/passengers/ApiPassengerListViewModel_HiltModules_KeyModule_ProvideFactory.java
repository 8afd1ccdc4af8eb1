/*
 * Supplies KeyModule's Boolean marker as a Factory. The factory holds no state, so create always
 * returns the one instance kept in a lazily loaded holder class, and get returns the true value
 * from KeyModule.provide.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiPassengerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApiPassengerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApiPassengerListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApiPassengerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiPassengerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
