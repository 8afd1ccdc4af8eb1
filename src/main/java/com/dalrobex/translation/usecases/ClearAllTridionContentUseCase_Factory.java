/*
 * Builds ClearAllTridionContentUseCase objects for Dagger: get() asks the held provider for a
 * LanguageContentStore and hands it to newInstance, so each call constructs a new use case.
 */
package com.dalrobex.translation.usecases;

import com.dalrobex.more.language.repository.LanguageContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllTridionContentUseCase_Factory implements Factory<ClearAllTridionContentUseCase> {
  private final Provider<LanguageContentStore> languageContentStoreProvider;

  public ClearAllTridionContentUseCase_Factory(
      Provider<LanguageContentStore> languageContentStoreProvider) {
    this.languageContentStoreProvider = languageContentStoreProvider;
  }

  @Override
  public ClearAllTridionContentUseCase get() {
    // The store is fetched at call time, not at construction, so whether calls share one store
    // depends on the provider passed to create or the constructor.
    return newInstance(languageContentStoreProvider.get());
  }

  public static ClearAllTridionContentUseCase_Factory create(
      Provider<LanguageContentStore> languageContentStoreProvider) {
    return new ClearAllTridionContentUseCase_Factory(languageContentStoreProvider);
  }

  public static ClearAllTridionContentUseCase newInstance(
      LanguageContentStore languageContentStore) {
    return new ClearAllTridionContentUseCase(languageContentStore);
  }
}
