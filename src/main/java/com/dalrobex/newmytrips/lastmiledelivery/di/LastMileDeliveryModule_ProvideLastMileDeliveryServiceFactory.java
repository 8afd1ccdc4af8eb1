/*
 * Builds a LastMileDeliveryService by handing a session storage and a network layer to the
 * module's own provider method. Nothing is resolved when the factory is built: the constructor and
 * create only store the module and the two providers. Each get call asks both providers for a
 * value and passes them, with the module, to the static provideLastMileDeliveryService. That
 * method delegates the construction to the module and refuses a null result, so the module decides
 * how the service is made and this class only wires inputs to it.
 */
package com.dalrobex.newmytrips.lastmiledelivery.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory implements Factory<LastMileDeliveryService> {
  /**
   * The module instance whose provideLastMileDeliveryService method holds the actual construction
   * logic; it must be non-null before get is called.
   */
  private final LastMileDeliveryModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory(LastMileDeliveryModule module,
      Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public LastMileDeliveryService get() {
    // Both providers are queried on every call, session storage first, so how often a new service
    // appears depends on the scope applied around this factory.
    return provideLastMileDeliveryService(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory create(
      LastMileDeliveryModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static LastMileDeliveryService provideLastMileDeliveryService(LastMileDeliveryModule module,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws if the module returns null, so a caller gets either a
    // service or an exception, never null.
    return Preconditions.checkNotNullFromProvides(module.provideLastMileDeliveryService(sessionStorage, emiratesNetworkLayer));
  }
}
