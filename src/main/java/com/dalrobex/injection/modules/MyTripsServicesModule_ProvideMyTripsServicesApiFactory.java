/*
 * Supplies MyTripsServicesApi by resolving a SessionStorage and an IEmiratesNetworkLayer and
 * passing them to MyTripsServicesModule's provideMyTripsServicesApi, which asks the network layer
 * to build the client. The constructor only stores the module and providers. Each get() resolves
 * both inputs and calls the module again, because reuse of the client comes from the @Singleton
 * scope on the module method, not from this factory.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsServicesModule_ProvideMyTripsServicesApiFactory implements Factory<MyTripsServicesApi> {
  private final MyTripsServicesModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public MyTripsServicesModule_ProvideMyTripsServicesApiFactory(MyTripsServicesModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public MyTripsServicesApi get() {
    // The storage is resolved before the network layer, matching the module method's parameter
    // order.
    return provideMyTripsServicesApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static MyTripsServicesModule_ProvideMyTripsServicesApiFactory create(
      MyTripsServicesModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new MyTripsServicesModule_ProvideMyTripsServicesApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static MyTripsServicesApi provideMyTripsServicesApi(MyTripsServicesModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // Throws NullPointerException if the network layer returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTripsServicesApi(sessionStorage, emiratesNetworkLayer));
  }
}
