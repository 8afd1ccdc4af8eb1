/*
 * Fills OlciCheckInFailureFragment's dependency fields from nine providers held since
 * construction. Each injectMembers call asks every provider for a value once. The first seven
 * values go through NewBaseFragment_MembersInjector's static setters into fields declared on the
 * base fragment. The last two, translationProvider and uiUtils, are written into the subclass
 * through this class's public static setters. Those setters can also be called alone to set one
 * field.
 */
package com.dalrobex.mytrips.tripdetail.olci.failure;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OlciCheckInFailureFragment_MembersInjector implements MembersInjector<OlciCheckInFailureFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injection. The
   * order must match create's.
   */
  public OlciCheckInFailureFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order. Because parameters of the same
   * type are told apart only by position, reordering them still compiles.
   */
  public static MembersInjector<OlciCheckInFailureFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider) {
    return new OlciCheckInFailureFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, uiUtilsProvider);
  }

  /**
   * Base-class fields are set before the fragment's own. If a provider throws, every later field
   * stays unset.
   */
  @Override
  public void injectMembers(OlciCheckInFailureFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // Both fields must be set before onViewCreated runs, because the fragment dereferences them
    // there without a null check.
    injectTranslationProvider(instance, translationProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Assigns the fragment's protected field directly, which works only because this class is in the
   * same package. A null argument is stored unchanged.
   */
  public static void injectTranslationProvider(OlciCheckInFailureFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * The uiUtils field has package visibility, so this setter must stay in the fragment's package.
   */
  public static void injectUiUtils(OlciCheckInFailureFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
