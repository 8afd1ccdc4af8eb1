/*
 * Creates TripOverviewViewModel instances for Dagger from twelve dependencies. The factory holds
 * one Provider per constructor argument. get() resolves all twelve in constructor order and hands
 * them to newInstance, which calls the ViewModel constructor. create() only wraps the providers,
 * so nothing is resolved until get() runs, and each get() builds a fresh ViewModel.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.newmytrips.tripdetails.miles.NewMilesBreakDownUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripOverviewViewModel_Factory implements Factory<TripOverviewViewModel> {
  /**
   * The SavedStateHandle arrives through a Provider like every other dependency, so the caller's
   * binding decides which handle each new ViewModel receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DisplayMetricsUtility> displayMetricsUtilityProvider;

  private final Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider;

  private final Provider<TripAncillarySubTitleUseCase> tripAncillarySubTitleUseCaseProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>, so only their position tells
   * them apart. The I/O one must stay before the main-thread one in the constructor, create() and
   * newInstance argument lists.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public TripOverviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider,
      Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider,
      Provider<TripAncillarySubTitleUseCase> tripAncillarySubTitleUseCaseProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.displayMetricsUtilityProvider = displayMetricsUtilityProvider;
    this.newMilesBreakDownUseCaseProvider = newMilesBreakDownUseCaseProvider;
    this.tripAncillarySubTitleUseCaseProvider = tripAncillarySubTitleUseCaseProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public TripOverviewViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order;
    // if any get() throws, no ViewModel is built and the providers already called are not rolled
    // back.
    return newInstance(savedStateHandleProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), displayMetricsUtilityProvider.get(), newMilesBreakDownUseCaseProvider.get(), tripAncillarySubTitleUseCaseProvider.get(), consentUseCaseProvider.get(), analyticsHelperProvider.get(), analyticFacadeProvider.get(), analyticsContextProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static TripOverviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider,
      Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider,
      Provider<TripAncillarySubTitleUseCase> tripAncillarySubTitleUseCaseProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    // Only stores the twelve providers; useful when the providers are available but the ViewModel
    // should be built later through get().
    return new TripOverviewViewModel_Factory(savedStateHandleProvider, newMyTripsRepositoryProvider, translationProvider, displayMetricsUtilityProvider, newMilesBreakDownUseCaseProvider, tripAncillarySubTitleUseCaseProvider, consentUseCaseProvider, analyticsHelperProvider, analyticFacadeProvider, analyticsContextProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static TripOverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      DisplayMetricsUtility displayMetricsUtility, NewMilesBreakDownUseCase newMilesBreakDownUseCase,
      TripAncillarySubTitleUseCase tripAncillarySubTitleUseCase, ConsentUseCase consentUseCase,
      AnalyticsHelper analyticsHelper, AnalyticFacade analyticFacade,
      AnalyticsContext analyticsContext, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    // Positional call: ioScheduler and mainThreadScheduler are both Scheduler, so swapping them
    // would still compile but would give the ViewModel each other's thread.
    return new TripOverviewViewModel(savedStateHandle, newMyTripsRepository, translationProvider, displayMetricsUtility, newMilesBreakDownUseCase, tripAncillarySubTitleUseCase, consentUseCase, analyticsHelper, analyticFacade, analyticsContext, ioScheduler, mainThreadScheduler);
  }
}
