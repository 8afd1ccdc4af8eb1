/*
 * Builds SearchResultsViewModel instances for Dagger from four providers: a flight status use
 * case, a main and an io Scheduler, and a translation provider. The instance form resolves each
 * provider on every get() and passes the results to the static newInstance, which calls the view
 * model constructor directly; create() only wraps the providers.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<FlightStatusUseCase> flightStatusUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Parameters arrive main scheduler before io scheduler, and both have the same Scheduler type,
   * so swapping them here or in create() would still compile but would hand the view model the
   * wrong threads.
   */
  public SearchResultsViewModel_Factory(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TranslationProvider> translationProvider) {
    this.flightStatusUseCaseProvider = flightStatusUseCaseProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Every call invokes get() on all four providers, so whether two view models share a
    // dependency depends on how those providers are scoped.
    return newInstance(flightStatusUseCaseProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), translationProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TranslationProvider> translationProvider) {
    return new SearchResultsViewModel_Factory(flightStatusUseCaseProvider, mainSchedulerProvider, ioSchedulerProvider, translationProvider);
  }

  public static SearchResultsViewModel newInstance(FlightStatusUseCase flightStatusUseCase,
      Scheduler mainScheduler, Scheduler ioScheduler, TranslationProvider translationProvider) {
    return new SearchResultsViewModel(flightStatusUseCase, mainScheduler, ioScheduler, translationProvider);
  }
}
