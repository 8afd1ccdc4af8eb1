/*
 * Builds a BoardingPassRepository for Dagger from four dependencies. The graph creates one factory
 * through create, passing the four providers. Each get call asks every provider for a value and
 * passes the values to newInstance in constructor order. Whether the dependencies are shared
 * across repositories depends on how each provider is scoped; this class does no caching.
 */
package com.dalrobex.newmytrips.boardingpass.repository;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardingPassRepository_Factory implements Factory<BoardingPassRepository> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<ICacheFactory> cacheFactoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<EksOlciServiceApi> olciServiceApiProvider;

  public BoardingPassRepository_Factory(Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ICacheFactory> cacheFactoryProvider, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<EksOlciServiceApi> olciServiceApiProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.olciServiceApiProvider = olciServiceApiProvider;
  }

  /**
   * Returns a new repository on every call, so a single shared repository only exists if the
   * binding that uses this factory is scoped.
   */
  @Override
  public BoardingPassRepository get() {
    // The providers are called in a fixed order, so any side effects of building a dependency
    // happen in that same order on each call.
    return newInstance(connectivityUtilProvider.get(), cacheFactoryProvider.get(), globalAppConfigProvider.get(), olciServiceApiProvider.get());
  }

  public static BoardingPassRepository_Factory create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<EksOlciServiceApi> olciServiceApiProvider) {
    return new BoardingPassRepository_Factory(connectivityUtilProvider, cacheFactoryProvider, globalAppConfigProvider, olciServiceApiProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the repository without providers; the
   * argument order must match the BoardingPassRepository constructor.
   */
  public static BoardingPassRepository newInstance(ConnectivityUtil connectivityUtil,
      ICacheFactory cacheFactory, GlobalAppConfig globalAppConfig,
      EksOlciServiceApi olciServiceApi) {
    return new BoardingPassRepository(connectivityUtil, cacheFactory, globalAppConfig, olciServiceApi);
  }
}
