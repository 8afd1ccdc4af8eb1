/*
 * Supplies KeyModule's Boolean flag as a Dagger Factory, where get delegates to provide, which
 * always returns true. create returns one shared instance held in a nested class, which the JVM
 * initializes on the first call to create.
 */
package com.dalrobex.newmytrips.addtrip;

import dagger.internal.Factory;

public final class AddTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTripViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
