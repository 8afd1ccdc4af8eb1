/*
 * Builds a MyTripsService from a SessionHandler and a CacheDao through
 * MyTripsModule.providesMyTripsService. get() forwards to provideInstance, which resolves both
 * Providers, session first, and calls proxyProvidesMyTripsService; a null result from the module
 * becomes a NullPointerException.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import javax.inject.Provider;

import o.CacheDao;
import o.MyTripsService;
import o.SessionHandler;
import o.aNI;

public final class MyTripsModule_ProvidesMyTripsServiceFactory implements aNI<MyTripsService> {
  private MyTripsModule module;

  private Provider<SessionHandler> sessionHandlerProvider;

  private Provider<CacheDao> cacheDAOProvider;

  public MyTripsModule_ProvidesMyTripsServiceFactory(
      MyTripsModule module,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<CacheDao> cacheDAOProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.cacheDAOProvider = cacheDAOProvider;
  }

  @Override
  public MyTripsService get() {
    return provideInstance(module, sessionHandlerProvider, cacheDAOProvider);
  }

  public static MyTripsService provideInstance(
      MyTripsModule module,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<CacheDao> cacheDAOProvider) {
    // The order is sessionHandler, then cacheDAO, matching the module method's parameters.
    return proxyProvidesMyTripsService(
        module, sessionHandlerProvider.get(), cacheDAOProvider.get());
  }

  public static MyTripsService proxyProvidesMyTripsService(
      MyTripsModule instance, SessionHandler sessionHandler, CacheDao cacheDAO) {
    MyTripsService myTripsService = instance.providesMyTripsService(sessionHandler, cacheDAO);
    if (myTripsService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return myTripsService;
  }
}
