/*
 * Dagger factory that builds a RenameTripUseCaseImpl from two repository providers. get() pulls a
 * fresh value from each provider on every call and hands both to newInstance, which calls the
 * constructor directly. create() only wraps the providers, so nothing is resolved until get() is
 * called.
 */
package com.dalrobex.newmytrips.rename.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameTripUseCaseImpl_Factory implements Factory<RenameTripUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

  public RenameTripUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
  }

  @Override
  public RenameTripUseCaseImpl get() {
    // Both providers are read on each call, so whether instances are shared depends on the scope
    // the providers were bound with.
    return newInstance(newMyTripsRepositoryProvider.get(), skywardsServicesRepositoryProvider.get());
  }

  public static RenameTripUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
    return new RenameTripUseCaseImpl_Factory(newMyTripsRepositoryProvider, skywardsServicesRepositoryProvider);
  }

  /**
   * Static entry point that lets generated component code build the use case from already-resolved
   * repositories without going through a provider.
   */
  public static RenameTripUseCaseImpl newInstance(NewMyTripsRepository newMyTripsRepository,
      SkywardsServicesRepository skywardsServicesRepository) {
    return new RenameTripUseCaseImpl(newMyTripsRepository, skywardsServicesRepository);
  }
}
