/*
 * Fills the injectable fields of a WebViewActivity from 24 Dagger providers. The constructor or
 * create only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() on each provider and hands the result to a setter. The first 13 values
 * go to base-activity fields through NewBaseActivity_MembersInjector, and the other 11 are written
 * straight into WebViewActivity fields by this class's own static setters. The injector keeps no
 * state besides the providers and fills the instance in place, so one injector can fill many
 * activities.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Each provider field is final and set once in the constructor. None is read anywhere but
   * injectMembers, so a provider is asked for a value only when an activity is injected.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Holds a Provider of MeasurementProvider; the activity receives whatever get() returns, not
   * this provider.
   */
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies the ViewModelProvider.Factory that injectMembers hands to the base class's
   * network-state setter.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * Despite its name this is a Provider wrapping a TranslationContentProvider; injectMembers
   * unwraps it with get() before the field is set.
   */
  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<OfflineRefreshIconManager> refreshIconManagerProvider;

  private final Provider<SpanMaker> spanMakerProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Subscriber.Analytics> analyticsProvider;

  /**
   * Like translationContentProvider, this wraps a ConsentProvider and is unwrapped only inside
   * injectMembers.
   */
  private final Provider<ConsentProvider> consentProvider;

  /**
   * Stores each provider without calling it and without null checks, so a null provider shows up
   * only as a NullPointerException when injectMembers reaches its get() call. Parameter order is
   * positional, so create and every caller must pass the 24 providers in exactly this sequence.
   */
  public WebViewActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider, 
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, 
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, 
      Provider<AnalyticFacade> analyticFacadeProvider, 
      Provider<AnalyticsHelper> analyticsHelperProvider, 
      Provider<ErrorRepository> errorRepositoryProvider, 
      Provider<DialogMaker> dialogMakerProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<MeasurementProvider> mobileMeasurementProvider, 
      Provider<ConsentManager> consentManagerProvider, 
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, 
      Provider<OnboardingUtil> onboardingUtilProvider, 
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, 
      Provider<TranslationContentProvider> translationContentProvider, 
      Provider<OfflineRefreshIconManager> refreshIconManagerProvider, 
      Provider<SpanMaker> spanMakerProvider, 
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider, 
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider, 
      Provider<UrlValidator> urlValidatorProvider, 
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider, 
      Provider<Scheduler> ioSchedulerProvider, 
      Provider<Scheduler> mainThreadProvider, Provider<Subscriber.Analytics> analyticsProvider, 
      Provider<ConsentProvider> consentProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileMeasurementProvider = mobileMeasurementProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
    this.translationContentProvider = translationContentProvider;
    this.refreshIconManagerProvider = refreshIconManagerProvider;
    this.spanMakerProvider = spanMakerProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<WebViewActivity>. It
   * forwards its arguments unchanged, so its parameter order must match the constructor's.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider, 
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, 
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, 
      Provider<AnalyticFacade> analyticFacadeProvider, 
      Provider<AnalyticsHelper> analyticsHelperProvider, 
      Provider<ErrorRepository> errorRepositoryProvider, 
      Provider<DialogMaker> dialogMakerProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<MeasurementProvider> mobileMeasurementProvider, 
      Provider<ConsentManager> consentManagerProvider, 
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, 
      Provider<OnboardingUtil> onboardingUtilProvider, 
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, 
      Provider<TranslationContentProvider> translationContentProvider, 
      Provider<OfflineRefreshIconManager> refreshIconManagerProvider, 
      Provider<SpanMaker> spanMakerProvider, 
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider, 
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider, 
      Provider<UrlValidator> urlValidatorProvider, 
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider, 
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider, 
      Provider<Subscriber.Analytics> analyticsProvider, 
      Provider<ConsentProvider> consentProvider) {
    return new WebViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationContentProvider, refreshIconManagerProvider, spanMakerProvider, skywardsDeepLinkManagerProvider, webViewOptionsFactoryProvider, urlValidatorProvider, baseJSBridgeDependenciesProvider, ioSchedulerProvider, mainThreadProvider, analyticsProvider, consentProvider);
  }

  /**
   * Resolves providers one at a time in field order and calls get() on each exactly once per call.
   * Whether that yields a fresh object or a shared one depends on how each binding is scoped.
   * Base-class fields are set before WebViewActivity's own, so a provider that throws leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // instance is not null-checked here; the local setters further down throw NullPointerException
    // on their field write if it is null.
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // From here on the setters belong to this class and write straight into WebViewActivity
    // fields, so those fields must be reachable from this package and cannot be private.
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectRefreshIconManager(instance, refreshIconManagerProvider.get());
    injectSpanMaker(instance, spanMakerProvider.get());
    injectSkywardsDeepLinkManager(instance, skywardsDeepLinkManagerProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    // The order matters for the two schedulers: ioSchedulerProvider's value goes to ioScheduler
    // and mainThreadProvider's value goes to mainThread. Swapping these two lines would still
    // compile.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * Each static setter below assigns one field directly and overwrites any earlier value without a
   * null check. A setter can be called on its own to set a single dependency, for example in a
   * test, without building the whole injector.
   */
  public static void injectTranslationContentProvider(WebViewActivity instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectRefreshIconManager(WebViewActivity instance,
      OfflineRefreshIconManager refreshIconManager) {
    instance.refreshIconManager = refreshIconManager;
  }

  public static void injectSpanMaker(WebViewActivity instance, SpanMaker spanMaker) {
    instance.spanMaker = spanMaker;
  }

  public static void injectSkywardsDeepLinkManager(WebViewActivity instance,
      SkywardsDeepLinkManager skywardsDeepLinkManager) {
    instance.skywardsDeepLinkManager = skywardsDeepLinkManager;
  }

  public static void injectWebViewOptionsFactory(WebViewActivity instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }

  public static void injectUrlValidator(WebViewActivity instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectBaseJSBridgeDependencies(WebViewActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(WebViewActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Same pattern as injectIoScheduler, but under the main-thread qualifier.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(WebViewActivity instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  /**
   * The value is a Subscriber.Analytics, a nested type distinct from the AnalyticFacade and
   * AnalyticsHelper set on the base class.
   */
  public static void injectAnalytics(WebViewActivity instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConsentProvider(WebViewActivity instance,
      ConsentProvider consentProvider) {
    // Last setter called by injectMembers; once it returns, all 24 dependencies are in place.
    instance.consentProvider = consentProvider;
  }
}
