/*
 * Fills the injectable fields of a BoardingPassContainerFragment that has already been
 * constructed, using eight providers. injectMembers() first sets the seven fields that belong to
 * the base fragment through NewBaseFragment_MembersInjector's static setters. It then sets this
 * fragment's own fragmentTransactionManager directly. Each provider is read once per
 * injectMembers() call, so injecting the same fragment twice asks every provider again.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.view.FragmentTransactionManager;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BoardingPassContainerFragment_MembersInjector implements MembersInjector<BoardingPassContainerFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  public BoardingPassContainerFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and stores the providers without resolving any
   * of them.
   */
  public static MembersInjector<BoardingPassContainerFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider) {
    return new BoardingPassContainerFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, fragmentTransactionManagerProvider);
  }

  /**
   * Base-fragment fields are injected before the one field this fragment declares itself.
   */
  @Override
  public void injectMembers(BoardingPassContainerFragment instance) {
    // Seven of the eight values go through the base fragment's static setters, so that class keeps
    // control of its own fields. Adding a base-fragment dependency therefore needs a matching
    // provider, a constructor and create() parameter, and a setter call here.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // This is the only value assigned through this class's own setter, and it runs last.
    injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
  }

  /**
   * Public and static so that other code can set the field without building an injector. The
   * assignment needs fragmentTransactionManager to be visible from this package, so making that
   * field private would break this method.
   */
  public static void injectFragmentTransactionManager(BoardingPassContainerFragment instance,
      FragmentTransactionManager fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }
}
