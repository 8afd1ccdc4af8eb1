/*
 * Supplies a StationsApi by calling StationsModule.provideLanguageService with a SessionStorage
 * and a network layer taken from providers. The module instance is fixed at construction. Each get
 * call invokes the module method again rather than reusing an earlier result.
 */
package com.dalrobex.book.network.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.book.network.StationsApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationsModule_ProvideLanguageServiceFactory implements Factory<StationsApi> {
  private final StationsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public StationsModule_ProvideLanguageServiceFactory(StationsModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public StationsApi get() {
    // Both providers are read on every call, before the module method runs.
    return provideLanguageService(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static StationsModule_ProvideLanguageServiceFactory create(StationsModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new StationsModule_ProvideLanguageServiceFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * callers never receive a null StationsApi from here.
   */
  public static StationsApi provideLanguageService(StationsModule module,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    return Preconditions.checkNotNullFromProvides(module.provideLanguageService(sessionStorage, emiratesNetworkLayer));
  }
}
