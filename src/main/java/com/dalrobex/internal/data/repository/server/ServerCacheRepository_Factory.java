/*
 * Supplies ServerCacheRepository instances to Dagger. The factory holds a provider for
 * ServerCacheApi, and on each get() it pulls a value from that provider and passes it to the
 * repository constructor through newInstance.
 */
package com.dalrobex.internal.data.repository.server;

import com.dalrobex.network.server.ServerCacheApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerCacheRepository_Factory implements Factory<ServerCacheRepository> {
  private final Provider<ServerCacheApi> serverCacheApiProvider;

  public ServerCacheRepository_Factory(Provider<ServerCacheApi> serverCacheApiProvider) {
    this.serverCacheApiProvider = serverCacheApiProvider;
  }

  @Override
  public ServerCacheRepository get() {
    return newInstance(serverCacheApiProvider.get());
  }

  public static ServerCacheRepository_Factory create(
      Provider<ServerCacheApi> serverCacheApiProvider) {
    return new ServerCacheRepository_Factory(serverCacheApiProvider);
  }

  /**
   * Builds the repository directly from a ready api value, with no provider involved.
   */
  public static ServerCacheRepository newInstance(ServerCacheApi serverCacheApi) {
    return new ServerCacheRepository(serverCacheApi);
  }
}
