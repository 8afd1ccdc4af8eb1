/*
 * Supplies RemoveOpenCaseApi from RefreshedHomeModule, using the same inputs as the HomeApi
 * factory: a session store and a network layer. The create method keeps the module and both
 * providers. Each get resolves the two providers and calls the static provideRemoveOpenCaseApi,
 * which delegates to the module and rejects a null result.
 */
package com.dalrobex.home.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.home.network.service.RemoveOpenCaseApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory implements Factory<RemoveOpenCaseApi> {
  private final RefreshedHomeModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory(RefreshedHomeModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public RemoveOpenCaseApi get() {
    // Both providers are queried on every call; this class keeps no reference to the API it
    // returns.
    return provideRemoveOpenCaseApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory create(
      RefreshedHomeModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static RemoveOpenCaseApi provideRemoveOpenCaseApi(RefreshedHomeModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so callers of get never receive a null RemoveOpenCaseApi.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveOpenCaseApi(sessionStorage, emiratesNetworkLayer));
  }
}
