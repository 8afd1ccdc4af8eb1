/*
 * Dagger factory for TridionResponseStore. On each get() it resolves both the
 * ISimpleStorageFactory and the TranslationStorage providers and passes them to newInstance, which
 * calls the constructor. The factory keeps no instance itself, so the @Singleton sharing depends
 * on how the component wraps it.
 */
package com.dalrobex.translation.store;

import com.dalrobex.storage.ISimpleStorageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TridionResponseStore_Factory implements Factory<TridionResponseStore> {
  private final Provider<ISimpleStorageFactory> simpleStorageFactoryProvider;

  private final Provider<TranslationStorage> translationStorageProvider;

  public TridionResponseStore_Factory(
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider,
      Provider<TranslationStorage> translationStorageProvider) {
    this.simpleStorageFactoryProvider = simpleStorageFactoryProvider;
    this.translationStorageProvider = translationStorageProvider;
  }

  @Override
  public TridionResponseStore get() {
    // Both providers are resolved on every call, in constructor argument order. A second get() on
    // this factory alone would therefore build a second store with fresh storages.
    return newInstance(simpleStorageFactoryProvider.get(), translationStorageProvider.get());
  }

  public static TridionResponseStore_Factory create(
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider,
      Provider<TranslationStorage> translationStorageProvider) {
    return new TridionResponseStore_Factory(
        simpleStorageFactoryProvider, translationStorageProvider);
  }

  public static TridionResponseStore newInstance(
      ISimpleStorageFactory simpleStorageFactory, TranslationStorage translationStorage) {
    return new TridionResponseStore(simpleStorageFactory, translationStorage);
  }
}
