/*
 * Builds FlightStatusDetailsViewModel instances from four providers: a flight status use case, a
 * translation provider and two Scheduler values. get asks every provider for a value and passes
 * them to newInstance, which calls the view model constructor, so each get call yields a new view
 * model. create wraps the providers without reading them, and newInstance lets a caller pass ready
 * values directly.
 */
package com.dalrobex.flightstatus.detailscreen;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusDetailsViewModel_Factory implements Factory<FlightStatusDetailsViewModel> {
  private final Provider<FlightStatusUseCase> flightStatusUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  // Both scheduler providers share the type Scheduler, so only their position tells them apart.
  // Swapping them in any call here would still compile but hand the io scheduler to the
  // main-thread parameter.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public FlightStatusDetailsViewModel_Factory(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider) {
    this.flightStatusUseCaseProvider = flightStatusUseCaseProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public FlightStatusDetailsViewModel get() {
    return newInstance(flightStatusUseCaseProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static FlightStatusDetailsViewModel_Factory create(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider) {
    return new FlightStatusDetailsViewModel_Factory(flightStatusUseCaseProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  public static FlightStatusDetailsViewModel newInstance(FlightStatusUseCase flightStatusUseCase,
      TranslationProvider translationProvider, Scheduler ioScheduler, Scheduler mainThread) {
    return new FlightStatusDetailsViewModel(flightStatusUseCase, translationProvider, ioScheduler, mainThread);
  }
}
