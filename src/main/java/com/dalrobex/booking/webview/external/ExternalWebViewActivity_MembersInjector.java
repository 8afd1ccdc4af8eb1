/*
 * Fills the fields of an ExternalWebViewActivity from twenty-two injected Providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider and hands each result to a setter. The first
 * thirteen values go through NewBaseActivity_MembersInjector, and the last nine through the static
 * inject methods here, which assign the activity's own fields directly. The providers are final
 * and are shared by every injection that one injector performs.
 */
package com.dalrobex.booking.webview.external;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.booking.webview.shared.functions.JSFunctions;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarTool;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the provider fields, so one injector can be reused for many activity
 * instances, and each injectMembers call changes only the instance passed to it.
 */
public final class ExternalWebViewActivity_MembersInjector implements MembersInjector<ExternalWebViewActivity> {
  /**
   * The constructor and create take the providers by position in this same order. Every Provider
   * here has a different type argument, so swapping two arguments fails to compile instead of
   * injecting the wrong object.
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
   * Holds a Provider whose get() yields the MeasurementProvider that the base activity receives
   * through injectMobileMeasurementProvider.
   */
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies the ViewModelProvider.Factory passed to the base activity by
   * injectNetworkStateViewModelProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<JavaScriptToolbarTool> javaScriptToolbarToolProvider;

  private final Provider<SpanMaker> spanMakerProvider;

  private final Provider<ErrorStateMode> errorModeProvider;

  private final Provider<JSFunctions> jsFunctionsProvider;

  private final Provider<OfflineModeUtil> offlineModeUtilProvider;

  private final Provider<MenuTool> menuToolProvider;

  /**
   * Has the same name as the activity field it fills. Inside this class the bare name means this
   * Provider, whose get() yields the TranslationContentProvider stored on the activity.
   */
  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  /**
   * Supplies the nested Subscriber.Analytics type, which is separate from AnalyticFacade and
   * AnalyticsHelper above and ends up in the activity's analytics field.
   */
  private final Provider<Subscriber.Analytics> analyticsProvider;

  /**
   * Stores each provider without calling it, so building the injector creates no dependency. A
   * null provider is not checked here and only fails with a NullPointerException when
   * injectMembers calls its get().
   */
  public ExternalWebViewActivity_MembersInjector(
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
      Provider<JavaScriptToolbarTool> javaScriptToolbarToolProvider,
      Provider<SpanMaker> spanMakerProvider, Provider<ErrorStateMode> errorModeProvider,
      Provider<JSFunctions> jsFunctionsProvider,
      Provider<OfflineModeUtil> offlineModeUtilProvider, Provider<MenuTool> menuToolProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider) {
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
    this.javaScriptToolbarToolProvider = javaScriptToolbarToolProvider;
    this.spanMakerProvider = spanMakerProvider;
    this.errorModeProvider = errorModeProvider;
    this.jsFunctionsProvider = jsFunctionsProvider;
    this.offlineModeUtilProvider = offlineModeUtilProvider;
    this.menuToolProvider = menuToolProvider;
    this.translationContentProvider = translationContentProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It returns the MembersInjector
   * interface, so callers need not name the concrete class.
   */
  public static MembersInjector<ExternalWebViewActivity> create(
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
      Provider<JavaScriptToolbarTool> javaScriptToolbarToolProvider,
      Provider<SpanMaker> spanMakerProvider, Provider<ErrorStateMode> errorModeProvider,
      Provider<JSFunctions> jsFunctionsProvider,
      Provider<OfflineModeUtil> offlineModeUtilProvider, Provider<MenuTool> menuToolProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider) {
    return new ExternalWebViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, javaScriptToolbarToolProvider, spanMakerProvider, errorModeProvider, jsFunctionsProvider, offlineModeUtilProvider, menuToolProvider, translationContentProvider, baseJSBridgeDependenciesProvider, analyticsProvider);
  }

  /**
   * Resolves every provider again on each call. Whether get() hands back a shared object or a new
   * one depends on the binding behind that provider, not on this code.
   */
  @Override
  public void injectMembers(ExternalWebViewActivity instance) {
    // Base-activity fields are filled first, then the activity's own. Each get() runs just before
    // its setter, so if a provider throws, the fields before it are already assigned and those
    // after it stay unset.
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
    // From here on, the static methods of this class set the fields declared on
    // ExternalWebViewActivity itself.
    injectJavaScriptToolbarTool(instance, javaScriptToolbarToolProvider.get());
    injectSpanMaker(instance, spanMakerProvider.get());
    injectErrorMode(instance, errorModeProvider.get());
    injectJsFunctions(instance, jsFunctionsProvider.get());
    injectOfflineModeUtil(instance, offlineModeUtilProvider.get());
    injectMenuTool(instance, menuToolProvider.get());
    // Here translationContentProvider is this injector's Provider field, not the activity field of
    // the same name that is being assigned.
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static inject method writes one field and does not check the value for null. A null
   * instance throws a NullPointerException. Being static, the methods can be called without an
   * injector object, the same way injectMembers calls NewBaseActivity_MembersInjector above.
   */
  public static void injectJavaScriptToolbarTool(ExternalWebViewActivity instance,
      JavaScriptToolbarTool javaScriptToolbarTool) {
    instance.javaScriptToolbarTool = javaScriptToolbarTool;
  }

  public static void injectSpanMaker(ExternalWebViewActivity instance, SpanMaker spanMaker) {
    instance.spanMaker = spanMaker;
  }

  public static void injectErrorMode(ExternalWebViewActivity instance, ErrorStateMode errorMode) {
    instance.errorMode = errorMode;
  }

  public static void injectJsFunctions(ExternalWebViewActivity instance, JSFunctions jsFunctions) {
    instance.jsFunctions = jsFunctions;
  }

  public static void injectOfflineModeUtil(ExternalWebViewActivity instance,
      OfflineModeUtil offlineModeUtil) {
    instance.offlineModeUtil = offlineModeUtil;
  }

  public static void injectMenuTool(ExternalWebViewActivity instance, MenuTool menuTool) {
    instance.menuTool = menuTool;
  }

  public static void injectTranslationContentProvider(ExternalWebViewActivity instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectBaseJSBridgeDependencies(ExternalWebViewActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  public static void injectAnalytics(ExternalWebViewActivity instance,
      Subscriber.Analytics analytics) {
    // Last field set by injectMembers. Once it returns, each of the twenty-two fields holds
    // whatever its provider returned for this call.
    instance.analytics = analytics;
  }
}
