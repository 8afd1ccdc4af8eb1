/*
 * Creates LoadFrequentFlyerUseCaseImpl instances by drawing a NewMyTripsRepository from the stored
 * provider on each get and passing it to the constructor. create and newInstance let other code
 * build either the factory or the object directly.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFrequentFlyerUseCaseImpl_Factory implements Factory<LoadFrequentFlyerUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadFrequentFlyerUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadFrequentFlyerUseCaseImpl get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadFrequentFlyerUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadFrequentFlyerUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  /**
   * get goes through this method as well, so both paths construct the object in the same way.
   */
  public static LoadFrequentFlyerUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadFrequentFlyerUseCaseImpl(newMyTripsRepository);
  }
}
