/*
 * Supplies LoadNewNextOfKinDataUseCaseImpl objects to Dagger, building each from a
 * NewMyTripsRepository taken from a stored provider at the moment get is called. create wraps a
 * provider in this factory, and newInstance builds straight from a repository.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadNewNextOfKinDataUseCaseImpl_Factory implements Factory<LoadNewNextOfKinDataUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadNewNextOfKinDataUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadNewNextOfKinDataUseCaseImpl get() {
    // Asks the provider again on each call, so every get returns a new use case around whatever
    // repository the provider hands back at that moment.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadNewNextOfKinDataUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadNewNextOfKinDataUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static LoadNewNextOfKinDataUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadNewNextOfKinDataUseCaseImpl(newMyTripsRepository);
  }
}
