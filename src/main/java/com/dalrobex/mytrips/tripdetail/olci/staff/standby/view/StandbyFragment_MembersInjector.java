/*
 * Fills a StandbyFragment's injectable fields from twelve Providers held since construction. The
 * first seven go through NewBaseFragment_MembersInjector's static setters, and the last five are
 * assigned straight onto StandbyFragment's own fields. Every injectMembers call asks each Provider
 * for a value again, so whether the fragment gets a shared or a fresh object depends on how that
 * type is bound. The Provider's value is assigned as returned, with no null check.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the caller decides when injection happens.
 */
public final class StandbyFragment_MembersInjector implements MembersInjector<StandbyFragment> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<StandbyAdapter> adapterProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<InformationActivityLauncher> informationActivityLauncherProvider;

  /**
   * Null Providers are not rejected here. A null one only fails with a NullPointerException when
   * injectMembers calls get on it.
   */
  public StandbyFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<StandbyAdapter> adapterProvider, Provider<UpdatePublisher> updatePublisherProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationContentProvider = translationContentProvider;
    this.adapterProvider = adapterProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.informationActivityLauncherProvider = informationActivityLauncherProvider;
  }

  /**
   * Takes the same arguments as the constructor in the same order. Two Providers of one type would
   * swap without a compile error if the order were changed.
   */
  public static MembersInjector<StandbyFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<StandbyAdapter> adapterProvider, Provider<UpdatePublisher> updatePublisherProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
    return new StandbyFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationContentProvider, adapterProvider, updatePublisherProvider, uiUtilsProvider, informationActivityLauncherProvider);
  }

  /**
   * Fields are set in the order listed, and each Provider's get runs at that point. Any side
   * effects of building a dependency happen in this sequence, base-class fields first.
   */
  @Override
  public void injectMembers(StandbyFragment instance) {
    // These seven values are handed to the base class's injector rather than set directly, so
    // their field assignments live in NewBaseFragment_MembersInjector.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, fields belong to StandbyFragment and are written by the static setters below.
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUpdatePublisher(instance, updatePublisherProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectInformationActivityLauncher(instance, informationActivityLauncherProvider.get());
  }

  /**
   * The static setters write the field with plain assignment. This needs the field to be reachable
   * from this package, which the shared package gives. Code that already holds a value can call
   * one setter without building the whole injector.
   */
  public static void injectTranslationContentProvider(StandbyFragment instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectAdapter(StandbyFragment instance, StandbyAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUpdatePublisher(StandbyFragment instance,
      UpdatePublisher updatePublisher) {
    instance.updatePublisher = updatePublisher;
  }

  public static void injectUiUtils(StandbyFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectInformationActivityLauncher(StandbyFragment instance,
      InformationActivityLauncher informationActivityLauncher) {
    instance.informationActivityLauncher = informationActivityLauncher;
  }
}
