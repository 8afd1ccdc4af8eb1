/*
 * Creates UmrahFlightCheckInUseCase instances, taking a MyTripsRepository from its provider on
 * every get call, so each call returns a new use case. create builds the factory, and newInstance
 * builds a use case straight from a repository.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmrahFlightCheckInUseCase_Factory implements Factory<UmrahFlightCheckInUseCase> {
  private final Provider<MyTripsRepository> myTripsRepositoryProvider;

  public UmrahFlightCheckInUseCase_Factory(Provider<MyTripsRepository> myTripsRepositoryProvider) {
    this.myTripsRepositoryProvider = myTripsRepositoryProvider;
  }

  @Override
  public UmrahFlightCheckInUseCase get() {
    return newInstance(myTripsRepositoryProvider.get());
  }

  public static UmrahFlightCheckInUseCase_Factory create(
      Provider<MyTripsRepository> myTripsRepositoryProvider) {
    return new UmrahFlightCheckInUseCase_Factory(myTripsRepositoryProvider);
  }

  public static UmrahFlightCheckInUseCase newInstance(MyTripsRepository myTripsRepository) {
    return new UmrahFlightCheckInUseCase(myTripsRepository);
  }
}
