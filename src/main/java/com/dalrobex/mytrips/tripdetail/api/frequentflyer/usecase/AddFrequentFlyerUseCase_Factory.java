/*
 * Builds AddFrequentFlyerUseCase objects for dependency injection. The factory keeps a provider of
 * NewMyTripsRepository, takes a repository from it on each get call and hands it to the
 * constructor through newInstance, so every call yields a new use case.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFrequentFlyerUseCase_Factory implements Factory<AddFrequentFlyerUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public AddFrequentFlyerUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public AddFrequentFlyerUseCase get() {
    // The provider is asked again on each call, so whether the repository is shared between use
    // cases is decided by that provider and not by this factory.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static AddFrequentFlyerUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new AddFrequentFlyerUseCase_Factory(newMyTripsRepositoryProvider);
  }

  public static AddFrequentFlyerUseCase newInstance(NewMyTripsRepository newMyTripsRepository) {
    return new AddFrequentFlyerUseCase(newMyTripsRepository);
  }
}
