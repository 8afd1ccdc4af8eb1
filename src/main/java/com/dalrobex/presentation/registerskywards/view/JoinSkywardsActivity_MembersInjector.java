/*
 * Fills the dependency fields of a JoinSkywardsActivity from sixteen Provider objects held since
 * construction. A caller builds the injector with create or the constructor, then calls
 * injectMembers once per activity instance. That method pulls one value from each provider and
 * writes it into the activity. The first thirteen values go to base activity fields through
 * NewBaseActivity_MembersInjector, and the last three go to the activity's own fields through the
 * static inject helpers here. The final providers are the only state, so one injector can serve
 * many activity instances.
 */
package com.dalrobex.presentation.registerskywards.view;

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
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.WebViewOptionsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector for the activity, so code holding it can inject every field with one
 * injectMembers call without knowing the sixteen fields involved.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinSkywardsActivity_MembersInjector implements MembersInjector<JoinSkywardsActivity> {
  // Source of the connectivity helper stored on the base activity; this provider and the next
  // twelve all feed base-class fields.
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

  // Supplies the ViewModelProvider.Factory that the base activity keeps as its network-state
  // view-model factory; its position in the constructor is what binds it to this field.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // First of the three providers whose values land on fields of the activity itself rather than on
  // base-class fields.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SkywardsTranslationProvider> skywardsTranslationProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  // Stores the providers without calling them and without null checks, so a null argument surfaces
  // only as a NullPointerException when injectMembers calls get on it. All sixteen parameters have
  // different generic types, and Provider types are invariant, so passing two of them in swapped
  // order fails to compile instead of silently crossing fields.
  public JoinSkywardsActivity_MembersInjector(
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
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider) {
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
    this.skywardsTranslationProvider = skywardsTranslationProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
  }

  // Static factory that forwards its sixteen arguments, in the same order, to the constructor; it
  // caches nothing, so each call returns a new injector.
  public static MembersInjector<JoinSkywardsActivity> create(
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
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider) {
    return new JoinSkywardsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, skywardsTranslationProvider, webViewOptionsFactoryProvider);
  }

  // Writes all sixteen dependencies into the given activity and calls get on each provider exactly
  // once per call. Base-class fields are set before the activity's own three. If any get throws,
  // the fields written earlier stay set and the rest keep their prior values. Whether get returns
  // a new object or a shared one depends on how each binding is scoped where the providers are
  // built.
  @Override
  public void injectMembers(JoinSkywardsActivity instance) {
    // The base injector's setters are static, so this class can supply the base values from its
    // own providers without holding a base injector instance.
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
    // The remaining three values belong to fields declared on the activity itself and are written
    // by the static helpers below.
    injectTranslationProvider(instance, translationProvider.get());
    injectSkywardsTranslationProvider(instance, skywardsTranslationProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
  }

  // Assigns the field directly, so the activity's translationProvider field must be visible from
  // this package. Being public and static, the helper can set just this one field without an
  // injector instance.
  public static void injectTranslationProvider(JoinSkywardsActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Same direct assignment for the second translation field; nothing checks the argument, so
  // passing null leaves the field null.
  public static void injectSkywardsTranslationProvider(JoinSkywardsActivity instance,
      SkywardsTranslationProvider skywardsTranslationProvider) {
    instance.skywardsTranslationProvider = skywardsTranslationProvider;
  }

  // Sets the web view options factory; calling it again on the same activity simply overwrites the
  // earlier value.
  public static void injectWebViewOptionsFactory(JoinSkywardsActivity instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }
}
