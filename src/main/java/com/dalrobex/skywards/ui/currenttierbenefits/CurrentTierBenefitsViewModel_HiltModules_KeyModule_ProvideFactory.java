package com.dalrobex.skywards.ui.currenttierbenefits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CurrentTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurrentTierBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CurrentTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentTierBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
