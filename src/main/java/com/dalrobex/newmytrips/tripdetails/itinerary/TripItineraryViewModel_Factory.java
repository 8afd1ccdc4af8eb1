/*
 * Builds TripItineraryViewModel instances for Dagger. A factory object holds one javax.inject
 * Provider per constructor argument. get() pulls a fresh value from each provider and passes them
 * in constructor order to newInstance. create() wraps the six providers in a new factory, and
 * newInstance can be called directly when the caller already holds every dependency.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.tripdetails.itinerary.usecase.LoadTripItineraryUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripItineraryViewModel_Factory implements Factory<TripItineraryViewModel> {
  private final Provider<LoadTripItineraryUseCase> loadTripItineraryUseCaseProvider;

  /**
   * The two Provider<Scheduler> fields share a type, so only their position tells them apart.
   * Swapping ioSchedulerProvider and uiSchedulerProvider here or in get() would still compile but
   * would hand each scheduler to the wrong constructor slot.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TripItineraryViewModel_Factory(
      Provider<LoadTripItineraryUseCase> loadTripItineraryUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.loadTripItineraryUseCaseProvider = loadTripItineraryUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TripItineraryViewModel get() {
    // Every provider is asked again on each call, so whether dependencies are shared between view
    // models depends only on how each Provider is scoped. The argument order must match
    // newInstance exactly.
    return newInstance(loadTripItineraryUseCaseProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), savedStateHandleProvider.get(), translationProvider.get(), analyticsHelperProvider.get());
  }

  public static TripItineraryViewModel_Factory create(
      Provider<LoadTripItineraryUseCase> loadTripItineraryUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TripItineraryViewModel_Factory(loadTripItineraryUseCaseProvider, ioSchedulerProvider, uiSchedulerProvider, savedStateHandleProvider, translationProvider, analyticsHelperProvider);
  }

  /**
   * A plain constructor call with no provider lookup, used by get() and open to callers that
   * already hold all six dependencies.
   */
  public static TripItineraryViewModel newInstance(
      LoadTripItineraryUseCase loadTripItineraryUseCase, Scheduler ioScheduler,
      Scheduler uiScheduler, SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider, AnalyticsHelper analyticsHelper) {
    return new TripItineraryViewModel(loadTripItineraryUseCase, ioScheduler, uiScheduler, savedStateHandle, translationProvider, analyticsHelper);
  }
}
