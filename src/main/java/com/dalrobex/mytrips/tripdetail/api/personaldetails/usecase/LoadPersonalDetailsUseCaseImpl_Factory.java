/*
 * Supplies LoadPersonalDetailsUseCaseImpl objects to Dagger. The one stored Provider yields a
 * NewMyTripsRepository on each get(), and the static newInstance passes it to the use case
 * constructor, so the provider path and direct callers holding a repository reach the same
 * constructor.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPersonalDetailsUseCaseImpl_Factory implements Factory<LoadPersonalDetailsUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public LoadPersonalDetailsUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadPersonalDetailsUseCaseImpl get() {
    // A fresh use case is built on every call. Whether the repository is shared depends only on
    // how its provider is scoped.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static LoadPersonalDetailsUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new LoadPersonalDetailsUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static LoadPersonalDetailsUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new LoadPersonalDetailsUseCaseImpl(newMyTripsRepository);
  }
}
