/*
 * Fills the injected fields of AboutSkywardsActivity from eighteen javax.inject Providers. The
 * constructor and the static create method only store the providers. get is first called when
 * injectMembers runs, once per provider and once per call. injectMembers passes each value to a
 * static setter: thirteen from NewBaseActivity_MembersInjector, then four from
 * SkywardsBaseActivity_MembersInjector, then this class's own setter for the one field the
 * activity declares. So base-class fields are filled before the subclass field, all before the
 * instance gets back control.
 */
package com.dalrobex.skywards.ui.aboutskywards;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.skywards.ui.SkywardsBaseActivity_MembersInjector;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Quiets unchecked and raw type warnings and warnings about Kotlin internal declarations used from
 * Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutSkywardsActivity_MembersInjector implements MembersInjector<AboutSkywardsActivity> {
  // Each field holds a provider, not a value, so no dependency is created until injectMembers
  // runs.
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

  // A ViewModelProvider.Factory supplied by the graph like any other dependency and passed on to
  // the NewBaseActivity setter.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // Holds a Provider of TranslationProvider even though its name lacks the Provider suffix the
  // other fields use.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  // The only provider whose value lands on a field declared in AboutSkywardsActivity itself.
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  // Stores the providers as given with no null checks. A null provider fails only later, when
  // injectMembers calls get on it.
  public AboutSkywardsActivity_MembersInjector(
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
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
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
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  // Takes the same eighteen providers in the same order as the constructor. Every parameter has a
  // distinct type, so passing them in the wrong order does not compile.
  public static MembersInjector<AboutSkywardsActivity> create(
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
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    // Passes every argument straight through. The constructor does all the storing.
    return new AboutSkywardsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, navigationHelperProvider, skywardsDeepLinkManagerProvider, typefaceHelperProvider, configurationsRepositoryProvider);
  }

  // Each call fetches fresh values from the providers and overwrites the fields, so injecting the
  // same instance twice replaces the earlier values.
  @Override
  public void injectMembers(AboutSkywardsActivity instance) {
    // The NewBaseActivity setters, thirteen calls down to networkStateViewModelProviderFactory,
    // fill the fields handled by that injector class.
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    // This value goes through the same NewBaseActivity setter family as the others; the order of
    // these thirteen calls is the order the values are requested from their providers.
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    // Last of the NewBaseActivity setters; the SkywardsBaseActivity ones follow.
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // Four setters from SkywardsBaseActivity_MembersInjector fill the fields handled by that
    // injector, after every NewBaseActivity setter has run.
    SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, translationProvider.get());
    SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, skywardsDeepLinkManagerProvider.get());
    SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, typefaceHelperProvider.get());
    // The activity's own field is set last, after all base-class fields.
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. The method is
  // public and static, like the base-class setters called above, so it needs no injector instance.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity.configurationsRepository")
  public static void injectConfigurationsRepository(AboutSkywardsActivity instance,
      ConfigurationsRepository configurationsRepository) {
    // Direct assignment works because the field is package-private and this class shares the
    // activity's package. Making the field private would break this line.
    instance.configurationsRepository = configurationsRepository;
  }
}
