/*
 * Builds RefreshedExperienceRepository through its constructor from five providers: translations,
 * resources, a helper, a URL builder and a ConfigurationsRepository. It shares four dependency
 * types with the fleet factory but takes a ConfigurationsRepository in place of the feature toggle
 * manager and SharedPreferences. The create method stores the providers, and each get resolves
 * them and calls newInstance with no null check.
 */
package com.dalrobex.home.repository;

import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.home.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshedExperienceRepository_Factory implements Factory<RefreshedExperienceRepository> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  /**
   * This provider is the only dependency the fleet factory lacks, and it supplies the
   * configurations the repository reads.
   */
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public RefreshedExperienceRepository_Factory(Provider<TranslationProvider> translationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider, Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.translationProvider = translationProvider;
    this.resourceProvider = resourceProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public RefreshedExperienceRepository get() {
    // Each call resolves all five providers in turn, from left to right, and passes the values to
    // newInstance without any null check.
    return newInstance(translationProvider.get(), resourceProvider.get(), boxeverHelperProvider.get(), gaUrlBuilderProvider.get(), configurationsRepositoryProvider.get());
  }

  public static RefreshedExperienceRepository_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider, Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new RefreshedExperienceRepository_Factory(translationProvider, resourceProvider, boxeverHelperProvider, gaUrlBuilderProvider, configurationsRepositoryProvider);
  }

  /**
   * This is the only constructor call in this class, so a change to the repository's constructor
   * parameters means updating this method, the provider fields, the constructor and create
   * together.
   */
  public static RefreshedExperienceRepository newInstance(TranslationProvider translationProvider,
      ResourceProvider resourceProvider, IBoxeverHelper boxeverHelper,
      GAUrlBuilder gaUrlBuilder, ConfigurationsRepository configurationsRepository) {
    return new RefreshedExperienceRepository(translationProvider, resourceProvider, boxeverHelper, gaUrlBuilder, configurationsRepository);
  }
}
