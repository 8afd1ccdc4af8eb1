/*
 * Fills the injectable fields of NewSearchByNumberFragment from ten providers. The first seven
 * values are handed to NewBaseFragment_MembersInjector, and the last three are written straight
 * into the fragment's own fields by the static helpers at the end of this class. The providers are
 * only stored when the injector is built, and every call to injectMembers calls each provider
 * again rather than reusing earlier values.
 */
package com.dalrobex.flightstatus.search.byNumber;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.main.NewFlightStatusCallback;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewSearchByNumberFragment_MembersInjector implements MembersInjector<NewSearchByNumberFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * Despite the field name, this holds a Provider of NetworkStateProvider, so its get returns the
   * network state object itself.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<NewFlightStatusCallback> newFlightStatusCallbackProvider;

  /**
   * Stores the providers only. None of them is called until injectMembers runs, so building this
   * injector has no side effects on the fragment.
   */
  public NewSearchByNumberFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<NewFlightStatusCallback> newFlightStatusCallbackProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.newFlightStatusCallbackProvider = newFlightStatusCallbackProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend on
   * MembersInjector and not on this class.
   */
  public static MembersInjector<NewSearchByNumberFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<NewFlightStatusCallback> newFlightStatusCallbackProvider) {
    return new NewSearchByNumberFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tridionTripsUtilsProvider, newFlightStatusCallbackProvider);
  }

  /**
   * Sets the fields handled by the base fragment's injector first and then the fragment's own
   * three. Each provider is asked once per injection, and a provider that throws leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(NewSearchByNumberFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on the values go through this class's own static setters, not the base injector.
    injectTranslationProvider(instance, translationProvider.get());
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectNewFlightStatusCallback(instance, newFlightStatusCallbackProvider.get());
  }

  /**
   * Public and static, so one field can be set without running the other nine injections. The
   * direct assignment needs translationProvider to be non-private and visible from this package.
   */
  public static void injectTranslationProvider(NewSearchByNumberFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same pattern as the setter above, and the same visibility rule holds for the tridionTripsUtils
   * field.
   */
  public static void injectTridionTripsUtils(NewSearchByNumberFragment instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  /**
   * Last setter in the sequence. The newFlightStatusCallback field must likewise stay non-private
   * for this assignment to compile.
   */
  public static void injectNewFlightStatusCallback(NewSearchByNumberFragment instance,
      NewFlightStatusCallback newFlightStatusCallback) {
    instance.newFlightStatusCallback = newFlightStatusCallback;
  }
}
