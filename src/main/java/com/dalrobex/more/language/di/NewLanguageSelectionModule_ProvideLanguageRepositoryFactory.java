/*
 * Supplies a LanguageRepository to Dagger by delegating to the module's provideLanguageRepository
 * method. Each get call resolves a TranslationContentProvider from its Provider and passes it,
 * with the held module, to the static helper. The helper rejects a null result.
 */
package com.dalrobex.more.language.di;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.more.language.repository.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLanguageSelectionModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  /**
   * Module instance whose provideLanguageRepository method does the actual construction; it is
   * kept so that every get call reuses it.
   */
  private final NewLanguageSelectionModule module;

  private final Provider<TranslationContentProvider> translationContentProvider;

  public NewLanguageSelectionModule_ProvideLanguageRepositoryFactory(
      NewLanguageSelectionModule module,
      Provider<TranslationContentProvider> translationContentProvider) {
    this.module = module;
    this.translationContentProvider = translationContentProvider;
  }

  @Override
  public LanguageRepository get() {
    // Resolves the provider value again on each call; whether it is the same object each time
    // depends on how that Provider is scoped.
    return provideLanguageRepository(module, translationContentProvider.get());
  }

  public static NewLanguageSelectionModule_ProvideLanguageRepositoryFactory create(
      NewLanguageSelectionModule module,
      Provider<TranslationContentProvider> translationContentProvider) {
    return new NewLanguageSelectionModule_ProvideLanguageRepositoryFactory(module, translationContentProvider);
  }

  public static LanguageRepository provideLanguageRepository(NewLanguageSelectionModule instance,
      TranslationContentProvider translationContentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(translationContentProvider));
  }
}
