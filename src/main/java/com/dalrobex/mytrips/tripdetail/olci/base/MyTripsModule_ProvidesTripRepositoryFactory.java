/*
 * Builds a TripRepository from a SessionHandler and a ServiceConfig through
 * MyTripsModule.providesTripRepository. get() forwards to provideInstance, which resolves both
 * Providers and calls proxyProvidesTripRepository, where a null result from the module becomes a
 * NullPointerException.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import javax.inject.Provider;

import o.ServiceConfig;
import o.SessionHandler;
import o.TripRepository;
import o.aNI;

public final class MyTripsModule_ProvidesTripRepositoryFactory implements aNI<TripRepository> {
  private MyTripsModule module;

  private Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Holds a ServiceConfig Provider under the name cacheFactoryProvider, the same naming the
   * trips-details action factory uses.
   */
  private Provider<ServiceConfig> cacheFactoryProvider;

  public MyTripsModule_ProvidesTripRepositoryFactory(
      MyTripsModule module,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ServiceConfig> cacheFactoryProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public TripRepository get() {
    return provideInstance(module, sessionHandlerProvider, cacheFactoryProvider);
  }

  public static TripRepository provideInstance(
      MyTripsModule module,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ServiceConfig> cacheFactoryProvider) {
    return proxyProvidesTripRepository(
        module, sessionHandlerProvider.get(), cacheFactoryProvider.get());
  }

  public static TripRepository proxyProvidesTripRepository(
      MyTripsModule instance, SessionHandler sessionHandler, ServiceConfig cacheFactory) {
    TripRepository tripRepository = instance.providesTripRepository(sessionHandler, cacheFactory);
    if (tripRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tripRepository;
  }
}
