/*
 * Fills the injected fields of a PaidSeatSelectionActivity from twenty javax.inject Providers. The
 * constructor, or the static create, only stores the providers; nothing is resolved until
 * injectMembers, which calls get on each provider once and passes the result to a static setter.
 * The first thirteen values go through NewBaseActivity_MembersInjector's setters, the last seven
 * through this class's own inject methods, which assign the activity's fields directly. Those
 * static setters can also be called one at a time to set a single field.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.GaModuleNameProvider;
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
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidSeatSelectionActivity_MembersInjector implements MembersInjector<PaidSeatSelectionActivity> {
  /**
   * Each field holds a Provider rather than a value, so a fresh lookup happens on every
   * injectMembers call; whether it returns a new or a shared object depends on how the binding is
   * scoped.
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
   * Named mobileMeasurementProvider but typed Provider<MeasurementProvider>; its value feeds
   * injectMobileMeasurementProvider.
   */
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * This field is the Provider itself; its get() yields the TranslationProvider stored in the
   * activity's translationProvider field. gaModuleNameProvider and consentProvider below follow
   * the same pattern.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  private final Provider<GaModuleNameProvider> gaModuleNameProvider;

  /**
   * Supplies the nested Subscriber.Analytics type, not the AnalyticFacade or AnalyticsHelper
   * above; its value ends up in the activity's analytics field.
   */
  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  /**
   * Stores each provider without calling get and without null checks; a null provider surfaces
   * only as a NullPointerException when injectMembers reaches it.
   */
  public PaidSeatSelectionActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<UrlValidator> urlValidatorProvider, Provider<Gson> gsonProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<Subscriber.Analytics> analyticsProvider, Provider<ConsentProvider> consentProvider) {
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
    this.gsonProvider = gsonProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.gaModuleNameProvider = gaModuleNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Static entry point that just calls the constructor with its twenty providers in the same
   * order; each type appears once, so a misplaced argument fails to compile.
   */
  public static MembersInjector<PaidSeatSelectionActivity> create(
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
      Provider<UrlValidator> urlValidatorProvider, Provider<Gson> gsonProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<Subscriber.Analytics> analyticsProvider, Provider<ConsentProvider> consentProvider) {
    return new PaidSeatSelectionActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, urlValidatorProvider, gsonProvider, baseJSBridgeDependenciesProvider, gaModuleNameProvider, analyticsProvider, consentProvider);
  }

  /**
   * Sets the thirteen values handled by NewBaseActivity_MembersInjector first and the seven
   * handled here after; the providers' get calls run in that fixed order on every call. Values are
   * stored as returned, including null.
   */
  @Override
  public void injectMembers(PaidSeatSelectionActivity instance) {
    // These static setters belong to NewBaseActivity_MembersInjector and accept this activity, so
    // those thirteen fields are written by that class's code; a new field there is only set here
    // if a matching call is added to this list.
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
    // From here on the setters are this class's own static methods below, one per activity field
    // they assign.
    injectTranslationProvider(instance, translationProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectGaModuleNameProvider(instance, gaModuleNameProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * Each setter here writes the field directly, so the activity's field must stay accessible from
   * this package (not private); they do no null checks and overwrite any earlier value.
   */
  public static void injectTranslationProvider(PaidSeatSelectionActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectUrlValidator(PaidSeatSelectionActivity instance,
      UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectGson(PaidSeatSelectionActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the BaseJSBridgeDependencies object in the activity's baseJSBridgeDependencies field.
   */
  public static void injectBaseJSBridgeDependencies(PaidSeatSelectionActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  public static void injectGaModuleNameProvider(PaidSeatSelectionActivity instance,
      GaModuleNameProvider gaModuleNameProvider) {
    instance.gaModuleNameProvider = gaModuleNameProvider;
  }

  /**
   * Writes the Subscriber.Analytics value into the activity's analytics field.
   */
  public static void injectAnalytics(PaidSeatSelectionActivity instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The last setter injectMembers calls; once it returns, each of the twenty fields has been
   * assigned once.
   */
  public static void injectConsentProvider(PaidSeatSelectionActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
