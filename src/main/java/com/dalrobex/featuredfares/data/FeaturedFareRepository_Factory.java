/*
 * Constructs FeaturedFareRepository for Dagger from four providers: a HomeApi service, a
 * SingleDataProviderFactory, a CacheRepository of FeaturedFareSection and a RequestIdGenerator.
 * The constructor and create only store the providers, and nothing is resolved until get(). Each
 * get() resolves all four in argument order and hands them to newInstance, which calls the
 * repository constructor, so every get() builds a new repository object.
 */
package com.dalrobex.featuredfares.data;

import com.dalrobex.featuredfares.model.FeaturedFareSection;
import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.network.support.dataprovider.CacheRepository;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.storage.util.RequestIdGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedFareRepository_Factory implements Factory<FeaturedFareRepository> {
  /**
   * The type it supplies is HomeApi; the value becomes the repository's first constructor
   * argument.
   */
  private final Provider<HomeApi> eksFeaturedFareServiceApiProvider;

  private final Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider;

  /**
   * The key is parameterised by FeaturedFareSection, so Dagger needs a binding for exactly that
   * CacheRepository type; a cache of another element type does not satisfy it.
   */
  private final Provider<CacheRepository<FeaturedFareSection>> cacheRepositoryProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  public FeaturedFareRepository_Factory(Provider<HomeApi> eksFeaturedFareServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<CacheRepository<FeaturedFareSection>> cacheRepositoryProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    this.eksFeaturedFareServiceApiProvider = eksFeaturedFareServiceApiProvider;
    this.singleDataProviderFactoryProvider = singleDataProviderFactoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
  }

  @Override
  public FeaturedFareRepository get() {
    // Providers are queried left to right; if one throws, the later ones are not called and no
    // repository is built.
    return newInstance(eksFeaturedFareServiceApiProvider.get(), singleDataProviderFactoryProvider.get(), cacheRepositoryProvider.get(), requestIdGeneratorProvider.get());
  }

  public static FeaturedFareRepository_Factory create(
      Provider<HomeApi> eksFeaturedFareServiceApiProvider,
      Provider<SingleDataProviderFactory> singleDataProviderFactoryProvider,
      Provider<CacheRepository<FeaturedFareSection>> cacheRepositoryProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    return new FeaturedFareRepository_Factory(eksFeaturedFareServiceApiProvider, singleDataProviderFactoryProvider, cacheRepositoryProvider, requestIdGeneratorProvider);
  }

  /**
   * Argument order mirrors the repository constructor and has to be kept in step with it if that
   * constructor changes.
   */
  public static FeaturedFareRepository newInstance(HomeApi eksFeaturedFareServiceApi,
      SingleDataProviderFactory singleDataProviderFactory,
      CacheRepository<FeaturedFareSection> cacheRepository,
      RequestIdGenerator requestIdGenerator) {
    return new FeaturedFareRepository(eksFeaturedFareServiceApi, singleDataProviderFactory, cacheRepository, requestIdGenerator);
  }
}
