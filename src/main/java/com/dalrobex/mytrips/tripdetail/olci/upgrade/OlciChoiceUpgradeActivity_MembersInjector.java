/*
 * Fills the injected fields of OlciChoiceUpgradeActivity from fifteen providers. The constructor,
 * reached directly or through create, only stores the providers. injectMembers then takes one
 * value from each provider and hands thirteen of them to the static setters of
 * NewBaseActivity_MembersInjector for the base activity's fields. It assigns the last two,
 * translationProvider and analyticsContext, through this class's own static setters, which write
 * the activity's fields directly.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve many activity instances and keeps nothing
 * activity-specific between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlciChoiceUpgradeActivity_MembersInjector implements MembersInjector<OlciChoiceUpgradeActivity> {
  // The first thirteen providers feed base-activity members, in the same order injectMembers uses
  // them.
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  // Which preferences this yields is decided by its binding, not here.
  private final Provider<SharedPreferences> preferencesProvider;

  // Despite its name, this field is a Provider of MeasurementProvider, and it feeds
  // injectMobileMeasurementProvider.
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  // Provides the ViewModelProvider.Factory that the base activity stores as its network state view
  // model factory.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // A Provider of TranslationProvider; its get result is what ends up in the activity field of the
  // same name.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs;
  // parameter order must match create and the field list.
  public OlciChoiceUpgradeActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsContext> analyticsContextProvider) {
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
    this.analyticsContextProvider = analyticsContextProvider;
  }

  // Takes the same parameters in the same order as the constructor and returns the MembersInjector
  // interface type, so callers need not name this class.
  public static MembersInjector<OlciChoiceUpgradeActivity> create(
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
      Provider<AnalyticsContext> analyticsContextProvider) {
    return new OlciChoiceUpgradeActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, analyticsContextProvider);
  }

  // Base-class members are set first, then the subclass's own two fields. Each provider is called
  // exactly once per injection, so an unscoped binding gives each injected activity its own
  // object.
  @Override
  public void injectMembers(OlciChoiceUpgradeActivity instance) {
    // Injecting the same activity twice overwrites every field with fresh provider results.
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
    // These two fields belong to OlciChoiceUpgradeActivity itself, not its base, so they use the
    // setters below.
    injectTranslationProvider(instance, translationProvider.get());
    injectAnalyticsContext(instance, analyticsContextProvider.get());
  }

  // Writes the activity field directly, so that field cannot be private and must be visible within
  // this package.
  public static void injectTranslationProvider(OlciChoiceUpgradeActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Same direct write for analyticsContext; both setters are static and need no injector instance.
  public static void injectAnalyticsContext(OlciChoiceUpgradeActivity instance,
      AnalyticsContext analyticsContext) {
    instance.analyticsContext = analyticsContext;
  }
}
