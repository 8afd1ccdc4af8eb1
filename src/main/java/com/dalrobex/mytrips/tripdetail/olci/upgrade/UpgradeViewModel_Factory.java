/*
 * Creates UpgradeViewModel for Dagger from seven providers, including an UpgradeUsecase, two
 * RxJava schedulers and an ObservabilityFacade. get resolves each provider once per call and
 * passes the results to newInstance, the only place that calls the view model constructor. create
 * builds the factory from the same providers.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import com.dalrobex.observability.ObservabilityFacade;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UpgradeUsecase> upgradeUsecaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DisplayMetricsUtility> displayMetricsUtilityProvider;

  // The two Scheduler providers share a type, so only their position tells them apart: the fourth
  // argument is the I/O scheduler and the fifth the main-thread one. Swapping them still compiles
  // but hands each scheduler to the other parameter.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ObservabilityFacade> observabilityFacadeProvider;

  public UpgradeViewModel_Factory(Provider<UpgradeUsecase> upgradeUsecaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    this.upgradeUsecaseProvider = upgradeUsecaseProvider;
    this.translationProvider = translationProvider;
    this.displayMetricsUtilityProvider = displayMetricsUtilityProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.observabilityFacadeProvider = observabilityFacadeProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Dependencies are fetched fresh from every provider on each call, so scoping is left to the
    // bindings behind them.
    return newInstance(upgradeUsecaseProvider.get(), translationProvider.get(), displayMetricsUtilityProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), analyticsHelperProvider.get(), observabilityFacadeProvider.get());
  }

  public static UpgradeViewModel_Factory create(Provider<UpgradeUsecase> upgradeUsecaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    // Keeps the constructor's parameter order, including the I/O-then-main scheduler pair.
    return new UpgradeViewModel_Factory(upgradeUsecaseProvider, translationProvider, displayMetricsUtilityProvider, ioSchedulerProvider, mainThreadProvider, analyticsHelperProvider, observabilityFacadeProvider);
  }

  // Argument order mirrors the UpgradeViewModel constructor exactly, with the use case first and
  // the observability facade last.
  public static UpgradeViewModel newInstance(UpgradeUsecase upgradeUsecase,
      TranslationProvider translationProvider, DisplayMetricsUtility displayMetricsUtility,
      Scheduler ioScheduler, Scheduler mainThread, AnalyticsHelper analyticsHelper,
      ObservabilityFacade observabilityFacade) {
    return new UpgradeViewModel(upgradeUsecase, translationProvider, displayMetricsUtility, ioScheduler, mainThread, analyticsHelper, observabilityFacade);
  }
}
