/*
 * Supplies the true value from TravelDetailsOlciViewModel_HiltModules.KeyModule as a Dagger
 * Factory, with one shared factory instance.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci;

import dagger.internal.Factory;

public final class TravelDetailsOlciViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TravelDetailsOlciViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TravelDetailsOlciViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so every create returns the same
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final TravelDetailsOlciViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelDetailsOlciViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
