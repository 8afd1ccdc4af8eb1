/*
 * Dagger factory that supplies an ICacheFactory through CacheModule.provideJsonCacheFactory, using
 * a cache DAO and a kotlinx.serialization Json instance pulled from its providers on each get.
 * create wires the module and providers together. The static provide method passes the module
 * result through checkNotNullFromProvides, so a null return throws at injection time.
 */
package com.dalrobex.network.di;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class CacheModule_ProvideJsonCacheFactoryFactory implements Factory<ICacheFactory> {
  private final CacheModule module;

  private final Provider<ICacheDAO> cacheDAOProvider;

  private final Provider<Json> jsonProvider;

  public CacheModule_ProvideJsonCacheFactoryFactory(CacheModule module,
      Provider<ICacheDAO> cacheDAOProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.cacheDAOProvider = cacheDAOProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ICacheFactory get() {
    return provideJsonCacheFactory(module, cacheDAOProvider.get(), jsonProvider.get());
  }

  public static CacheModule_ProvideJsonCacheFactoryFactory create(CacheModule module,
      Provider<ICacheDAO> cacheDAOProvider, Provider<Json> jsonProvider) {
    return new CacheModule_ProvideJsonCacheFactoryFactory(module, cacheDAOProvider, jsonProvider);
  }

  public static ICacheFactory provideJsonCacheFactory(CacheModule instance, ICacheDAO cacheDAO,
      Json json) {
    // Callable without a factory instance when the dependencies are already in hand.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonCacheFactory(cacheDAO, json));
  }
}
