/*
 * Builds ChooseFlightViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument; each get() call pulls a value from all six and passes them to newInstance,
 * which calls the view model constructor, so every get() yields a new view model.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChooseFlightViewModel_Factory implements Factory<ChooseFlightViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * Both schedulers share the type Provider<Scheduler>, so swapping the io and main-thread
   * arguments in the constructor, create or newInstance would still compile yet run work on the
   * wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public ChooseFlightViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * The argument order here must match newInstance's parameters: savedStateHandle first, then
   * repository, translations and connectivity, and the two schedulers last, io before main thread.
   */
  @Override
  public ChooseFlightViewModel get() {
    return newInstance(savedStateHandleProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), connectivityUtilProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them.
   */
  public static ChooseFlightViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new ChooseFlightViewModel_Factory(savedStateHandleProvider, newMyTripsRepositoryProvider, translationProvider, connectivityUtilProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets callers that already hold resolved values build the view model directly, bypassing the
   * providers.
   */
  public static ChooseFlightViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      ConnectivityUtil connectivityUtil, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new ChooseFlightViewModel(savedStateHandle, newMyTripsRepository, translationProvider, connectivityUtil, ioScheduler, mainThreadScheduler);
  }
}
