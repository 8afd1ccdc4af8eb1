/*
 * Dagger factory that builds a NewGetWinesUseCaseImpl from a wine repository and a translation
 * provider. It keeps the two providers and asks each for a value on every get call, and
 * newInstance always calls the constructor, so each get yields a new use case.
 */
package com.dalrobex.presentation.mytrips.winelist;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.WineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGetWinesUseCaseImpl_Factory implements Factory<NewGetWinesUseCaseImpl> {
  private final Provider<WineRepository> wineRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  public NewGetWinesUseCaseImpl_Factory(Provider<WineRepository> wineRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.wineRepositoryProvider = wineRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public NewGetWinesUseCaseImpl get() {
    // Fetches the repository first and the translation provider second, matching newInstance's
    // parameter order.
    return newInstance(wineRepositoryProvider.get(), translationProvider.get());
  }

  public static NewGetWinesUseCaseImpl_Factory create(
      Provider<WineRepository> wineRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new NewGetWinesUseCaseImpl_Factory(wineRepositoryProvider, translationProvider);
  }

  /**
   * Lets callers build the use case from instances they already hold, without any providers.
   */
  public static NewGetWinesUseCaseImpl newInstance(WineRepository wineRepository,
      TranslationProvider translationProvider) {
    return new NewGetWinesUseCaseImpl(wineRepository, translationProvider);
  }
}
