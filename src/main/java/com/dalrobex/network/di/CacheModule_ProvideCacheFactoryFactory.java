/*
 * Dagger factory that supplies an ICacheFactory by calling CacheModule.provideCacheFactory with a
 * cache DAO and a Gson instance taken from its providers. create builds the factory from the
 * module and both providers. The static provide method wraps the module call in
 * checkNotNullFromProvides, so a null result fails at injection time instead of later.
 */
package com.dalrobex.network.di;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheFactoryFactory implements Factory<ICacheFactory> {
  private final CacheModule module;

  private final Provider<ICacheDAO> cacheDAOProvider;

  private final Provider<Gson> gsonProvider;

  public CacheModule_ProvideCacheFactoryFactory(CacheModule module,
      Provider<ICacheDAO> cacheDAOProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.cacheDAOProvider = cacheDAOProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ICacheFactory get() {
    // Asks both providers on each call; whether the same instances come back depends on how those
    // providers are scoped.
    return provideCacheFactory(module, cacheDAOProvider.get(), gsonProvider.get());
  }

  public static CacheModule_ProvideCacheFactoryFactory create(CacheModule module,
      Provider<ICacheDAO> cacheDAOProvider, Provider<Gson> gsonProvider) {
    return new CacheModule_ProvideCacheFactoryFactory(module, cacheDAOProvider, gsonProvider);
  }

  public static ICacheFactory provideCacheFactory(CacheModule instance, ICacheDAO cacheDAO,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(cacheDAO, gson));
  }
}
