package com.dalrobex.mytrips.tripdetail.baggage.allowance;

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
public final class BaggageAllowancePaxListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaggageAllowancePaxListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaggageAllowancePaxListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BaggageAllowancePaxListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageAllowancePaxListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
