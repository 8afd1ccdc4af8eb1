/*
 * Fills the dependency fields of a FlightStatusDetailsActivity from eighteen providers held since
 * construction. The create method builds the injector. injectMembers then takes one value from
 * each provider and assigns it. It first hands thirteen values to the
 * NewBaseActivity_MembersInjector setters for the inherited base-activity fields, then sets the
 * activity's own five fields through the static inject methods in this class. Providers are read
 * only when injectMembers runs, not when the injector is built, so the same injector can fill more
 * than one activity instance. The constructor and create take the providers in the same parameter
 * order.
 */
package com.dalrobex.flightstatus.detailscreen;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.TierBackgroundProvider;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the activity, so the container can fill an activity
 * instance that Android, not the container, constructed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusDetailsActivity_MembersInjector implements MembersInjector<FlightStatusDetailsActivity> {
  // Each field keeps a Provider rather than a value, so nothing is fetched until injectMembers
  // asks for it. The first thirteen feed inherited base-activity fields and the last five feed
  // fields declared on the activity itself.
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

  // The only provider whose type is a generic factory; its value goes to the base-class setter
  // injectNetworkStateViewModelProviderFactory.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TierBackgroundProvider> tierBackgroundProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  // Stores the providers as given, without null checks; a null provider fails only later, with a
  // NullPointerException when injectMembers calls get on it.
  public FlightStatusDetailsActivity_MembersInjector(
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
      Provider<TierBackgroundProvider> tierBackgroundProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider,
      Provider<UiUtils> uiUtilsProvider) {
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
    this.tierBackgroundProvider = tierBackgroundProvider;
    this.translationProvider = translationProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.asianDateFormatterProvider = asianDateFormatterProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // Returns a new injector on each call, forwarding the eighteen providers to the constructor in
  // the same order.
  public static MembersInjector<FlightStatusDetailsActivity> create(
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
      Provider<TierBackgroundProvider> tierBackgroundProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new FlightStatusDetailsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, tierBackgroundProvider, translationProvider, sessionHandlerProvider, asianDateFormatterProvider, uiUtilsProvider);
  }

  // Calls get on every provider once per call, in field order, and writes each value into the
  // instance. All thirteen base-class fields are set before any of the activity's own five. If a
  // provider throws, the exception propagates and every field after it in this sequence stays
  // unset.
  @Override
  public void injectMembers(FlightStatusDetailsActivity instance) {
    // These static setters from the base activity's injector assign the inherited fields.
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
    // From here the values go to fields declared on FlightStatusDetailsActivity itself, through
    // the setters below.
    injectTierBackgroundProvider(instance, tierBackgroundProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectAsianDateFormatter(instance, asianDateFormatterProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  // Assigns the field directly, so tierBackgroundProvider on the activity must stay visible to
  // this package; making it private would stop this class from compiling.
  public static void injectTierBackgroundProvider(FlightStatusDetailsActivity instance,
      TierBackgroundProvider tierBackgroundProvider) {
    instance.tierBackgroundProvider = tierBackgroundProvider;
  }

  // The same direct assignment for the translation provider; no check is made that the value is
  // non-null.
  public static void injectTranslationProvider(FlightStatusDetailsActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Like the other setters, it can be called on its own with any ISessionHandler, independent of
  // the providers held by an injector instance.
  public static void injectSessionHandler(FlightStatusDetailsActivity instance,
      ISessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  // Assigns the date formatter field; a later call simply overwrites the earlier value.
  public static void injectAsianDateFormatter(FlightStatusDetailsActivity instance,
      BaseAsianDateFormatter asianDateFormatter) {
    instance.asianDateFormatter = asianDateFormatter;
  }

  // The last setter run by injectMembers, so uiUtils is the final field filled on the activity.
  public static void injectUiUtils(FlightStatusDetailsActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
