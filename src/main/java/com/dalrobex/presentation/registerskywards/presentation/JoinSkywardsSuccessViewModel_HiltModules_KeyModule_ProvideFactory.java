/*
 * Exposes the key module's true flag as a Boolean factory: create() returns one shared object and
 * get() returns the boxed value.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import dagger.internal.Factory;

public final class JoinSkywardsSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinSkywardsSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so a change to KeyModule.provide() changes what both this method and
   * get() return.
   */
  public static boolean provide() {
    return JoinSkywardsSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JoinSkywardsSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinSkywardsSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
