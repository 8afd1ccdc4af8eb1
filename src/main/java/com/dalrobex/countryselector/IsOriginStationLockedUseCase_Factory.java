/*
 * Builds IsOriginStationLockedUseCase for Dagger from a stations repository and a coroutine
 * dispatcher. get() takes one value from each provider in that order and passes them to
 * newInstance, which calls the constructor. create() wraps the two providers in a new factory.
 */
package com.dalrobex.countryselector;

import com.dalrobex.book.repository.StationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsOriginStationLockedUseCase_Factory implements Factory<IsOriginStationLockedUseCase> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public IsOriginStationLockedUseCase_Factory(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IsOriginStationLockedUseCase get() {
    // Nothing is stored here, so every get() call constructs a new use case, even if the providers
    // return shared dependencies.
    return newInstance(stationsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static IsOriginStationLockedUseCase_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IsOriginStationLockedUseCase_Factory(stationsRepositoryProvider, ioDispatcherProvider);
  }

  public static IsOriginStationLockedUseCase newInstance(StationsRepository stationsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new IsOriginStationLockedUseCase(stationsRepository, ioDispatcher);
  }
}
