/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so every get() returns true boxed.
 * create() always returns one shared instance, held in a nested class that is initialized when
 * create() first touches it.
 */
package com.dalrobex.skywards.ui.landingpage;

import dagger.internal.Factory;

public final class SkywardsLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SkywardsLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SkywardsLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SkywardsLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkywardsLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
