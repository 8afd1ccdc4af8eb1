/*
 * Dagger factory that wires ServerCacheModule's provider method into the object graph. It holds
 * the module and two Providers, and each get() pulls the session storage and network layer from
 * them and hands both to the module. The static create builds the factory. The static
 * providesServerCacheApi makes the module call and checks the result, so a null from the module
 * fails at once rather than being injected.
 */
package com.dalrobex.network.server.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.server.ServerCacheApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerCacheModule_ProvidesServerCacheApiFactory implements Factory<ServerCacheApi> {
  private final ServerCacheModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public ServerCacheModule_ProvidesServerCacheApiFactory(ServerCacheModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public ServerCacheApi get() {
    return providesServerCacheApi(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static ServerCacheModule_ProvidesServerCacheApiFactory create(ServerCacheModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new ServerCacheModule_ProvidesServerCacheApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static ServerCacheApi providesServerCacheApi(ServerCacheModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    return Preconditions.checkNotNullFromProvides(instance.providesServerCacheApi(sessionStorage, emiratesNetworkLayer));
  }
}
