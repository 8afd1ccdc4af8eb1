/*
 * Dagger factory for OpenServicesApi. It holds the module and providers for the API's two
 * dependencies. Each get() pulls fresh values from both providers and delegates to the module, and
 * a null result is turned into an error at injection time.
 */
package com.dalrobex.network.services.open.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenServicesModule_ProvideOpenServicesApiFactory implements Factory<OpenServicesApi> {
  private final OpenServicesModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public OpenServicesModule_ProvideOpenServicesApiFactory(OpenServicesModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public OpenServicesApi get() {
    // Session storage is fetched before the network layer, matching the module method's parameter
    // order; a provider that fails aborts the call before the module runs.
    return provideOpenServicesApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the three references and
   * resolves nothing until get().
   */
  public static OpenServicesModule_ProvideOpenServicesApiFactory create(OpenServicesModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new OpenServicesModule_ProvideOpenServicesApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  /**
   * Static, so it can be called with explicit arguments and no factory instance.
   * checkNotNullFromProvides rejects a null API rather than injecting it.
   */
  public static OpenServicesApi provideOpenServicesApi(OpenServicesModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenServicesApi(sessionStorage, emiratesNetworkLayer));
  }
}
