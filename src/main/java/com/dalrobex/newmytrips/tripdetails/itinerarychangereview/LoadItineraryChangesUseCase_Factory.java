/*
 * Creates LoadItineraryChangesUseCase from a NewMyTripsRepository provider. get pulls one
 * repository per call and passes it to newInstance, which calls the constructor directly.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadItineraryChangesUseCase_Factory implements Factory<LoadItineraryChangesUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadItineraryChangesUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadItineraryChangesUseCase get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadItineraryChangesUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadItineraryChangesUseCase_Factory(newMyTripsRepositoryProvider);
  }

  /**
   * Static, so callers already holding a repository can build the use case without wrapping it in
   * a Provider.
   */
  public static LoadItineraryChangesUseCase newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadItineraryChangesUseCase(newMyTripsRepository);
  }
}
