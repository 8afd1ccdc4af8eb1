/*
 * Builds a GetOperationalMessageUseCase from three injected dependencies. The component calls
 * create with providers for the country, translation and configurations objects. Each get() then
 * pulls one value from every provider and hands them to newInstance, which calls the use case
 * constructor. Nothing is cached, so every get() call yields a new use case and calls each
 * provider again.
 */
package com.dalrobex.book.usecase;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.language.CountryProvider;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOperationalMessageUseCase_Factory implements Factory<GetOperationalMessageUseCase> {
  private final Provider<CountryProvider> countryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public GetOperationalMessageUseCase_Factory(Provider<CountryProvider> countryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.countryProvider = countryProvider;
    this.translationProvider = translationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public GetOperationalMessageUseCase get() {
    // Providers are resolved in argument order (country, translation, configurations) on every
    // call, so the providers' own scoping decides whether two use cases share a dependency.
    return newInstance(countryProvider.get(), translationProvider.get(), configurationsRepositoryProvider.get());
  }

  public static GetOperationalMessageUseCase_Factory create(Provider<CountryProvider> countryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new GetOperationalMessageUseCase_Factory(countryProvider, translationProvider, configurationsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three objects can build the use case without any
   * providers.
   */
  public static GetOperationalMessageUseCase newInstance(CountryProvider countryProvider,
      TranslationProvider translationProvider, ConfigurationsRepository configurationsRepository) {
    return new GetOperationalMessageUseCase(countryProvider, translationProvider, configurationsRepository);
  }
}
