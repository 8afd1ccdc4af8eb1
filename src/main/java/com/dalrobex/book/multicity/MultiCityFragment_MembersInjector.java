/*
 * Fills the injectable fields of a MultiCityFragment from nine providers held since construction.
 * injectMembers first sets the seven fields declared on the fragment's base class through the
 * static setters of NewBaseFragment_MembersInjector. It then assigns the fragment's own
 * translation and app-configuration fields through this class's two static setters. The providers
 * are asked for values only when injectMembers runs, not when the injector is built.
 */
package com.dalrobex.book.multicity;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds one provider per field and reads none of them until injection, so one injector can fill
 * several fragment instances.
 */
public final class MultiCityFragment_MembersInjector implements MembersInjector<MultiCityFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Keeps the nine providers as given with no null check, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public MultiCityFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  /**
   * Static form of the constructor, taking the same nine providers in the same order.
   */
  public static MembersInjector<MultiCityFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new MultiCityFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, globalAppConfigProvider);
  }

  /**
   * Calls get on each provider once per call, in field order, and passes the value straight to a
   * setter. Base-class fields are set before the two fields this fragment declares. An exception
   * from any provider stops injection and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(MultiCityFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectGlobalAppConfig(instance, globalAppConfigProvider.get());
  }

  /**
   * Assigns the value directly, which requires MultiCityFragment.translationProvider to be visible
   * from this package. A null argument is stored as it is.
   */
  public static void injectTranslationProvider(MultiCityFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Assigns globalAppConfig directly in the same way, with the same visibility requirement and no
   * null check.
   */
  public static void injectGlobalAppConfig(MultiCityFragment instance,
      GlobalAppConfig globalAppConfig) {
    instance.globalAppConfig = globalAppConfig;
  }
}
