/*
 * Builds an AirportRepository for injection by taking a SupportServiceApi, a
 * SingleDataProviderFactory and a ConnectivityUtil from their providers and passing them to the
 * module's provideAirportMapsGenerator method. Each get() call reads every provider again and asks
 * the module again, so any reuse of the result depends on the providers and the module, not on
 * this class. The static helper wraps the module call in a null check, so a null repository fails
 * at once.
 */
package com.dalrobex.more.wayfinderairportselection.di;

import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory implements Factory<AirportRepository> {
  private final WayFinderAirportRepositoryModule module;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory(
      WayFinderAirportRepositoryModule module, Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.module = module;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.singleDataProviderFactoryProvider = singleDataProviderFactoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public AirportRepository get() {
    // Providers are read in parameter order at call time, not at construction, so a dependency is
    // resolved only when a repository is requested.
    return provideAirportMapsGenerator(module, supportServiceApiProvider.get(), singleDataProviderFactoryProvider.get(), connectivityUtilProvider.get());
  }

  /**
   * Does the same as the constructor and reads no provider, so nothing is resolved until get()
   * runs.
   */
  public static WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory create(
      WayFinderAirportRepositoryModule module, Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory(module, supportServiceApiProvider, singleDataProviderFactoryProvider, connectivityUtilProvider);
  }

  public static AirportRepository provideAirportMapsGenerator(
      WayFinderAirportRepositoryModule instance, SupportServiceApi supportServiceApi,
      SingleDataProviderFactory singleDataProviderFactory, ConnectivityUtil connectivityUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of passing null on to whatever receives the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportMapsGenerator(supportServiceApi, singleDataProviderFactory, connectivityUtil));
  }
}
