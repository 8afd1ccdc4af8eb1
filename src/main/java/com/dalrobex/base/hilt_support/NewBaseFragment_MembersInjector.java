/*
 * Fills the dependency fields of a NewBaseFragment using Dagger's MembersInjector contract. Seven
 * Providers are captured once, through the constructor or create. injectMembers resolves each one
 * with get() and passes the value to a static setter that assigns the fragment's field directly.
 * Those setters can be used one at a time without an injector.
 */
package com.dalrobex.base.hilt_support;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class NewBaseFragment_MembersInjector implements MembersInjector<NewBaseFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * Despite its name this is a Provider<NetworkStateProvider>, not the NetworkStateProvider; the
   * fragment's field of the same name receives the resolved object.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * A Scheduler is picked out only by the qualifier on injectMainThreadScheduler, so the Provider
   * passed here must be the one bound under that name.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public NewBaseFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    // Stored unresolved and unchecked; a null Provider fails only when injectMembers calls get()
    // on it.
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Passes its arguments to the constructor positionally in identical order; all seven types
   * differ, so a swap is a compile error.
   */
  public static MembersInjector<NewBaseFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new NewBaseFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider);
  }

  @Override
  public void injectMembers(NewBaseFragment instance) {
    // Fields are set in this order with no dependence between them; a throwing get() leaves the
    // earlier fields set and the later ones untouched.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider.get());
    injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
    injectNetworkStateProvider(instance, networkStateProvider.get());
    injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
  }

  public static void injectAnalyticsHelper(NewBaseFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Direct field write, so the fragment's field must be visible from this package; the value is
    // stored as given with no null check.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectAnalyticFacade(NewBaseFragment instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }

  public static void injectDevFeatureToggleManager(NewBaseFragment instance,
      DevFeatureToggleManager devFeatureToggleManager) {
    instance.devFeatureToggleManager = devFeatureToggleManager;
  }

  public static void injectBoxeverUtils(NewBaseFragment instance, BoxeverUtils boxeverUtils) {
    instance.boxeverUtils = boxeverUtils;
  }

  public static void injectConnectivityUtil(NewBaseFragment instance,
      ConnectivityUtil connectivityUtil) {
    instance.connectivityUtil = connectivityUtil;
  }

  public static void injectNetworkStateProvider(NewBaseFragment instance,
      NetworkStateProvider networkStateProvider) {
    instance.networkStateProvider = networkStateProvider;
  }

  @Named("mainThreadScheduler")
  public static void injectMainThreadScheduler(NewBaseFragment instance,
      Scheduler mainThreadScheduler) {
    instance.mainThreadScheduler = mainThreadScheduler;
  }
}
