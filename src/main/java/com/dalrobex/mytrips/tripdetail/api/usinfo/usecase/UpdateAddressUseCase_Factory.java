/*
 * Builds UpdateAddressUseCase objects for injection from two providers, one for the trips
 * repository and one for the configurations repository. Every get() asks each provider again and
 * constructs a fresh use case, and this factory keeps no instance of its own. create() and the
 * constructor take the providers in the same order that newInstance takes the resolved values.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public UpdateAddressUseCase_Factory(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // The trips repository is resolved before the configurations repository, matching the
    // constructor's parameter order.
    return newInstance(newMyTripsRepositoryProvider.get(), configurationsRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(newMyTripsRepositoryProvider, configurationsRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, so callers outside the provider path
   * get the same wiring as get().
   */
  public static UpdateAddressUseCase newInstance(NewMyTripsRepository newMyTripsRepository,
      ConfigurationsRepository configurationsRepository) {
    return new UpdateAddressUseCase(newMyTripsRepository, configurationsRepository);
  }
}
