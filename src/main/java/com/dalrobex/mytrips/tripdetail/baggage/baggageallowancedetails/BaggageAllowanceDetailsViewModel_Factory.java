/*
 * Builds BaggageAllowanceDetailsViewModel instances from seven providers captured at construction.
 * get pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor in the same fixed order. create is a plain static wrapper around the constructor.
 * Each get call yields a separate view model, so any reuse across screen recreation has to come
 * from whoever calls it.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaggageAllowanceDetailsViewModel_Factory implements Factory<BaggageAllowanceDetailsViewModel> {
  private final Provider<BaggageAllowanceDetailsContract.Model> modelProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

  // Both scheduler providers share one type, so argument position is the only thing keeping the
  // I/O scheduler apart from the main-thread one. Swapping them in the constructor, create, get or
  // newInstance would still compile.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Stores the providers without null checks. A null one fails only when get is first called.
  public BaggageAllowanceDetailsViewModel_Factory(
      Provider<BaggageAllowanceDetailsContract.Model> modelProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.modelProvider = modelProvider;
    this.translationProvider = translationProvider;
    this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Queries every provider on each call, including savedStateHandleProvider. Each view model
  // therefore receives whatever handle that provider returns at that moment.
  @Override
  public BaggageAllowanceDetailsViewModel get() {
    return newInstance(modelProvider.get(), translationProvider.get(), baggageAllowanceUtilityProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  // Returns a new factory on every call and caches nothing.
  public static BaggageAllowanceDetailsViewModel_Factory create(
      Provider<BaggageAllowanceDetailsContract.Model> modelProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaggageAllowanceDetailsViewModel_Factory(modelProvider, translationProvider, baggageAllowanceUtilityProvider, ioSchedulerProvider, mainThreadProvider, savedStateHandleProvider, analyticsHelperProvider);
  }

  // Lets a caller build the view model from ready values, bypassing the providers. The argument
  // order mirrors the view model's constructor, with ioScheduler before mainThread.
  public static BaggageAllowanceDetailsViewModel newInstance(
      BaggageAllowanceDetailsContract.Model model, TranslationProvider translationProvider,
      BaggageAllowanceUtility baggageAllowanceUtility, Scheduler ioScheduler,
      Scheduler mainThread, SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper) {
    return new BaggageAllowanceDetailsViewModel(model, translationProvider, baggageAllowanceUtility, ioScheduler, mainThread, savedStateHandle, analyticsHelper);
  }
}
