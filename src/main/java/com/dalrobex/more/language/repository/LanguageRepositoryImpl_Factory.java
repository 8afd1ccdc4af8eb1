/*
 * Builds a LanguageRepositoryImpl for Dagger by resolving its single TranslationContentProvider
 * dependency and calling the public constructor. get does the resolving, and newInstance is the
 * plain construction step, which can also be used with an already resolved value.
 */
package com.dalrobex.more.language.repository;

import com.dalrobex.base.translation.TranslationContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<TranslationContentProvider> translationContentProvider;

  public LanguageRepositoryImpl_Factory(
      Provider<TranslationContentProvider> translationContentProvider) {
    this.translationContentProvider = translationContentProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // Every call builds a new repository, because nothing is cached here.
    return newInstance(translationContentProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(
      Provider<TranslationContentProvider> translationContentProvider) {
    return new LanguageRepositoryImpl_Factory(translationContentProvider);
  }

  public static LanguageRepositoryImpl newInstance(
      TranslationContentProvider translationContentProvider) {
    return new LanguageRepositoryImpl(translationContentProvider);
  }
}
