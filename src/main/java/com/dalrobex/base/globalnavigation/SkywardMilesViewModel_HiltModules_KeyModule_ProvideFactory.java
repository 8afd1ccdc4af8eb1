/*
 * Supplies KeyModule's true flag for SkywardMilesViewModel. get() delegates to KeyModule.provide()
 * each time, and create() returns the single stateless instance that InstanceHolder creates on
 * first use.
 */
package com.dalrobex.base.globalnavigation;

import dagger.internal.Factory;

public final class SkywardMilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SkywardMilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SkywardMilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SkywardMilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkywardMilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
