package com.dalrobex.skywards.ui.enhancedplatinum.details.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnhancedPlatinumDetailsViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnhancedPlatinumDetailsViewModelNew_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnhancedPlatinumDetailsViewModelNew_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnhancedPlatinumDetailsViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedPlatinumDetailsViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
