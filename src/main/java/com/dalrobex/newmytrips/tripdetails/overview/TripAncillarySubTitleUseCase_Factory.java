/*
 * Supplies TripAncillarySubTitleUseCase instances to Dagger. create() only wraps the repository
 * Provider; nothing is resolved until get(), which fetches a repository from that provider and
 * builds the use case through newInstance.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripAncillarySubTitleUseCase_Factory implements Factory<TripAncillarySubTitleUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public TripAncillarySubTitleUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public TripAncillarySubTitleUseCase get() {
    // Each call returns a new use case; repository sharing depends on how the provider's binding
    // is scoped.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static TripAncillarySubTitleUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new TripAncillarySubTitleUseCase_Factory(newMyTripsRepositoryProvider);
  }

  public static TripAncillarySubTitleUseCase newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new TripAncillarySubTitleUseCase(newMyTripsRepository);
  }
}
