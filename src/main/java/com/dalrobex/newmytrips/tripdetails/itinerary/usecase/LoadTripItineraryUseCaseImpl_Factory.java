/*
 * Builds LoadTripItineraryUseCaseImpl from a single NewMyTripsRepository provider. create() wraps
 * the provider, and get() resolves it on every call and hands the repository to newInstance, which
 * calls the constructor directly.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTripItineraryUseCaseImpl_Factory implements Factory<LoadTripItineraryUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadTripItineraryUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadTripItineraryUseCaseImpl get() {
    // A new use case is built on each get(), and whether the repository is shared depends only on
    // how its provider is scoped.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadTripItineraryUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadTripItineraryUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static LoadTripItineraryUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadTripItineraryUseCaseImpl(newMyTripsRepository);
  }
}
