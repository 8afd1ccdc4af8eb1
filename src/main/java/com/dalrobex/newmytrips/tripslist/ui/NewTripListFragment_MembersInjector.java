/*
 * Fills the injectable fields of NewTripListFragment from eleven providers. The first seven values
 * are written through NewBaseFragment_MembersInjector; the last four are fields declared on the
 * fragment and are written by the static helpers below. injectMembers resolves each provider once
 * per call, in a fixed order, and assigns the result directly, so the fragment receives its
 * dependencies as fields rather than through a constructor.
 */
package com.dalrobex.newmytrips.tripslist.ui;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.navigation.AppTabsNavigation;
import com.dalrobex.base.navigation.MyTripsNavigation;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewTripListFragment_MembersInjector implements MembersInjector<NewTripListFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Passed to injectMainThreadScheduler; the type is a plain Scheduler, so nothing in this class
   * checks which scheduler the provider returns.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ITripPathFormatter> tripPathFormatterProvider;

  private final Provider<AppTabsNavigation> appTabsNavigationProvider;

  private final Provider<MyTripsNavigation> myTripsNavigationProvider;

  public NewTripListFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripPathFormatter> tripPathFormatterProvider,
      Provider<AppTabsNavigation> appTabsNavigationProvider,
      Provider<MyTripsNavigation> myTripsNavigationProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.tripPathFormatterProvider = tripPathFormatterProvider;
    this.appTabsNavigationProvider = appTabsNavigationProvider;
    this.myTripsNavigationProvider = myTripsNavigationProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; providers are stored, not called,
   * so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<NewTripListFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripPathFormatter> tripPathFormatterProvider,
      Provider<AppTabsNavigation> appTabsNavigationProvider,
      Provider<MyTripsNavigation> myTripsNavigationProvider) {
    return new NewTripListFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tripPathFormatterProvider, appTabsNavigationProvider, myTripsNavigationProvider);
  }

  /**
   * The seven values handled by the base injector are set before the fragment's own four, and
   * every get() happens at the moment of assignment; if a provider throws, the fields assigned
   * before it stay set and the rest stay untouched.
   */
  @Override
  public void injectMembers(NewTripListFragment instance) {
    // Each of these seven calls writes one field through the base injector rather than touching
    // the field here.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The remaining four fields are declared on NewTripListFragment, so they use this class's own
    // helpers.
    injectTranslationProvider(instance, translationProvider.get());
    injectTripPathFormatter(instance, tripPathFormatterProvider.get());
    injectAppTabsNavigation(instance, appTabsNavigationProvider.get());
    injectMyTripsNavigation(instance, myTripsNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so translationProvider on the fragment cannot be private; it must
   * be visible to this class in the same package. Passing null is not checked and leaves the field
   * null.
   */
  public static void injectTranslationProvider(NewTripListFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct assignment as above, for the trip path formatter; no null check.
   */
  public static void injectTripPathFormatter(NewTripListFragment instance,
      ITripPathFormatter tripPathFormatter) {
    instance.tripPathFormatter = tripPathFormatter;
  }

  /**
   * Direct field write with no validation; each call overwrites any earlier value.
   */
  public static void injectAppTabsNavigation(NewTripListFragment instance,
      AppTabsNavigation appTabsNavigation) {
    instance.appTabsNavigation = appTabsNavigation;
  }

  /**
   * Public and static, so one field can be set without calling injectMembers; the previous value
   * is replaced.
   */
  public static void injectMyTripsNavigation(NewTripListFragment instance,
      MyTripsNavigation myTripsNavigation) {
    instance.myTripsNavigation = myTripsNavigation;
  }
}
