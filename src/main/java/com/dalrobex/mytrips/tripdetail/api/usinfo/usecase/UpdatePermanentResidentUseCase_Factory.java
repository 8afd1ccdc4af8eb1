/*
 * Builds UpdatePermanentResidentUseCase objects for injection: each get() asks the held provider
 * for a trips repository and wraps it in a new use case, so no instance is cached.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePermanentResidentUseCase_Factory implements Factory<UpdatePermanentResidentUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public UpdatePermanentResidentUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public UpdatePermanentResidentUseCase get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static UpdatePermanentResidentUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new UpdatePermanentResidentUseCase_Factory(newMyTripsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, bypassing the
   * provider.
   */
  public static UpdatePermanentResidentUseCase newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new UpdatePermanentResidentUseCase(newMyTripsRepository);
  }
}
