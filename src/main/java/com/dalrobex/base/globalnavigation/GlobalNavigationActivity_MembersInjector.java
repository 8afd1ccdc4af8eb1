package com.dalrobex.base.globalnavigation;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalNavigationActivity_MembersInjector implements MembersInjector<GlobalNavigationActivity> {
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

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<AppVersionTextProvider> appVersionTextProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<RegionalSettingsManager> regionalSettingsManagerProvider;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  private final Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider;

  private final Provider<ConsentManager> secondConsentManagerProvider;

  private final Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider;

  public GlobalNavigationActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<GlobalAppConfig> configProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AppVersionTextProvider> appVersionTextProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<RegionalSettingsManager> regionalSettingsManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider,
      Provider<ConsentManager> secondConsentManagerProvider,
      Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider) {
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
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.configProvider = configProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.appVersionTextProvider = appVersionTextProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.regionalSettingsManagerProvider = regionalSettingsManagerProvider;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
    this.dynamicFeatureLauncherProvider = dynamicFeatureLauncherProvider;
    this.secondConsentManagerProvider = secondConsentManagerProvider;
    this.deferredDeeplinkHandlerProvider = deferredDeeplinkHandlerProvider;
  }

  public static MembersInjector<GlobalNavigationActivity> create(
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
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<GlobalAppConfig> configProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AppVersionTextProvider> appVersionTextProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<RegionalSettingsManager> regionalSettingsManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider,
      Provider<ConsentManager> secondConsentManagerProvider,
      Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider) {
    return new GlobalNavigationActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, sessionHandlerProvider, configProvider, deepLinkHandlerProvider, skywardsDeepLinkManagerProvider, typefaceHelperProvider, configurationsRepositoryProvider, appVersionTextProvider, devFeatureToggleManagerProvider, regionalSettingsManagerProvider, otPublishersHeadlessSDKProvider, dynamicFeatureLauncherProvider, secondConsentManagerProvider, deferredDeeplinkHandlerProvider);
  }

  @Override
  public void injectMembers(GlobalNavigationActivity instance) {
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
    injectTranslationProvider(instance, translationProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectConfig(instance, configProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectSkywardsDeepLinkManager(instance, skywardsDeepLinkManagerProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectAppVersionTextProvider(instance, appVersionTextProvider.get());
    injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    injectRegionalSettingsManager(instance, regionalSettingsManagerProvider.get());
    injectOtPublishersHeadlessSDK(instance, otPublishersHeadlessSDKProvider.get());
    injectDynamicFeatureLauncher(instance, dynamicFeatureLauncherProvider.get());
    injectConsentManager(instance, secondConsentManagerProvider.get());
    injectDeferredDeeplinkHandler(instance, deferredDeeplinkHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.translationProvider")
  public static void injectTranslationProvider(GlobalNavigationActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.sessionHandler")
  public static void injectSessionHandler(GlobalNavigationActivity instance,
      ISessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.config")
  public static void injectConfig(GlobalNavigationActivity instance, GlobalAppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.deepLinkHandler")
  public static void injectDeepLinkHandler(GlobalNavigationActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.skywardsDeepLinkManager")
  public static void injectSkywardsDeepLinkManager(GlobalNavigationActivity instance,
      SkywardsDeepLinkManager skywardsDeepLinkManager) {
    instance.skywardsDeepLinkManager = skywardsDeepLinkManager;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.typefaceHelper")
  public static void injectTypefaceHelper(GlobalNavigationActivity instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.configurationsRepository")
  public static void injectConfigurationsRepository(GlobalNavigationActivity instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.appVersionTextProvider")
  public static void injectAppVersionTextProvider(GlobalNavigationActivity instance,
      AppVersionTextProvider appVersionTextProvider) {
    instance.appVersionTextProvider = appVersionTextProvider;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.devFeatureToggleManager")
  public static void injectDevFeatureToggleManager(GlobalNavigationActivity instance,
      DevFeatureToggleManager devFeatureToggleManager) {
    instance.devFeatureToggleManager = devFeatureToggleManager;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.regionalSettingsManager")
  public static void injectRegionalSettingsManager(GlobalNavigationActivity instance,
      RegionalSettingsManager regionalSettingsManager) {
    instance.regionalSettingsManager = regionalSettingsManager;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.otPublishersHeadlessSDK")
  public static void injectOtPublishersHeadlessSDK(GlobalNavigationActivity instance,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    instance.otPublishersHeadlessSDK = otPublishersHeadlessSDK;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.dynamicFeatureLauncher")
  public static void injectDynamicFeatureLauncher(GlobalNavigationActivity instance,
      DynamicFeatureLauncher dynamicFeatureLauncher) {
    instance.dynamicFeatureLauncher = dynamicFeatureLauncher;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.consentManager")
  public static void injectConsentManager(GlobalNavigationActivity instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("com.dalrobex.base.globalnavigation.GlobalNavigationActivity.deferredDeeplinkHandler")
  public static void injectDeferredDeeplinkHandler(GlobalNavigationActivity instance,
      DeferredDeeplinkHandler deferredDeeplinkHandler) {
    instance.deferredDeeplinkHandler = deferredDeeplinkHandler;
  }
}
