/*
 * Supplies a ContentRepository for injection by taking a Context and a TranslationDao from their
 * providers and passing both to TranslationModule.provideTranslator. The instance methods and the
 * static helpers reach the same module method, so a caller can use either path without building
 * this factory. A null result from the module is rejected rather than handed on.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.storagelayer.database.tridion.ContentRepository;
import com.dalrobex.storagelayer.database.tridion.TranslationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslatorFactory implements Factory<ContentRepository> {
  private final TranslationModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<TranslationDao> translationDaoProvider;

  public TranslationModule_ProvideTranslatorFactory(TranslationModule module,
      Provider<Context> applicationProvider, Provider<TranslationDao> translationDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.translationDaoProvider = translationDaoProvider;
  }

  @Override
  public ContentRepository get() {
    // Both providers are resolved on every call, application first, then the DAO, and nothing is
    // cached here.
    return provideTranslator(module, applicationProvider.get(), translationDaoProvider.get());
  }

  public static TranslationModule_ProvideTranslatorFactory create(TranslationModule module,
      Provider<Context> applicationProvider, Provider<TranslationDao> translationDaoProvider) {
    return new TranslationModule_ProvideTranslatorFactory(module, applicationProvider, translationDaoProvider);
  }

  public static ContentRepository provideTranslator(TranslationModule instance, Context application,
      TranslationDao translationDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslator(application, translationDao));
  }
}
