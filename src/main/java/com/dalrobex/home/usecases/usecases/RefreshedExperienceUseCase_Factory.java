/*
 * Builds RefreshedExperienceUseCase objects for Dagger from a RefreshedExperienceRepository
 * provider and a CtaConverter provider. create stores both providers. get draws one value from
 * each and passes them to newInstance, which only calls the constructor. Instance sharing is
 * therefore decided by the providers.
 */
package com.dalrobex.home.usecases.usecases;

import com.dalrobex.home.dataconverter.CtaConverter;
import com.dalrobex.home.repository.RefreshedExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshedExperienceUseCase_Factory implements Factory<RefreshedExperienceUseCase> {
  private final Provider<RefreshedExperienceRepository> experienceRepositoryProvider;

  private final Provider<CtaConverter> ctaConverterProvider;

  public RefreshedExperienceUseCase_Factory(
      Provider<RefreshedExperienceRepository> experienceRepositoryProvider,
      Provider<CtaConverter> ctaConverterProvider) {
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.ctaConverterProvider = ctaConverterProvider;
  }

  @Override
  public RefreshedExperienceUseCase get() {
    // The repository provider is called before the converter provider, matching the constructor's
    // parameter order; each call yields a fresh use case.
    return newInstance(experienceRepositoryProvider.get(), ctaConverterProvider.get());
  }

  public static RefreshedExperienceUseCase_Factory create(
      Provider<RefreshedExperienceRepository> experienceRepositoryProvider,
      Provider<CtaConverter> ctaConverterProvider) {
    return new RefreshedExperienceUseCase_Factory(experienceRepositoryProvider, ctaConverterProvider);
  }

  public static RefreshedExperienceUseCase newInstance(
      RefreshedExperienceRepository experienceRepository, CtaConverter ctaConverter) {
    return new RefreshedExperienceUseCase(experienceRepository, ctaConverter);
  }
}
