/*
 * Builds NewTrackedFlightViewModel instances from a NewFlightStatusRepository, a
 * FlightStatusUseCase and two RxJava Schedulers. The get() method calls each provider once and
 * hands the four values to newInstance, which calls the constructor, so every get() gives a new
 * view model. Parameter order is the same in the constructor, create and newInstance: repository,
 * use case, io scheduler, then main scheduler. The two Scheduler parameters share a type, so only
 * their position keeps them apart.
 */
package com.dalrobex.flightstatus.search.trackedFlight;

import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewTrackedFlightViewModel_Factory implements Factory<NewTrackedFlightViewModel> {
  /**
   * Supplies the repository passed first to the view-model constructor.
   */
  private final Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider;

  private final Provider<FlightStatusUseCase> flightStatusUseCaseProvider;

  /**
   * Shares its type with mainSchedulerProvider, so a mix-up between the two compiles without
   * error. Keep this one third and the main one fourth wherever the four appear together.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public NewTrackedFlightViewModel_Factory(
      Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider,
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.newFlightStatusRepositoryProvider = newFlightStatusRepositoryProvider;
    this.flightStatusUseCaseProvider = flightStatusUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Providers are queried left to right, so a provider that throws stops the ones after it from
   * being asked.
   */
  @Override
  public NewTrackedFlightViewModel get() {
    return newInstance(newFlightStatusRepositoryProvider.get(), flightStatusUseCaseProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static NewTrackedFlightViewModel_Factory create(
      Provider<NewFlightStatusRepository> newFlightStatusRepositoryProvider,
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new NewTrackedFlightViewModel_Factory(newFlightStatusRepositoryProvider, flightStatusUseCaseProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets callers that already hold all four values build the view model without providers.
   */
  public static NewTrackedFlightViewModel newInstance(
      NewFlightStatusRepository newFlightStatusRepository, FlightStatusUseCase flightStatusUseCase,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new NewTrackedFlightViewModel(newFlightStatusRepository, flightStatusUseCase, ioScheduler, mainScheduler);
  }
}
