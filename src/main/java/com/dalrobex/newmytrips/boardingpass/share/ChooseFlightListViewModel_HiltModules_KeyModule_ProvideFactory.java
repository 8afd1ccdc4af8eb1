/*
 * Supplies KeyModule's marker value as a boxed Boolean. create always returns one shared instance
 * from a holder class loaded on first use, which works because the factory holds no state.
 */
package com.dalrobex.newmytrips.boardingpass.share;

import dagger.internal.Factory;

public final class ChooseFlightListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseFlightListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseFlightListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseFlightListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseFlightListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
