/*
 * Builds FlightLoadViewModel instances for Dagger. It keeps one Provider per constructor argument.
 * On each call, get asks every provider for a value and passes the values to newInstance, which
 * calls the view model's constructor. create and the constructor only store providers, so no
 * dependency is resolved until get runs.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepository;
import com.dalrobex.mytrips.tripdetail.olci.flightload.usecase.FlightLoadUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Keeps no built instance, so each get call produces a new FlightLoadViewModel.
 */
public final class FlightLoadViewModel_Factory implements Factory<FlightLoadViewModel> {
  private final Provider<FlightLoadRepository> flightLoadRepositoryProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  /**
   * ioSchedulerProvider and uiSchedulerProvider share the type Provider<Scheduler>, so only their
   * position in the constructor and in create tells them apart; swapping the two arguments still
   * compiles but hands each role the other scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<FlightLoadUseCase> flightLoadUseCaseProvider;

  /**
   * The SavedStateHandle is resolved like the other dependencies, through its provider when get
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FlightLoadViewModel_Factory(
      Provider<FlightLoadRepository> flightLoadRepositoryProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<FlightLoadUseCase> flightLoadUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.flightLoadRepositoryProvider = flightLoadRepositoryProvider;
    this.translationContentProvider = translationContentProvider;
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.flightLoadUseCaseProvider = flightLoadUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FlightLoadViewModel get() {
    // Arguments are read from the providers in constructor order, for example io before ui, and
    // that order must match newInstance's parameter list.
    return newInstance(flightLoadRepositoryProvider.get(), translationContentProvider.get(), getCheckInFlightListUseCaseProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), newMyTripsRepositoryProvider.get(), flightLoadUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static FlightLoadViewModel_Factory create(
      Provider<FlightLoadRepository> flightLoadRepositoryProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<FlightLoadUseCase> flightLoadUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FlightLoadViewModel_Factory(flightLoadRepositoryProvider, translationContentProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, uiSchedulerProvider, newMyTripsRepositoryProvider, flightLoadUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs directly from already-resolved values with no provider involved, so any caller
   * holding the eight dependencies can build the view model.
   */
  public static FlightLoadViewModel newInstance(FlightLoadRepository flightLoadRepository,
      TranslationContentProvider translationContentProvider,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase, Scheduler ioScheduler,
      Scheduler uiScheduler, NewMyTripsRepository newMyTripsRepository,
      FlightLoadUseCase flightLoadUseCase, SavedStateHandle savedStateHandle) {
    // Passes every argument unchanged, in declared order, to FlightLoadViewModel's constructor.
    return new FlightLoadViewModel(flightLoadRepository, translationContentProvider, getCheckInFlightListUseCase, ioScheduler, uiScheduler, newMyTripsRepository, flightLoadUseCase, savedStateHandle);
  }
}
