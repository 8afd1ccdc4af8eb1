/*
 * Fills a FlightStatusAlertActivity's injected fields with values pulled from fifteen providers.
 * The providers are handed in once, through create or the constructor, and kept in final fields.
 * Each injectMembers call then asks every provider for a value. Thirteen of those values go into
 * fields inherited from the activity's base class, by delegating to
 * NewBaseActivity_MembersInjector. The last two go into fields the activity itself declares,
 * through this class's own static inject methods. The providers are read only inside
 * injectMembers, so nothing is resolved until an activity is actually injected.
 */
package com.dalrobex.flightstatus.alert;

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
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusAlertActivity_MembersInjector implements MembersInjector<FlightStatusAlertActivity> {
  /**
   * Provider fields are kept for the injector's whole lifetime and read once per injectMembers
   * call, so one injector can serve many activity instances.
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

  /**
   * Supplies a ViewModelProvider.Factory rather than a view model, and the base activity receives
   * it through injectNetworkStateViewModelProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  /**
   * Only stores the providers, with no get() call, so building the injector does not create any
   * dependency.
   */
  public FlightStatusAlertActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider) {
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
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Builds a fresh injector on every call, passing its fifteen arguments to the constructor in the
   * same order.
   */
  public static MembersInjector<FlightStatusAlertActivity> create(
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
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider) {
    return new FlightStatusAlertActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, uiUtilsProvider);
  }

  /**
   * Can run on any number of instances, and each call pulls new values. Whether two activities end
   * up sharing an object therefore depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(FlightStatusAlertActivity instance) {
    // Base-class members come first, each set through NewBaseActivity_MembersInjector's static
    // setter, so the rules for those fields stay with the base class's injector. Each get() runs
    // here, at injection time, once per provider.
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
    // The two fields declared on FlightStatusAlertActivity itself are set last, through the static
    // setters below.
    injectTranslationProvider(instance, translationProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Writes the field directly, so FlightStatusAlertActivity.translationProvider must stay visible
   * to this package, and making it private would stop this class compiling.
   */
  public static void injectTranslationProvider(FlightStatusAlertActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Makes the same direct write as injectTranslationProvider and needs the uiUtils field to be
   * visible in the same way. Being public static, it can be called without an injector instance,
   * as injectMembers does with NewBaseActivity_MembersInjector.
   */
  public static void injectUiUtils(FlightStatusAlertActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
