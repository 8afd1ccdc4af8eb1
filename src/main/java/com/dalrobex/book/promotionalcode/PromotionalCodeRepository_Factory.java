/*
 * Builds PromotionalCodeRepository instances from providers for PromotionalCodeApi,
 * PromotionalCodeEksApi and ConfigurationsRepository. get fetches a value from each provider and
 * passes them to newInstance, which calls the repository constructor. create only wraps the
 * providers.
 */
package com.dalrobex.book.promotionalcode;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionalCodeRepository_Factory implements Factory<PromotionalCodeRepository> {
  private final Provider<PromotionalCodeApi> promotionalCodeApiProvider;

  private final Provider<PromotionalCodeEksApi> promotionalCodeEksApiProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public PromotionalCodeRepository_Factory(Provider<PromotionalCodeApi> promotionalCodeApiProvider,
      Provider<PromotionalCodeEksApi> promotionalCodeEksApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.promotionalCodeApiProvider = promotionalCodeApiProvider;
    this.promotionalCodeEksApiProvider = promotionalCodeEksApiProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public PromotionalCodeRepository get() {
    // Each call builds a new repository. Sharing one instance would need a scoped binding around
    // this factory, since nothing here caches.
    return newInstance(promotionalCodeApiProvider.get(), promotionalCodeEksApiProvider.get(), configurationsRepositoryProvider.get());
  }

  public static PromotionalCodeRepository_Factory create(
      Provider<PromotionalCodeApi> promotionalCodeApiProvider,
      Provider<PromotionalCodeEksApi> promotionalCodeEksApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new PromotionalCodeRepository_Factory(promotionalCodeApiProvider, promotionalCodeEksApiProvider, configurationsRepositoryProvider);
  }

  /**
   * Arguments follow the repository constructor's order. The three parameter types all differ, so
   * a mix-up fails to compile rather than misbehaving.
   */
  public static PromotionalCodeRepository newInstance(PromotionalCodeApi promotionalCodeApi,
      PromotionalCodeEksApi promotionalCodeEksApi,
      ConfigurationsRepository configurationsRepository) {
    return new PromotionalCodeRepository(promotionalCodeApi, promotionalCodeEksApi, configurationsRepository);
  }
}
