/*
 * Dagger members injector that fills every injected field of an SSOFragment from sixteen
 * providers. injectMembers first sets seven fields through NewBaseFragment_MembersInjector, then
 * the nine fields SSOFragment declares with @Inject, each through a static setter here that
 * assigns the field directly. The constructor and create only store providers, so no dependency is
 * resolved until injectMembers runs. The static setters can also set a single field without
 * building an instance of this class.
 */
package com.dalrobex.base.sso;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.network.webservices.IWebServicesConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOFragment_MembersInjector implements MembersInjector<SSOFragment> {
  // The first seven providers feed fields set through NewBaseFragment_MembersInjector rather than
  // fields declared on SSOFragment.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // One of two AnalyticFacade providers. This one feeds the field set by
  // NewBaseFragment_MembersInjector.injectAnalyticFacade. analyticsFacadeProvider feeds
  // SSOFragment's own analyticsFacade field instead, so the two land in separate fields on the
  // same instance.
  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<IWebServicesConfiguration> configurationProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  // Feeds SSOFragment.analyticsFacade through injectAnalyticsFacade. It is distinct from
  // analyticFacadeProvider, which has the same type.
  private final Provider<AnalyticFacade> analyticsFacadeProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  // Only stores the providers; get() is first called in injectMembers.
  public SSOFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<IWebServicesConfiguration> configurationProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<AnalyticFacade> analyticsFacadeProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.translationProvider = translationProvider;
    this.configurationProvider = configurationProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  // The argument order must match the constructor's. Swapping two providers of the same type, such
  // as the two AnalyticFacade ones, would still compile but would fill the wrong fields.
  public static MembersInjector<SSOFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<IWebServicesConfiguration> configurationProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<AnalyticFacade> analyticsFacadeProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    return new SSOFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, offlineSnackBarBuilderProvider, translationProvider, configurationProvider, dialogMakerProvider, analyticsFacadeProvider, urlValidatorProvider, baseJSBridgeDependenciesProvider, analyticsProvider, consentProvider);
  }

  @Override
  public void injectMembers(SSOFragment instance) {
    // Fields set through NewBaseFragment_MembersInjector come before SSOFragment's own, which
    // follows Dagger's rule of injecting supertype members before subtype members. Each provider's
    // get() is called once per injectMembers call.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, each line writes one of SSOFragment's own @Inject fields through the matching
    // static setter below.
    injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectAnalyticsFacade(instance, analyticsFacadeProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  // The annotation records which field this setter writes. The setter assigns that field directly,
  // so the field must stay non-private for this class to compile.
  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.offlineSnackBarBuilder")
  public static void injectOfflineSnackBarBuilder(SSOFragment instance,
      OfflineSnackBarBuilder offlineSnackBarBuilder) {
    instance.offlineSnackBarBuilder = offlineSnackBarBuilder;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.translationProvider")
  public static void injectTranslationProvider(SSOFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.configuration")
  public static void injectConfiguration(SSOFragment instance,
      IWebServicesConfiguration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.dialogMaker")
  public static void injectDialogMaker(SSOFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.analyticsFacade")
  public static void injectAnalyticsFacade(SSOFragment instance, AnalyticFacade analyticsFacade) {
    instance.analyticsFacade = analyticsFacade;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.urlValidator")
  public static void injectUrlValidator(SSOFragment instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.baseJSBridgeDependencies")
  public static void injectBaseJSBridgeDependencies(SSOFragment instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.analytics")
  public static void injectAnalytics(SSOFragment instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dalrobex.base.sso.SSOFragment.consentProvider")
  public static void injectConsentProvider(SSOFragment instance, ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
