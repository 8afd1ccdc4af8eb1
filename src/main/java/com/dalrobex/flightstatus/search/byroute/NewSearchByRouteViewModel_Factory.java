/*
 * Builds NewSearchByRouteViewModel instances from a FlightStatusUseCase and two RxJava Schedulers.
 * The get() method takes one value from each provider and passes them to newInstance, which calls
 * the constructor, so every get() yields a new view model. The two Scheduler providers share a
 * type and differ only by position: io is second and main is third in the constructor, create and
 * newInstance.
 */
package com.dalrobex.flightstatus.search.byroute;

import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewSearchByRouteViewModel_Factory implements Factory<NewSearchByRouteViewModel> {
  private final Provider<FlightStatusUseCase> flightStatusUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Swapping the two Scheduler arguments would still compile, but each Scheduler would reach the
   * other's constructor parameter.
   */
  public NewSearchByRouteViewModel_Factory(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.flightStatusUseCaseProvider = flightStatusUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public NewSearchByRouteViewModel get() {
    return newInstance(flightStatusUseCaseProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static NewSearchByRouteViewModel_Factory create(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new NewSearchByRouteViewModel_Factory(flightStatusUseCaseProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets callers that already hold the three values build the view model without going through
   * providers.
   */
  public static NewSearchByRouteViewModel newInstance(FlightStatusUseCase flightStatusUseCase,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new NewSearchByRouteViewModel(flightStatusUseCase, ioScheduler, mainScheduler);
  }
}
