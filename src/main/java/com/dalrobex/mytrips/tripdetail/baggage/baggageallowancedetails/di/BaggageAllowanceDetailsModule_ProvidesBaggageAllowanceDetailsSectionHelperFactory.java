/*
 * Generated Dagger factory that supplies BaggageAllowanceDetailsSectionHelper. get() resolves the
 * TranslationProvider through its Provider on every call and passes the value to the static
 * helper, which invokes the module's providesBaggageAllowanceDetailsSectionHelper and rejects a
 * null result.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsSectionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory implements Factory<BaggageAllowanceDetailsSectionHelper> {
  private final BaggageAllowanceDetailsModule module;

  /**
   * Kept as a Provider so the translation dependency is looked up at each get() rather than once
   * at construction.
   */
  private final Provider<TranslationProvider> translationProvider;

  public BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory(
      BaggageAllowanceDetailsModule module,
      Provider<TranslationProvider> translationProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
  }

  @Override
  public BaggageAllowanceDetailsSectionHelper get() {
    return providesBaggageAllowanceDetailsSectionHelper(module, translationProvider.get());
  }

  public static BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory create(
      BaggageAllowanceDetailsModule module, Provider<TranslationProvider> translationProvider) {
    return new BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory(module, translationProvider);
  }

  public static BaggageAllowanceDetailsSectionHelper providesBaggageAllowanceDetailsSectionHelper(
      BaggageAllowanceDetailsModule instance, TranslationProvider translationProvider) {
    // A null from the module method becomes a NullPointerException here instead of a null helper
    // reaching whatever injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesBaggageAllowanceDetailsSectionHelper(translationProvider));
  }
}
