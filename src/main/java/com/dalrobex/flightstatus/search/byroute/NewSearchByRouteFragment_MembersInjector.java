/*
 * Fills the injectable fields of a NewSearchByRouteFragment from nine javax.inject providers
 * stored at construction. The injectMembers method first passes seven values to the static setters
 * of NewBaseFragment_MembersInjector, which fill the base-fragment fields. It then sets the
 * fragment's own translationProvider and callback through the two static helpers at the end. Each
 * provider's get() is called once per injectMembers call, so whether the fragment receives a
 * shared or a fresh object depends on how each binding is scoped. The helpers write non-private
 * fields directly, so they can also be called on their own.
 */
package com.dalrobex.flightstatus.search.byroute;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.main.NewFlightStatusCallback;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewSearchByRouteFragment_MembersInjector implements MembersInjector<NewSearchByRouteFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * Despite its name, this field is the Provider wrapper, and get() yields the
   * NetworkStateProvider that goes to the base-fragment setter.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * As with networkStateProvider, this field holds a Provider, and its get() result is the
   * TranslationProvider written by injectTranslationProvider.
   */
  private final Provider<TranslationProvider> translationProvider;

  /**
   * Supplies the NewFlightStatusCallback that injectCallback stores on the fragment.
   */
  private final Provider<NewFlightStatusCallback> callbackProvider;

  /**
   * Only stores the providers and never calls them here, so a provider that throws does so during
   * injectMembers, not at construction.
   */
  public NewSearchByRouteFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewFlightStatusCallback> callbackProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call returns a new
   * injector rather than a cached one.
   */
  public static MembersInjector<NewSearchByRouteFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewFlightStatusCallback> callbackProvider) {
    return new com.dalrobex.flightstatus.search.byroute.NewSearchByRouteFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, callbackProvider);
  }

  /**
   * The order is the seven base-fragment values first, then the two fragment-specific ones. Each
   * provider is asked exactly once for each fragment injected.
   */
  @Override
  public void injectMembers(NewSearchByRouteFragment instance) {
    // The static setters of the base injector perform these assignments, so this class never
    // touches the base-fragment fields itself.
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // These fields are set last, and only by the helpers below.
    injectTranslationProvider(instance, translationProvider.get());
    injectCallback(instance, callbackProvider.get());
  }

  /**
   * Assigns with no null check, so whatever the provider returned, null included, is stored as is.
   */
  public static void injectTranslationProvider(NewSearchByRouteFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Writes the callback field directly, so a second call replaces any callback set earlier.
   */
  public static void injectCallback(NewSearchByRouteFragment instance,
      NewFlightStatusCallback callback) {
    instance.callback = callback;
  }
}
