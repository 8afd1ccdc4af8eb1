/*
 * Supplies the true value that KeyModule adds to the class-keyed map. create() returns one shared
 * instance, which the holder class builds lazily on first use. get() boxes the result of
 * KeyModule.provide().
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer;

import dagger.internal.Factory;

public final class FrequentFlyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FrequentFlyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FrequentFlyerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FrequentFlyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrequentFlyerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
