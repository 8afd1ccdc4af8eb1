/*
 * Sets the nine injected dependencies of an OperatorSelectionMenuFragment from nine Provider
 * objects held by one injector. The constructor or create only stores the providers, and nothing
 * is resolved until injectMembers runs. That method calls each provider's get() once and hands the
 * result to a setter. Seven values land in fields of the fragment's base type through
 * NewBaseFragment_MembersInjector, and the last two are written straight onto the fragment by the
 * two static methods at the bottom.
 */
package com.dalrobex.book.operator.presentation;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OperatorSelectionMenuFragment_MembersInjector implements MembersInjector<OperatorSelectionMenuFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks for results
   * again; whether get() returns a new or a shared object depends on how each provider is bound.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Only assigns fields and makes no null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public OperatorSelectionMenuFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.translationProvider = translationProvider;
  }

  /**
   * Gives the same result as calling the constructor; each of the nine parameters has a distinct
   * Provider type, so passing two arguments in swapped positions fails to compile rather than
   * injecting the wrong value.
   */
  public static MembersInjector<OperatorSelectionMenuFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider) {
    return new OperatorSelectionMenuFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, offlineSnackBarBuilderProvider, translationProvider);
  }

  @Override
  public void injectMembers(OperatorSelectionMenuFragment instance) {
    // Base-type fields are filled first, in this order; if a get() throws partway, the fields set
    // before it stay set and the rest keep their previous values.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // These two fields are declared on the fragment itself, so they are assigned here, after all
    // base-type fields.
    injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
  }

  /**
   * Public and static, so the assignment can be done without an injector instance, the same way
   * this class uses NewBaseFragment_MembersInjector; the fragment field must be visible from this
   * package for the direct write to compile.
   */
  public static void injectOfflineSnackBarBuilder(OperatorSelectionMenuFragment instance,
      OfflineSnackBarBuilder offlineSnackBarBuilder) {
    instance.offlineSnackBarBuilder = offlineSnackBarBuilder;
  }

  public static void injectTranslationProvider(OperatorSelectionMenuFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
