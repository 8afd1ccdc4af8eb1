/*
 * Builds DelayedBaggageTrackerViewModel objects for Dagger from six providers, one for each
 * constructor argument. create stores the providers, and get takes one value from each on every
 * call and passes the values to newInstance. newInstance is the only place that calls the
 * constructor. The argument list matches the status view model's factory except for an
 * AnalyticsHelper added last, so the two factories cannot be swapped.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DelayedBaggageTrackerViewModel_Factory implements Factory<DelayedBaggageTrackerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> repositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Like ioSchedulerProvider, this is a Provider<Scheduler>, so only the argument position keeps
   * the io and main-thread schedulers apart. Swapping them would still compile.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DelayedBaggageTrackerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DelayedBaggageTrackerViewModel get() {
    // The get calls follow constructor order. Each call may yield a new or a shared object,
    // depending on the binding behind that provider.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), analyticsHelperProvider.get());
  }

  public static DelayedBaggageTrackerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> repositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DelayedBaggageTrackerViewModel_Factory(savedStateHandleProvider, repositoryProvider, translationProvider, ioSchedulerProvider, mainThreadProvider, analyticsHelperProvider);
  }

  /**
   * Takes values that are already resolved, so the view model can also be built directly with
   * chosen dependencies, for example the same test scheduler passed as both ioScheduler and
   * mainThread.
   */
  public static DelayedBaggageTrackerViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository repository, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThread, AnalyticsHelper analyticsHelper) {
    return new DelayedBaggageTrackerViewModel(savedStateHandle, repository, translationProvider, ioScheduler, mainThread, analyticsHelper);
  }
}
