/*
 * Supplies the HomeApi that RefreshedHomeModule builds from a session store and a network layer.
 * The create method stores the module and both providers. Each get resolves the two providers and
 * hands them, with the module, to the static provideHomeApi, which delegates to the module and
 * rejects a null result.
 */
package com.dalrobex.home.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshedHomeModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final RefreshedHomeModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public RefreshedHomeModule_ProvideHomeApiFactory(RefreshedHomeModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public HomeApi get() {
    // This class keeps no instance of its own, so every get asks the module for a HomeApi again.
    return provideHomeApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static RefreshedHomeModule_ProvideHomeApiFactory create(RefreshedHomeModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new RefreshedHomeModule_ProvideHomeApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static HomeApi provideHomeApi(RefreshedHomeModule instance, SessionStorage sessionStorage,
      IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing HomeApi fails here at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApi(sessionStorage, emiratesNetworkLayer));
  }
}
