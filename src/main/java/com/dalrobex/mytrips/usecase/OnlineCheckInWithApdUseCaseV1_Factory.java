/*
 * Builds OnlineCheckInWithApdUseCaseV1 from three repository providers: MyTripsRepository,
 * NewMyTripsRepository and ConfigurationsRepository. Each get asks every provider for a value in
 * that order and passes them to newInstance, which calls the constructor. Nothing is cached, so
 * each get returns a new use case, while the static create and newInstance let callers build a
 * factory or a use case without going through get.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCheckInWithApdUseCaseV1_Factory implements Factory<OnlineCheckInWithApdUseCaseV1> {
  private final Provider<MyTripsRepository> myTripsRepositoryProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public OnlineCheckInWithApdUseCaseV1_Factory(
      Provider<MyTripsRepository> myTripsRepositoryProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.myTripsRepositoryProvider = myTripsRepositoryProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public OnlineCheckInWithApdUseCaseV1 get() {
    // Arguments keep the constructor's order; the three repository types differ, so a swap would
    // fail to compile rather than pass the wrong repository.
    return newInstance(myTripsRepositoryProvider.get(), newMyTripsRepositoryProvider.get(), configurationsRepositoryProvider.get());
  }

  public static OnlineCheckInWithApdUseCaseV1_Factory create(
      Provider<MyTripsRepository> myTripsRepositoryProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new OnlineCheckInWithApdUseCaseV1_Factory(myTripsRepositoryProvider, newMyTripsRepositoryProvider, configurationsRepositoryProvider);
  }

  public static OnlineCheckInWithApdUseCaseV1 newInstance(MyTripsRepository myTripsRepository,
      NewMyTripsRepository newMyTripsRepository,
      ConfigurationsRepository configurationsRepository) {
    return new OnlineCheckInWithApdUseCaseV1(myTripsRepository, newMyTripsRepository, configurationsRepository);
  }
}
