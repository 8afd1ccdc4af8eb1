/*
 * Supplies NewMilesBreakDownUseCase instances to Dagger. The factory keeps a Provider for the
 * repository, and each get() asks that provider for a repository and passes it to newInstance,
 * which calls the use case constructor directly.
 */
package com.dalrobex.newmytrips.tripdetails.miles;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMilesBreakDownUseCase_Factory implements Factory<NewMilesBreakDownUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public NewMilesBreakDownUseCase_Factory(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public NewMilesBreakDownUseCase get() {
    // A new use case is built on every call; whether callers share one repository depends on how
    // its provider is bound.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static NewMilesBreakDownUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new NewMilesBreakDownUseCase_Factory(newMyTripsRepositoryProvider);
  }

  public static NewMilesBreakDownUseCase newInstance(NewMyTripsRepository newMyTripsRepository) {
    return new NewMilesBreakDownUseCase(newMyTripsRepository);
  }
}
