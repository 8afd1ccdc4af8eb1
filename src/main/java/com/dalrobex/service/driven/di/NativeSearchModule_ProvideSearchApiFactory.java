/*
 * Supplies a SearchApi by pulling a SessionStorage and a network layer from their providers and
 * handing both to NativeSearchModule.provideSearchApi. Each get call fetches fresh values from
 * both providers and calls the module again.
 */
package com.dalrobex.service.driven.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.service.driven.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeSearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final NativeSearchModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public NativeSearchModule_ProvideSearchApiFactory(NativeSearchModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public SearchApi get() {
    // Providers are read in the same order as the parameters of provideSearchApi, and the call
    // happens on each get, not once.
    return provideSearchApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static NativeSearchModule_ProvideSearchApiFactory create(NativeSearchModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    // Static entry point that wraps the module and providers without resolving either provider
    // yet.
    return new NativeSearchModule_ProvideSearchApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static SearchApi provideSearchApi(NativeSearchModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null SearchApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(sessionStorage, emiratesNetworkLayer));
  }
}
