/*
 * Creates WayFinderAirportSelectionViewModel instances for Dagger from two schedulers, an airport
 * repository and a translation provider. The providers are kept from construction and read on each
 * get(), which passes the values to newInstance and so to the view model constructor. No instance
 * is cached here, so every get() builds a new view model.
 */
package com.dalrobex.more.wayfinderairportselection;

import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WayFinderAirportSelectionViewModel_Factory implements Factory<WayFinderAirportSelectionViewModel> {
  /**
   * This field and the next have the same type, Provider<Scheduler>. Only their position in the
   * constructor tells the main thread scheduler from the IO one, and swapping the two arguments
   * would still compile.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Scheduler> iOThreadSchedulerProvider;

  private final Provider<AirportRepository> airportRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  public WayFinderAirportSelectionViewModel_Factory(
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Scheduler> iOThreadSchedulerProvider,
      Provider<AirportRepository> airportRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.iOThreadSchedulerProvider = iOThreadSchedulerProvider;
    this.airportRepositoryProvider = airportRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public WayFinderAirportSelectionViewModel get() {
    // Arguments are passed in constructor order, with the main thread scheduler first and the IO
    // scheduler second.
    return newInstance(mainThreadSchedulerProvider.get(), iOThreadSchedulerProvider.get(), airportRepositoryProvider.get(), translationProvider.get());
  }

  public static WayFinderAirportSelectionViewModel_Factory create(
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Scheduler> iOThreadSchedulerProvider,
      Provider<AirportRepository> airportRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new WayFinderAirportSelectionViewModel_Factory(mainThreadSchedulerProvider, iOThreadSchedulerProvider, airportRepositoryProvider, translationProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers.
   */
  public static WayFinderAirportSelectionViewModel newInstance(Scheduler mainThreadScheduler,
      Scheduler iOThreadScheduler, AirportRepository airportRepository,
      TranslationProvider translationProvider) {
    return new WayFinderAirportSelectionViewModel(mainThreadScheduler, iOThreadScheduler, airportRepository, translationProvider);
  }
}
