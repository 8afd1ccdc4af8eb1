/*
 * Factory for the key module's marker value; every get() delegates to the module's provide and so
 * always returns true.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NextTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NextTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NextTierBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating the instance until create() first touches it.
  private static final class InstanceHolder {
    private static final NextTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
