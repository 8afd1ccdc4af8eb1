/*
 * Supplies UpdateDateOfBirthUseCaseImpl objects to Dagger by taking a NewMyTripsRepository from
 * the stored provider on each get() and passing it to the constructor through newInstance.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDateOfBirthUseCaseImpl_Factory implements Factory<UpdateDateOfBirthUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public UpdateDateOfBirthUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public UpdateDateOfBirthUseCaseImpl get() {
    // Nothing is cached here, so two get() calls give two use cases, even when the repository
    // provider returns the same repository both times.
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static UpdateDateOfBirthUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new UpdateDateOfBirthUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  public static UpdateDateOfBirthUseCaseImpl newInstance(NewMyTripsRepository newMyTripsRepository) {
    return new UpdateDateOfBirthUseCaseImpl(newMyTripsRepository);
  }
}
