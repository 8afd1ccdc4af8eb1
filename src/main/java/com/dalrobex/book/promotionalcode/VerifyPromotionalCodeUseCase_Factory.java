/*
 * Creates VerifyPromotionalCodeUseCase instances from a PromotionalCodeRepository provider and a
 * TranslationProvider provider. get fetches one value from each and passes them to newInstance,
 * which invokes the use case constructor. create just wraps the two providers.
 */
package com.dalrobex.book.promotionalcode;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPromotionalCodeUseCase_Factory implements Factory<VerifyPromotionalCodeUseCase> {
  private final Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  public VerifyPromotionalCodeUseCase_Factory(
      Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.promotionalCodeRepositoryProvider = promotionalCodeRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public VerifyPromotionalCodeUseCase get() {
    // Nothing is cached: every call fetches from both providers and returns a new use case.
    return newInstance(promotionalCodeRepositoryProvider.get(), translationProvider.get());
  }

  public static VerifyPromotionalCodeUseCase_Factory create(
      Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new VerifyPromotionalCodeUseCase_Factory(promotionalCodeRepositoryProvider, translationProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static VerifyPromotionalCodeUseCase newInstance(
      PromotionalCodeRepository promotionalCodeRepository, TranslationProvider translationProvider) {
    return new VerifyPromotionalCodeUseCase(promotionalCodeRepository, translationProvider);
  }
}
