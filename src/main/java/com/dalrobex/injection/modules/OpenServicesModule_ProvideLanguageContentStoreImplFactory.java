/*
 * Dagger factory for LanguageContentStore: each get takes a value from the response-store provider
 * and lets the module wrap it in a new LanguageContentStoreImpl. Callers therefore receive a
 * separate store per call, each over whatever response store the provider yields.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.more.language.repository.LanguageContentStore;
import com.dalrobex.translation.store.TridionResponseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenServicesModule_ProvideLanguageContentStoreImplFactory implements Factory<LanguageContentStore> {
  private final OpenServicesModule module;

  /**
   * Queried on every get, not at construction, so the response store is resolved lazily.
   */
  private final Provider<TridionResponseStore> tridionResponseStoreProvider;

  public OpenServicesModule_ProvideLanguageContentStoreImplFactory(OpenServicesModule module,
      Provider<TridionResponseStore> tridionResponseStoreProvider) {
    this.module = module;
    this.tridionResponseStoreProvider = tridionResponseStoreProvider;
  }

  @Override
  public LanguageContentStore get() {
    return provideLanguageContentStoreImpl(module, tridionResponseStoreProvider.get());
  }

  public static OpenServicesModule_ProvideLanguageContentStoreImplFactory create(
      OpenServicesModule module, Provider<TridionResponseStore> tridionResponseStoreProvider) {
    return new OpenServicesModule_ProvideLanguageContentStoreImplFactory(module, tridionResponseStoreProvider);
  }

  public static LanguageContentStore provideLanguageContentStoreImpl(OpenServicesModule instance,
      TridionResponseStore tridionResponseStore) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageContentStoreImpl(tridionResponseStore));
  }
}
