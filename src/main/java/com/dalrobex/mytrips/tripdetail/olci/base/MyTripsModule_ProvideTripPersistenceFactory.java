/*
 * Builds a TripPersistence from a CacheDao, a TridionManager and a SessionHandler through
 * MyTripsModule.provideTripPersistence. get() forwards to provideInstance, which resolves the
 * three Providers in argument order and calls proxyProvideTripPersistence, where a null result
 * from the module becomes a NullPointerException.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import javax.inject.Provider;

import o.CacheDao;
import o.SessionHandler;
import o.TridionManager;
import o.TripPersistence;
import o.aNI;

public final class MyTripsModule_ProvideTripPersistenceFactory implements aNI<TripPersistence> {
  private MyTripsModule module;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<TridionManager> tridionManagerProvider;

  private Provider<SessionHandler> sessionHandlerProvider;

  public MyTripsModule_ProvideTripPersistenceFactory(
      MyTripsModule module,
      Provider<CacheDao> cacheDaoProvider,
      Provider<TridionManager> tridionManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.cacheDaoProvider = cacheDaoProvider;
    this.tridionManagerProvider = tridionManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public TripPersistence get() {
    return provideInstance(
        module, cacheDaoProvider, tridionManagerProvider, sessionHandlerProvider);
  }

  public static TripPersistence provideInstance(
      MyTripsModule module,
      Provider<CacheDao> cacheDaoProvider,
      Provider<TridionManager> tridionManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    // Each get() resolves all three Providers again before calling the module.
    return proxyProvideTripPersistence(
        module, cacheDaoProvider.get(), tridionManagerProvider.get(), sessionHandlerProvider.get());
  }

  public static TripPersistence proxyProvideTripPersistence(
      MyTripsModule instance,
      CacheDao cacheDao,
      TridionManager tridionManager,
      SessionHandler sessionHandler) {
    // Argument order must match the module method: cacheDao, then tridionManager, then
    // sessionHandler.
    TripPersistence tripPersistence = instance.provideTripPersistence(cacheDao, tridionManager, sessionHandler);
    if (tripPersistence == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tripPersistence;
  }
}
