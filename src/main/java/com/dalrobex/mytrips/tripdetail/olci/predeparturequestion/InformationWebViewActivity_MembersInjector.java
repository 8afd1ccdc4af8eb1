/*
 * Fills every injected field of InformationWebViewActivity from javax.inject providers. It holds
 * nineteen providers: the first thirteen serve fields declared on the base activity and are
 * written through NewBaseActivity_MembersInjector, and the last six serve this activity's own
 * @Inject fields. create only forwards its arguments to the constructor. injectMembers asks each
 * provider once per call and writes the values in a fixed order, base fields first. Adding,
 * removing or renaming an @Inject field on the activity requires a matching provider, constructor
 * parameter and static inject method here.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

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
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InformationWebViewActivity_MembersInjector implements MembersInjector<InformationWebViewActivity> {
  /**
   * Providers from here through networkStateViewModelProviderFactoryProvider serve base-activity
   * fields, not fields of InformationWebViewActivity itself.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  /**
   * Parameter order must match create and the order of the field assignments; swapping two
   * providers of the same type would silently inject the wrong object.
   */
  public InformationWebViewActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<UrlValidator> urlValidatorProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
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
    this.translationProvider = translationProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Static factory that forwards all nineteen providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<InformationWebViewActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<UrlValidator> urlValidatorProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    return new InformationWebViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, urlValidatorProvider, uiUtilsProvider, baseJSBridgeDependenciesProvider, analyticsProvider, consentProvider);
  }

  /**
   * Each get() happens at injection time. Whether it returns a fresh or a shared object depends on
   * how the provider is bound, not on this class. Base-class fields are written before the
   * subclass fields.
   */
  @Override
  public void injectMembers(InformationWebViewActivity instance) {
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
    // The subclass fields are written directly, which is why they are package-private rather than
    // private in the activity.
    injectTranslationProvider(instance, translationProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; a rename in the activity
   * must be mirrored here.
   */
  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.translationProvider")
  public static void injectTranslationProvider(InformationWebViewActivity instance,
      TranslationProvider translationProvider) {
    // Used by setupToolbar for the toolbar title and its content description.
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.urlValidator")
  public static void injectUrlValidator(InformationWebViewActivity instance,
      UrlValidator urlValidator) {
    // Checks the INFORMATION_URL extra before the WebView loads it.
    instance.urlValidator = urlValidator;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.uiUtils")
  public static void injectUiUtils(InformationWebViewActivity instance, UiUtils uiUtils) {
    // Styles the toolbar title text.
    instance.uiUtils = uiUtils;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.baseJSBridgeDependencies")
  public static void injectBaseJSBridgeDependencies(InformationWebViewActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    // Together with analytics, builds the BaseJSBridge exposed to pages as androidJSI.
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.analytics")
  public static void injectAnalytics(InformationWebViewActivity instance,
      Subscriber.Analytics analytics) {
    // Passed as the second argument of the BaseJSBridge constructor.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity.consentProvider")
  public static void injectConsentProvider(InformationWebViewActivity instance,
      ConsentProvider consentProvider) {
    // Read by both WebViewClient callbacks to inject consent into each page.
    instance.consentProvider = consentProvider;
  }
}
