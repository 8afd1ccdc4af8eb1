/*
 * Supplies a StationsEksApi through StationsModule.provideStationsEksService, taking a
 * SessionStorage and a network layer from providers in the same way as the language service
 * factory. Each get call asks the module again, with no caching at this level.
 */
package com.dalrobex.book.network.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.book.network.StationsEksApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module instance it was created with, so every result comes from that one
 * StationsModule.
 */
public final class StationsModule_ProvideStationsEksServiceFactory implements Factory<StationsEksApi> {
  private final StationsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public StationsModule_ProvideStationsEksServiceFactory(StationsModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public StationsEksApi get() {
    // Values are pulled from both providers on each call and passed with the session storage
    // first.
    return provideStationsEksService(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static StationsModule_ProvideStationsEksServiceFactory create(StationsModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new StationsModule_ProvideStationsEksServiceFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException instead of being passed on
   * to the caller.
   */
  public static StationsEksApi provideStationsEksService(StationsModule module,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    return Preconditions.checkNotNullFromProvides(module.provideStationsEksService(sessionStorage, emiratesNetworkLayer));
  }
}
