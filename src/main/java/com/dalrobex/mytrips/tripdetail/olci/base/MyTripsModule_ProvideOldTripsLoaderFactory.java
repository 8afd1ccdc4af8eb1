/*
 * Builds an OldTripsLoader by resolving a CacheDao from its Provider and handing it to
 * MyTripsModule.provideOldTripsLoader. get() forwards its fields to provideInstance, which calls
 * proxyProvideOldTripsLoader, and that method turns a null result from the module into a
 * NullPointerException.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import javax.inject.Provider;

import o.CacheDao;
import o.OldTripsLoader;
import o.aNI;

public final class MyTripsModule_ProvideOldTripsLoaderFactory implements aNI<OldTripsLoader> {
  private MyTripsModule module;

  private Provider<CacheDao> cacheDAOProvider;

  public MyTripsModule_ProvideOldTripsLoaderFactory(
      MyTripsModule module,
      Provider<CacheDao> cacheDAOProvider) {
    this.module = module;
    this.cacheDAOProvider = cacheDAOProvider;
  }

  @Override
  public OldTripsLoader get() {
    return provideInstance(module, cacheDAOProvider);
  }

  public static OldTripsLoader provideInstance(
      MyTripsModule module, Provider<CacheDao> cacheDAOProvider) {
    // The CacheDao is fetched afresh on every call, not cached in this factory.
    return proxyProvideOldTripsLoader(module, cacheDAOProvider.get());
  }

  public static OldTripsLoader proxyProvideOldTripsLoader(MyTripsModule instance, CacheDao cacheDAO) {
    OldTripsLoader oldTripsLoader = instance.provideOldTripsLoader(cacheDAO);
    if (oldTripsLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return oldTripsLoader;
  }
}
