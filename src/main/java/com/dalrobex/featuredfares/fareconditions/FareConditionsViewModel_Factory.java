/*
 * Creates FareConditionsViewModel objects for Dagger, each built from a TranslationProvider
 * fetched through a provider stored at construction.
 */
package com.dalrobex.featuredfares.fareconditions;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareConditionsViewModel_Factory implements Factory<FareConditionsViewModel> {
  /**
   * Although named translationProvider, this is a Provider that wraps a TranslationProvider; call
   * get() to obtain the value.
   */
  private final Provider<TranslationProvider> translationProvider;

  public FareConditionsViewModel_Factory(Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public FareConditionsViewModel get() {
    // Asks the provider once and returns a new view model on every call.
    return newInstance(translationProvider.get());
  }

  public static FareConditionsViewModel_Factory create(
      Provider<TranslationProvider> translationProvider) {
    return new FareConditionsViewModel_Factory(translationProvider);
  }

  public static FareConditionsViewModel newInstance(TranslationProvider translationProvider) {
    return new FareConditionsViewModel(translationProvider);
  }
}
