/*
 * Builds BaggageTrackerStatusViewModel objects for Dagger from five providers, one for each
 * constructor argument. create wraps the providers in a factory. get asks each provider for a
 * value on every call and passes the values to newInstance. newInstance is the only place that
 * calls the view model's constructor, so any change to that constructor must be matched here and
 * in both provider argument lists.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaggageTrackerStatusViewModel_Factory implements Factory<BaggageTrackerStatusViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> repositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * This and ioSchedulerProvider are both Provider<Scheduler>, so only their position tells the io
   * and main-thread schedulers apart. Swapping them in create or newInstance would still compile
   * but would run work on the other thread.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public BaggageTrackerStatusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public BaggageTrackerStatusViewModel get() {
    // The providers are called in constructor order on each call. Whether the repository,
    // translations or schedulers are shared between view models depends on the bindings behind
    // each provider, not on this factory.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static BaggageTrackerStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new BaggageTrackerStatusViewModel_Factory(savedStateHandleProvider, repositoryProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  public static BaggageTrackerStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository repository, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThread) {
    return new BaggageTrackerStatusViewModel(savedStateHandle, repository, translationProvider, ioScheduler, mainThread);
  }
}
