/*
 * Fills the injectable fields of a MenuOptionsFragment from eleven providers. The first seven
 * values are written through NewBaseFragment_MembersInjector's static setters. The last four are
 * written directly by this class's own static setters. injectMembers resolves each provider again
 * on every call, so whether the fragment gets shared or new objects depends on how each provider
 * is scoped. The static create method and the constructor take the same providers in the same
 * order.
 */
package com.dalrobex.book.menu;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.book.navigation.NavigationFromBooking;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MenuOptionsFragment_MembersInjector implements MembersInjector<MenuOptionsFragment> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
   * runs.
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

  private final Provider<Navigation> navigationProvider;

  private final Provider<NavigationFromBooking> navigationFromBookingProvider;

  /**
   * Only stores the providers and queries none of them, so construction never fails on a missing
   * dependency value.
   */
  public MenuOptionsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider, Provider<Navigation> navigationProvider,
      Provider<NavigationFromBooking> navigationFromBookingProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.translationProvider = translationProvider;
    this.navigationProvider = navigationProvider;
    this.navigationFromBookingProvider = navigationFromBookingProvider;
  }

  /**
   * Returns a new injector that wraps the given providers; nothing is cached between calls.
   */
  public static MembersInjector<MenuOptionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider, Provider<Navigation> navigationProvider,
      Provider<NavigationFromBooking> navigationFromBookingProvider) {
    // The arguments go to the constructor in declaration order.
    return new MenuOptionsFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, offlineSnackBarBuilderProvider, translationProvider, navigationProvider, navigationFromBookingProvider);
  }

  /**
   * The base-class setters run first, then the four fields of MenuOptionsFragment itself. Each
   * line calls get() on its provider once, so if any provider throws, injection stops part way
   * with the earlier fields already set.
   */
  @Override
  public void injectMembers(MenuOptionsFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, values are assigned through this class's own setters, which write
    // MenuOptionsFragment fields directly.
    injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectNavigationFromBooking(instance, navigationFromBookingProvider.get());
  }

  /**
   * Writes the field with a plain assignment, so offlineSnackBarBuilder in MenuOptionsFragment
   * cannot be private; the same holds for the three setters below.
   */
  public static void injectOfflineSnackBarBuilder(MenuOptionsFragment instance,
      OfflineSnackBarBuilder offlineSnackBarBuilder) {
    instance.offlineSnackBarBuilder = offlineSnackBarBuilder;
  }

  /**
   * Overwrites any existing value, so calling it twice simply replaces the translation provider.
   */
  public static void injectTranslationProvider(MenuOptionsFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Static, so it needs no injector instance; a null argument is stored as it is.
   */
  public static void injectNavigation(MenuOptionsFragment instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Sets the booking-specific navigation, which is kept separate from the general Navigation set
   * just above.
   */
  public static void injectNavigationFromBooking(MenuOptionsFragment instance,
      NavigationFromBooking navigationFromBooking) {
    instance.navigationFromBooking = navigationFromBooking;
  }
}
