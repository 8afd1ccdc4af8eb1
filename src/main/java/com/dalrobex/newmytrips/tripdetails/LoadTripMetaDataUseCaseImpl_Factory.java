/*
 * Creates LoadTripMetaDataUseCaseImpl instances for the Dagger graph from one repository provider;
 * get() asks that provider for a repository on every call and hands it to newInstance, so whether
 * use cases share a repository depends only on how the provider is scoped.
 */
package com.dalrobex.newmytrips.tripdetails;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTripMetaDataUseCaseImpl_Factory implements Factory<LoadTripMetaDataUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadTripMetaDataUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadTripMetaDataUseCaseImpl get() {
    // No instance is cached here, so each call builds a new use case.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadTripMetaDataUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadTripMetaDataUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static LoadTripMetaDataUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadTripMetaDataUseCaseImpl(newMyTripsRepository);
  }
}
