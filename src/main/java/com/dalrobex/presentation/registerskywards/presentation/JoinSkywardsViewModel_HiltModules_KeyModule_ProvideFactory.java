/*
 * Wraps the key module's constant true as a Boolean factory with one shared instance.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import dagger.internal.Factory;

public final class JoinSkywardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinSkywardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinSkywardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once by JVM class initialization, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final JoinSkywardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinSkywardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
