/*
 * Fills the injectable fields of a NewTrackedFlightFragment from ten javax.inject providers stored
 * at construction. The injectMembers method passes seven values to the static setters of
 * NewBaseFragment_MembersInjector for the base-fragment fields. It then sets the fragment's
 * tridionTripsUtils, translationProvider and asianDateFormatter through the three static helpers
 * here. Each provider's get() is called once per injection, so sharing across fragments depends on
 * each binding's scope. The helpers assign non-private fields directly and can be called on their
 * own.
 */
package com.dalrobex.flightstatus.search.trackedFlight;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewTrackedFlightFragment_MembersInjector implements MembersInjector<NewTrackedFlightFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * This field is the Provider wrapper, not the NetworkStateProvider itself. It feeds the
   * base-fragment setter.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Feeds injectTridionTripsUtils, which is the first of the three fragment-specific helpers to
   * run.
   */
  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  /**
   * Holds a Provider; its get() result is the TranslationProvider written by
   * injectTranslationProvider.
   */
  private final Provider<TranslationProvider> translationProvider;

  /**
   * Supplies the BaseAsianDateFormatter that is assigned last in injectMembers.
   */
  private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

  /**
   * Only stores the providers and calls none of them, so any failure inside a provider appears
   * during injectMembers rather than here.
   */
  public NewTrackedFlightFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.translationProvider = translationProvider;
    this.asianDateFormatterProvider = asianDateFormatterProvider;
  }

  /**
   * Mirrors the constructor's ten parameters in the same order. Each call builds a fresh injector
   * instead of reusing one.
   */
  public static MembersInjector<NewTrackedFlightFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
    return new com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, tridionTripsUtilsProvider, translationProvider, asianDateFormatterProvider);
  }

  /**
   * The seven base-fragment values are set first, followed by the three fragment-specific values
   * in a fixed order. Each provider is queried exactly once for each fragment.
   */
  @Override
  public void injectMembers(NewTrackedFlightFragment instance) {
    // The shared base injector's static setters perform these writes, so this class does not reach
    // the base-fragment fields itself.
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The fragment's own fields are set from here on, each through its own static helper.
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectAsianDateFormatter(instance, asianDateFormatterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider ends up in the field.
   */
  public static void injectTridionTripsUtils(NewTrackedFlightFragment instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  /**
   * Writes the field directly, so calling it again overwrites the earlier value.
   */
  public static void injectTranslationProvider(NewTrackedFlightFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same pattern as the other helpers. It can be called alone to set only the formatter.
   */
  public static void injectAsianDateFormatter(NewTrackedFlightFragment instance,
      BaseAsianDateFormatter asianDateFormatter) {
    instance.asianDateFormatter = asianDateFormatter;
  }
}
