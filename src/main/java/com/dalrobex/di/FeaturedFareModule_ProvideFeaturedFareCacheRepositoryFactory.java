/*
 * Builds a CacheRepository of FeaturedFareSection by handing an ICacheFactory to
 * FeaturedFareModule. The factory stores the module and the cache-factory provider. On every get
 * it fetches an ICacheFactory and calls provideFeaturedFareCacheRepository on the module. The
 * static method lets callers that already hold both values skip the provider.
 */
package com.dalrobex.di;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.featuredfares.model.FeaturedFareSection;
import com.dalrobex.network.support.dataprovider.CacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory implements Factory<CacheRepository<FeaturedFareSection>> {
  private final FeaturedFareModule module;

  /**
   * Resolved only inside get, once per call.
   */
  private final Provider<ICacheFactory> cacheFactoryProvider;

  public FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory(FeaturedFareModule module,
      Provider<ICacheFactory> cacheFactoryProvider) {
    this.module = module;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public CacheRepository<FeaturedFareSection> get() {
    // Each call goes back to the module, so any reuse of a repository across calls depends on the
    // module or on scoping, not on this factory.
    return provideFeaturedFareCacheRepository(module, cacheFactoryProvider.get());
  }

  public static FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory create(
      FeaturedFareModule module, Provider<ICacheFactory> cacheFactoryProvider) {
    return new FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory(module, cacheFactoryProvider);
  }

  public static CacheRepository<FeaturedFareSection> provideFeaturedFareCacheRepository(
      FeaturedFareModule instance, ICacheFactory cacheFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so a
    // missing repository fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedFareCacheRepository(cacheFactory));
  }
}
