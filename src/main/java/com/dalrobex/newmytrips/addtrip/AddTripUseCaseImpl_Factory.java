/*
 * Creates AddTripUseCaseImpl objects backed by a NewMyTripsRepository. get resolves the repository
 * provider once per call and forwards the value to newInstance, which callers already holding a
 * repository can use directly.
 */
package com.dalrobex.newmytrips.addtrip;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTripUseCaseImpl_Factory implements Factory<AddTripUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public AddTripUseCaseImpl_Factory(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  /**
   * Builds a new use case on every call, so any sharing depends on how the binding is scoped.
   */
  @Override
  public AddTripUseCaseImpl get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static AddTripUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new AddTripUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static AddTripUseCaseImpl newInstance(NewMyTripsRepository newMyTripsRepository) {
    return new AddTripUseCaseImpl(newMyTripsRepository);
  }
}
