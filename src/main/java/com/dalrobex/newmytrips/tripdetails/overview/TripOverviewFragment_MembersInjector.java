/*
 * Fills the injectable dependencies of a TripOverviewFragment. create() or the constructor stores
 * one Provider per dependency, and injectMembers later pulls a value from each provider and hands
 * it to the fragment. The seven dependencies shared with the base fragment go through
 * NewBaseFragment_MembersInjector, and the three declared on TripOverviewFragment are written by
 * the static inject methods below. Those static methods can also be called on their own to set a
 * single field.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewOptionsFactory;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripOverviewFragment_MembersInjector implements MembersInjector<TripOverviewFragment> {
  /**
   * One Provider per dependency, kept in the same order as the constructor parameters; each is
   * queried exactly once per injectMembers call.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Typed only as Scheduler, so which scheduler the fragment gets depends entirely on the provider
   * passed in at this position.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  public TripOverviewFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<CtaHelper> ctaHelperProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.ctaHelperProvider = ctaHelperProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
  }

  public static MembersInjector<TripOverviewFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<CtaHelper> ctaHelperProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider) {
    // Only stores the providers; no dependency is resolved until injectMembers runs.
    return new TripOverviewFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, ctaHelperProvider, webViewOptionsFactoryProvider);
  }

  @Override
  public void injectMembers(TripOverviewFragment instance) {
    // Base-fragment dependencies are injected first, then the fragment's own three; every line
    // calls get(), so binding scope decides whether instances are shared with other objects.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // These three are assigned straight to fields of TripOverviewFragment, so those fields must
    // stay non-private and visible within this package.
    injectTranslationProvider(instance, translationProvider.get());
    injectCtaHelper(instance, ctaHelperProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves translationProvider null
   * on the fragment.
   */
  public static void injectTranslationProvider(TripOverviewFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct assignment for ctaHelper; it overwrites any value already set.
   */
  public static void injectCtaHelper(TripOverviewFragment instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }

  /**
   * Same direct assignment for webViewOptionsFactory; calling it again simply replaces the earlier
   * value.
   */
  public static void injectWebViewOptionsFactory(TripOverviewFragment instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }
}
