/*
 * Supplies GetToCityAirportsCodeUseCase instances by reading a StationsRepository from the stored
 * provider on each get() and passing it to newInstance, which calls the use case constructor.
 * Nothing is cached, so each get() returns a new use case.
 */
package com.dalrobex.book.usecase;

import com.dalrobex.book.repository.StationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToCityAirportsCodeUseCase_Factory implements Factory<GetToCityAirportsCodeUseCase> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  public GetToCityAirportsCodeUseCase_Factory(Provider<StationsRepository> stationsRepositoryProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
  }

  @Override
  public GetToCityAirportsCodeUseCase get() {
    // The repository is fetched on every call, so whether use cases share one repository depends
    // only on how that provider is scoped.
    return newInstance(stationsRepositoryProvider.get());
  }

  public static GetToCityAirportsCodeUseCase_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider) {
    return new GetToCityAirportsCodeUseCase_Factory(stationsRepositoryProvider);
  }

  public static GetToCityAirportsCodeUseCase newInstance(StationsRepository stationsRepository) {
    return new GetToCityAirportsCodeUseCase(stationsRepository);
  }
}
