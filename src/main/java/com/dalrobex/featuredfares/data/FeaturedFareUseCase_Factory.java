/*
 * Produces FeaturedFareUseCase objects for Dagger from a FeaturedFareRepository and a
 * ConfigurationsRepository, both taken from providers stored at construction.
 */
package com.dalrobex.featuredfares.data;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedFareUseCase_Factory implements Factory<FeaturedFareUseCase> {
  /**
   * If the repository binding is unscoped, every get() here also causes a fresh repository to be
   * built.
   */
  private final Provider<FeaturedFareRepository> featuredFareRepositoryProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public FeaturedFareUseCase_Factory(Provider<FeaturedFareRepository> featuredFareRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.featuredFareRepositoryProvider = featuredFareRepositoryProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public FeaturedFareUseCase get() {
    // The repository is fetched first and the configurations second; a failure in the first
    // provider skips the second.
    return newInstance(featuredFareRepositoryProvider.get(), configurationsRepositoryProvider.get());
  }

  public static FeaturedFareUseCase_Factory create(
      Provider<FeaturedFareRepository> featuredFareRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new FeaturedFareUseCase_Factory(featuredFareRepositoryProvider, configurationsRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies; it builds one new use case per call.
   */
  public static FeaturedFareUseCase newInstance(FeaturedFareRepository featuredFareRepository,
      ConfigurationsRepository configurationsRepository) {
    return new FeaturedFareUseCase(featuredFareRepository, configurationsRepository);
  }
}
