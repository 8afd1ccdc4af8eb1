/*
 * Builds BaggageTrackerPassengerViewModel instances for Dagger from five providers. The
 * constructor or create stores the providers. get resolves all five and forwards them to
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaggageTrackerPassengerViewModel_Factory implements Factory<BaggageTrackerPassengerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> repositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * The IO and main-thread schedulers share the Scheduler type, so their position in every
   * argument list decides which role each one fills. The compiler would not catch a swap.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public BaggageTrackerPassengerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Builds a new view model on every call and resolves each provider anew, so nothing is cached
   * here. The SavedStateHandle is whatever the supplied provider returns at that moment.
   */
  @Override
  public BaggageTrackerPassengerViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static BaggageTrackerPassengerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new BaggageTrackerPassengerViewModel_Factory(savedStateHandleProvider, repositoryProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  /**
   * This static path bypasses the providers, so a caller that already holds the five objects can
   * construct the view model directly. The values are passed through without any checks.
   */
  public static BaggageTrackerPassengerViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository repository, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThread) {
    return new BaggageTrackerPassengerViewModel(savedStateHandle, repository, translationProvider, ioScheduler, mainThread);
  }
}
