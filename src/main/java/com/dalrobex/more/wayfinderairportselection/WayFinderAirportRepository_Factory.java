/*
 * Supplies WayFinderAirportRepository instances to Dagger. The three providers are stored when the
 * factory is built and are not read until get() runs. Each get() pulls one value from every
 * provider and hands them to newInstance, which calls the repository constructor. This class
 * caches nothing, so whether repositories or their dependencies are shared depends on how the
 * providers are bound elsewhere.
 */
package com.dalrobex.more.wayfinderairportselection;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayFinderAirportRepository_Factory implements Factory<WayFinderAirportRepository> {
  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * The constructor only stores the providers, so building the factory creates none of the
   * dependencies.
   */
  public WayFinderAirportRepository_Factory(Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.singleDataProviderFactoryProvider = singleDataProviderFactoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public WayFinderAirportRepository get() {
    // Providers are read in the order of the repository constructor's parameters: support service
    // API, data provider factory, then connectivity util. Each call yields a new repository.
    return newInstance(supportServiceApiProvider.get(), singleDataProviderFactoryProvider.get(), connectivityUtilProvider.get());
  }

  public static WayFinderAirportRepository_Factory create(
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new WayFinderAirportRepository_Factory(supportServiceApiProvider, singleDataProviderFactoryProvider, connectivityUtilProvider);
  }

  /**
   * Builds a repository from values that are already resolved, without going through any provider.
   */
  public static WayFinderAirportRepository newInstance(SupportServiceApi supportServiceApi,
      SingleDataProviderFactory singleDataProviderFactory, ConnectivityUtil connectivityUtil) {
    return new WayFinderAirportRepository(supportServiceApi, singleDataProviderFactory, connectivityUtil);
  }
}
