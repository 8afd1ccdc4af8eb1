/*
 * Dagger factory for EksAuthenticationApi. It keeps the module and providers for the session
 * storage and the network layer. On each get it pulls one value from each provider and passes them
 * to the module's provideEKsAuthenticationApi through the static helper of the same name. The
 * factory itself caches nothing, and the @Singleton on the module method, not this class, marks
 * the binding as one instance per component.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenServicesModule_ProvideEKsAuthenticationApiFactory implements Factory<EksAuthenticationApi> {
  private final OpenServicesModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public OpenServicesModule_ProvideEKsAuthenticationApiFactory(OpenServicesModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public EksAuthenticationApi get() {
    // Session storage is fetched before the network layer, matching the parameter order of the
    // module method.
    return provideEKsAuthenticationApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static OpenServicesModule_ProvideEKsAuthenticationApiFactory create(OpenServicesModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new OpenServicesModule_ProvideEKsAuthenticationApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static EksAuthenticationApi provideEKsAuthenticationApi(OpenServicesModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEKsAuthenticationApi(sessionStorage, emiratesNetworkLayer));
  }
}
