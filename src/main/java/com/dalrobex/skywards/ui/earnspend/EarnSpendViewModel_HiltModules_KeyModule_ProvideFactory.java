package com.dalrobex.skywards.ui.earnspend;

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
public final class EarnSpendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnSpendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnSpendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EarnSpendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnSpendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
