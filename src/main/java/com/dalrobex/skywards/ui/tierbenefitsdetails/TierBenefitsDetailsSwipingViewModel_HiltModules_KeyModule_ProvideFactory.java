/*
 * A Boolean factory that delegates to KeyModule.provide, so get() always returns true.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import dagger.internal.Factory;

public final class TierBenefitsDetailsSwipingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
      return provide();
  }

  public static TierBenefitsDetailsSwipingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
      return TierBenefitsDetailsSwipingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the single instance is created when create() first touches InstanceHolder,
   * and every later call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final TierBenefitsDetailsSwipingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TierBenefitsDetailsSwipingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
