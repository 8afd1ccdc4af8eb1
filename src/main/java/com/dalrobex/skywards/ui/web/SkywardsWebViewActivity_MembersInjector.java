/*
 * Fills the fields of a web view activity from twenty-five providers, one per field. The providers
 * are passed in through create or the constructor and kept for the injector's life. Each call to
 * injectMembers asks every provider once and writes the results into the given activity. Fields
 * declared on the two base activities are set through those base classes' own injectors. The
 * activity's own fields are set through the static methods at the end of this class, which can
 * also be called alone to set one field without a provider.
 */
package com.dalrobex.skywards.ui.web;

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
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.skywards.ui.SkywardsBaseActivity_MembersInjector;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.web.authenticationwebview.JSAuthenticationBridge;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class SkywardsWebViewActivity_MembersInjector implements MembersInjector<SkywardsWebViewActivity> {
  // The first thirteen providers feed fields of the first base activity through
  // NewBaseActivity_MembersInjector, so they must stay in step with that injector's methods.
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

  // The next four providers feed the intermediate base activity's fields through
  // SkywardsBaseActivity_MembersInjector.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  // From here on, each provider feeds a field declared on the activity itself, written by one of
  // the static inject methods below.
  private final Provider<UriBuilder> uriBuilderProvider;

  // This is a second ConnectivityUtil source, distinct from connectivityUtilProvider: that one
  // fills the base activity's field, and this one fills the activity's own connectivityUtil1. Each
  // is asked separately, so the two fields hold the same object only if the binding's scope makes
  // them so.
  private final Provider<ConnectivityUtil> connectivityUtil1Provider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<JSAuthenticationBridge> jsAuthenticationBridgeProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  // Subscriber.Analytics is written into the activity's field named analytics, which is separate
  // from the AnalyticFacade and AnalyticsHelper given to the base activity.
  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  // Stores the providers without calling any of them, so nothing is built until injectMembers
  // runs. The parameter order is positional and matches create; swapping two providers of the same
  // type, such as the two ConnectivityUtil ones, would still compile but fill the wrong field.
  public SkywardsWebViewActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider, Provider<UriBuilder> uriBuilderProvider,
      Provider<ConnectivityUtil> connectivityUtil1Provider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<JSAuthenticationBridge> jsAuthenticationBridgeProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    // Each field is final, so the set of providers is fixed at construction, and one injector can
    // be reused for many activity instances.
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
    this.navigationHelperProvider = navigationHelperProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.connectivityUtil1Provider = connectivityUtil1Provider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.jsAuthenticationBridgeProvider = jsAuthenticationBridgeProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  // Static factory with the same parameter list as the constructor, so any added dependency has to
  // appear in both signatures and in the call below, at the same position.
  public static MembersInjector<SkywardsWebViewActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider, Provider<UriBuilder> uriBuilderProvider,
      Provider<ConnectivityUtil> connectivityUtil1Provider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<JSAuthenticationBridge> jsAuthenticationBridgeProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    // Only forwards to the constructor; keeping these arguments in the same order as the
    // parameters is what ties each provider to its field.
    return new SkywardsWebViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, navigationHelperProvider, skywardsDeepLinkManagerProvider, typefaceHelperProvider, uriBuilderProvider, connectivityUtil1Provider, skywardsProfileRepoProvider, jsAuthenticationBridgeProvider, baseJSBridgeDependenciesProvider, urlValidatorProvider, analyticsProvider, consentProvider);
  }

  // Writes every injectable field of the given activity, calling get on each provider exactly once
  // per call. Fields are set from the top of the class hierarchy down: the first base activity's
  // thirteen, then the intermediate base's four, then the activity's eight. A provider that throws
  // stops the method at that point and leaves the later fields unset; a second call starts again
  // from the top with fresh get calls.
  @Override
  public void injectMembers(SkywardsWebViewActivity instance) {
    // The base injector's static methods are reused here rather than repeated, so changes to a
    // base activity's fields belong in that base class's injector, not here.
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
    // These four calls target fields declared on the intermediate base activity and go through
    // that class's injector.
    SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, translationProvider.get());
    SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, skywardsDeepLinkManagerProvider.get());
    SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, typefaceHelperProvider.get());
    // The remaining calls use this class's own static methods, for fields declared on the activity
    // itself.
    injectUriBuilder(instance, uriBuilderProvider.get());
    // connectivityUtil1 gets its own value from its own provider, even though the base activity's
    // connectivityUtil was already set near the top of this method.
    injectConnectivityUtil1(instance, connectivityUtil1Provider.get());
    injectSkywardsProfileRepo(instance, skywardsProfileRepoProvider.get());
    injectJsAuthenticationBridge(instance, jsAuthenticationBridgeProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  // Assigns the field directly, so uriBuilder must be visible from this package. The annotation's
  // string names that field and has to change with it if the field is renamed. The method is
  // public and static so it can be called without a provider, as this class does with the base
  // injectors.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.uriBuilder")
  public static void injectUriBuilder(SkywardsWebViewActivity instance, UriBuilder uriBuilder) {
    instance.uriBuilder = uriBuilder;
  }

  // Writes the activity's own connectivityUtil1, not the base activity's connectivityUtil that
  // NewBaseActivity_MembersInjector sets.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.connectivityUtil1")
  public static void injectConnectivityUtil1(SkywardsWebViewActivity instance,
      ConnectivityUtil connectivityUtil1) {
    instance.connectivityUtil1 = connectivityUtil1;
  }

  // Stores whatever it is given into skywardsProfileRepo, including null, with no check; a later
  // call overwrites the earlier value.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.skywardsProfileRepo")
  public static void injectSkywardsProfileRepo(SkywardsWebViewActivity instance,
      SkywardsProfileRepo skywardsProfileRepo) {
    instance.skywardsProfileRepo = skywardsProfileRepo;
  }

  // Sets the jsAuthenticationBridge field only; nothing in this method attaches the bridge to a
  // web view.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.jsAuthenticationBridge")
  public static void injectJsAuthenticationBridge(SkywardsWebViewActivity instance,
      JSAuthenticationBridge jsAuthenticationBridge) {
    instance.jsAuthenticationBridge = jsAuthenticationBridge;
  }

  // Sets the baseJSBridgeDependencies field; like the other setters, it replaces any value already
  // there.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.baseJSBridgeDependencies")
  public static void injectBaseJSBridgeDependencies(SkywardsWebViewActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  // Sets the urlValidator field; the annotation string must match this field's name.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.urlValidator")
  public static void injectUrlValidator(SkywardsWebViewActivity instance,
      UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  // Writes Subscriber.Analytics into the field named analytics, which is distinct from the base
  // activity's analytic facade and helper.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.analytics")
  public static void injectAnalytics(SkywardsWebViewActivity instance,
      Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  // This is the last field injectMembers writes; once it returns, every field listed in this
  // injector has been assigned.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.web.SkywardsWebViewActivity.consentProvider")
  public static void injectConsentProvider(SkywardsWebViewActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
