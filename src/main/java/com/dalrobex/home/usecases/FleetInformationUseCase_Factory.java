/*
 * Builds FleetInformationUseCase objects for Dagger from a FleetRepository provider and a
 * CtaConverter provider. create wraps both providers. Each get call asks both providers and passes
 * the results to newInstance, which calls the constructor. Whether instances are shared therefore
 * depends on the providers, not on this factory.
 */
package com.dalrobex.home.usecases;

import com.dalrobex.home.dataconverter.CtaConverter;
import com.dalrobex.home.repository.FleetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FleetInformationUseCase_Factory implements Factory<FleetInformationUseCase> {
  private final Provider<FleetRepository> fleetRepositoryProvider;

  private final Provider<CtaConverter> ctaConverterProvider;

  public FleetInformationUseCase_Factory(Provider<FleetRepository> fleetRepositoryProvider,
      Provider<CtaConverter> ctaConverterProvider) {
    this.fleetRepositoryProvider = fleetRepositoryProvider;
    this.ctaConverterProvider = ctaConverterProvider;
  }

  @Override
  public FleetInformationUseCase get() {
    return newInstance(fleetRepositoryProvider.get(), ctaConverterProvider.get());
  }

  public static FleetInformationUseCase_Factory create(
      Provider<FleetRepository> fleetRepositoryProvider,
      Provider<CtaConverter> ctaConverterProvider) {
    return new FleetInformationUseCase_Factory(fleetRepositoryProvider, ctaConverterProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static FleetInformationUseCase newInstance(FleetRepository fleetRepository,
      CtaConverter ctaConverter) {
    return new FleetInformationUseCase(fleetRepository, ctaConverter);
  }
}
