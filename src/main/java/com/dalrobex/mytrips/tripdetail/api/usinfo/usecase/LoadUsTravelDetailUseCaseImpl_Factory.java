/*
 * Builds LoadUsTravelDetailUseCaseImpl objects for injection: get() asks the held provider for a
 * repository on every call and wraps it in a new use case, so no instance is cached here.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUsTravelDetailUseCaseImpl_Factory implements Factory<LoadUsTravelDetailUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadUsTravelDetailUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadUsTravelDetailUseCaseImpl get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadUsTravelDetailUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadUsTravelDetailUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, skipping the
   * Provider lookup that get() performs.
   */
  public static LoadUsTravelDetailUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadUsTravelDetailUseCaseImpl(newMyTripsRepository);
  }
}
