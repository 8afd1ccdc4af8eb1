/*
 * Builds NewFlightStatusViewModel instances from two RxJava Schedulers and a
 * NewFlightStatusRepository, each read from a Provider. get resolves the three providers and
 * passes the values to newInstance, which calls the constructor. create and the constructor only
 * store the providers, so nothing is resolved until get runs.
 */
package com.dalrobex.flightstatus.main;

import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewFlightStatusViewModel_Factory implements Factory<NewFlightStatusViewModel> {
  // Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
  // the main one from the io one. Swapping them still compiles but gives the ViewModel each
  // scheduler in the other's place.
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider;

  public NewFlightStatusViewModel_Factory(Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.newFlightStatusRepositoryProvider = newFlightStatusRepositoryProvider;
  }

  @Override
  public NewFlightStatusViewModel get() {
    // Each call resolves all three providers and constructs a new ViewModel; no instance is kept
    // here.
    return newInstance(mainSchedulerProvider.get(), ioSchedulerProvider.get(), newFlightStatusRepositoryProvider.get());
  }

  public static NewFlightStatusViewModel_Factory create(
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider) {
    return new NewFlightStatusViewModel_Factory(mainSchedulerProvider, ioSchedulerProvider, newFlightStatusRepositoryProvider);
  }

  // Takes the values directly, for callers that already hold them and need no Provider wrapping.
  public static NewFlightStatusViewModel newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
      NewFlightStatusRepository newFlightStatusRepository) {
    return new NewFlightStatusViewModel(mainScheduler, ioScheduler, newFlightStatusRepository);
  }
}
