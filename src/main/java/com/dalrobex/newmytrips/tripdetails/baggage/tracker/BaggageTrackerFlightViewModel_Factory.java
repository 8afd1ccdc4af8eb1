/*
 * Builds a BaggageTrackerFlightViewModel from five dependencies: a SavedStateHandle, the
 * NewMyTripsRepository, a TranslationProvider and two RxJava schedulers. get() reads every
 * provider on each call and hands the values to newInstance, which calls the constructor, so each
 * get() yields a new view model.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaggageTrackerFlightViewModel_Factory implements Factory<BaggageTrackerFlightViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> repositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Both schedulers share the Scheduler type, so only position tells them apart. This one is
   * passed fourth, as the constructor's ioScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Passed fifth, as the constructor's mainThread argument.
   */
  private final Provider<Scheduler> mainThreadProvider;

  public BaggageTrackerFlightViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public BaggageTrackerFlightViewModel get() {
    // The provider order here must match newInstance's parameters. Swapping the two Scheduler
    // arguments would still compile but would hand each scheduler the other's role.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static BaggageTrackerFlightViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new BaggageTrackerFlightViewModel_Factory(savedStateHandleProvider, repositoryProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  /**
   * Builds the view model directly from ready values, skipping the providers, for callers that
   * already hold every dependency.
   */
  public static BaggageTrackerFlightViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository repository, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThread) {
    return new BaggageTrackerFlightViewModel(savedStateHandle, repository, translationProvider, ioScheduler, mainThread);
  }
}
