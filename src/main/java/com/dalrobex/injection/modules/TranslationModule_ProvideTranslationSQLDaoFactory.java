/*
 * Dagger factory for TranslationDao: each get takes the DB helper from its provider and hands it
 * to the module's provideTranslationSQLDao, which returns the DAO for that helper. This class
 * caches neither the helper nor the DAO.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.storagelayer.database.tridion.TranslationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslationSQLDaoFactory implements Factory<TranslationDao> {
  private final TranslationModule module;

  /**
   * Queried on every get, so the helper is resolved lazily.
   */
  private final Provider<TridionDBHelper> tridionDBHelperProvider;

  public TranslationModule_ProvideTranslationSQLDaoFactory(TranslationModule module,
      Provider<TridionDBHelper> tridionDBHelperProvider) {
    this.module = module;
    this.tridionDBHelperProvider = tridionDBHelperProvider;
  }

  @Override
  public TranslationDao get() {
    return provideTranslationSQLDao(module, tridionDBHelperProvider.get());
  }

  public static TranslationModule_ProvideTranslationSQLDaoFactory create(TranslationModule module,
      Provider<TridionDBHelper> tridionDBHelperProvider) {
    return new TranslationModule_ProvideTranslationSQLDaoFactory(module, tridionDBHelperProvider);
  }

  public static TranslationDao provideTranslationSQLDao(TranslationModule instance,
      TridionDBHelper tridionDBHelper) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationSQLDao(tridionDBHelper));
  }
}
