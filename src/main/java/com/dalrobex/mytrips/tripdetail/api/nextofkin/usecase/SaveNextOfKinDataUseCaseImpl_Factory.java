/*
 * Builds SaveNextOfKinDataUseCaseImpl objects for Dagger from a NewMyTripsRepository held behind a
 * provider; get resolves the provider and delegates to newInstance, the one place the constructor
 * is called.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNextOfKinDataUseCaseImpl_Factory implements Factory<SaveNextOfKinDataUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public SaveNextOfKinDataUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public SaveNextOfKinDataUseCaseImpl get() {
    // No instance is cached here, so two get calls yield two use cases, each built around the
    // repository the provider returns at that time.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static SaveNextOfKinDataUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new SaveNextOfKinDataUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static SaveNextOfKinDataUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new SaveNextOfKinDataUseCaseImpl(newMyTripsRepository);
  }
}
