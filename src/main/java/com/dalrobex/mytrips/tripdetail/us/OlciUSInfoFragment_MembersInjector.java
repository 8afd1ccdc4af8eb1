/*
 * Fills the injectable fields of an OlciUSInfoFragment with values from eleven providers.
 * injectMembers first sets the seven fields handled by NewBaseFragment_MembersInjector, then the
 * four fragment-level fields through this class's static inject methods, which write those fields
 * directly. Each provider is asked for a value once per injectMembers call, so the fragment
 * receives whatever instance that provider yields at that moment. Because the static methods are
 * public, a single field can also be set without building the whole injector.
 */
package com.dalrobex.mytrips.tripdetail.us;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlciUSInfoFragment_MembersInjector implements MembersInjector<OlciUSInfoFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers runs.
  public OlciUSInfoFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<UiUtils> uiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.translationContentProvider = translationContentProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // Takes the same eleven providers in the same order as the constructor. It returns the injector
  // typed as MembersInjector, so callers depend only on the interface.
  public static MembersInjector<OlciUSInfoFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new OlciUSInfoFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tridionTripsUtilsProvider, translationContentProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(OlciUSInfoFragment instance) {
    // The seven fields set through NewBaseFragment_MembersInjector are filled first and the four
    // set by this class follow. This order also decides when each provider's get runs, which can
    // matter if creating a dependency has side effects.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, the fields being filled belong to OlciUSInfoFragment itself and are written by
    // the static methods below.
    injectTranslationProvider(instance, translationProvider.get());
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  // The method assigns the field directly from another class, so the fragment's
  // translationProvider field must not be private; the same holds for the other three fields set
  // below.
  public static void injectTranslationProvider(OlciUSInfoFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTridionTripsUtils(OlciUSInfoFragment instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  public static void injectTranslationContentProvider(OlciUSInfoFragment instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  // Unlike the three methods above, this one fits its parameters on one line, but it follows the
  // same direct field assignment.
  public static void injectUiUtils(OlciUSInfoFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
