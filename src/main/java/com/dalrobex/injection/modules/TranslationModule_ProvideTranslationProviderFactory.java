/*
 * Dagger factory for TranslationProvider. It holds TranslationModule and providers for a Context,
 * a simple storage of ResourceBundleResponse and a ContentRepository. On each get it resolves all
 * three and passes them to the module's provideTranslationProvider through the static helper.
 * Nothing is cached here, so whether callers share one TranslationProvider depends on the module
 * method and any scope, not on this class.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslationProviderFactory implements Factory<TranslationProvider> {
  private final TranslationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Generic storage typed to ResourceBundleResponse; the type argument must match the binding
   * exactly for Dagger to wire this provider.
   */
  private final Provider<ISimpleStorage<ResourceBundleResponse>> resourceBundleResponseStoreProvider;

  private final Provider<ContentRepository> repositoryProvider;

  public TranslationModule_ProvideTranslationProviderFactory(TranslationModule module,
      Provider<Context> contextProvider,
      Provider<ISimpleStorage<ResourceBundleResponse>> resourceBundleResponseStoreProvider,
      Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceBundleResponseStoreProvider = resourceBundleResponseStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslationProvider get() {
    // Arguments resolve left to right: context, resource bundle storage, repository. A failure in
    // any provider stops the call before the module runs.
    return provideTranslationProvider(module, contextProvider.get(), resourceBundleResponseStoreProvider.get(), repositoryProvider.get());
  }

  public static TranslationModule_ProvideTranslationProviderFactory create(
      TranslationModule module, Provider<Context> contextProvider,
      Provider<ISimpleStorage<ResourceBundleResponse>> resourceBundleResponseStoreProvider,
      Provider<ContentRepository> repositoryProvider) {
    return new TranslationModule_ProvideTranslationProviderFactory(module, contextProvider, resourceBundleResponseStoreProvider, repositoryProvider);
  }

  public static TranslationProvider provideTranslationProvider(TranslationModule instance,
      Context context, ISimpleStorage<ResourceBundleResponse> resourceBundleResponseStore,
      ContentRepository repository) {
    // A null TranslationProvider from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationProvider(context, resourceBundleResponseStore, repository));
  }
}
