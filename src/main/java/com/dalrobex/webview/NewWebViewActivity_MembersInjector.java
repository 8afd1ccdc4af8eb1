/*
 * Fills the injected fields of an existing NewWebViewActivity from nineteen providers.
 * injectMembers resolves each provider and first hands thirteen values to
 * NewBaseActivity_MembersInjector's setters, then assigns the last six to the activity's own
 * fields through the static inject methods below. Building the injector resolves nothing; each
 * injectMembers run asks every provider again.
 */
package com.dalrobex.webview;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.navigation.MyTripsNavigation;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.network.akamai.AkamaiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWebViewActivity_MembersInjector implements MembersInjector<NewWebViewActivity> {
  /**
   * Fields from here through networkStateViewModelProviderFactoryProvider feed
   * NewBaseActivity_MembersInjector setters; the six after it feed NewWebViewActivity's own
   * fields.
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
   * Injects a ViewModelProvider.Factory, not a view model; creating view models from it is left to
   * whoever holds it.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  /**
   * Subscriber.Analytics is a separate type from AnalyticFacade and AnalyticsHelper, so these
   * three providers cannot stand in for one another.
   */
  private final Provider<Subscriber.Analytics> analyticsProvider;

  /**
   * Here translationProvider holds Provider<TranslationProvider>, while the activity field of the
   * same name holds the TranslationProvider itself.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<MyTripsNavigation> myTripsNavigationProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  /**
   * Like translationProvider, this field wraps a ConsentProvider in a Provider; the activity's
   * consentProvider field receives the unwrapped value.
   */
  private final Provider<ConsentProvider> consentProvider;

  /**
   * Only stores the providers; no get() runs here, so a dependency that fails to build surfaces
   * during injectMembers. All nineteen parameter types differ, so passing providers in the wrong
   * order fails to compile.
   */
  public NewWebViewActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<UrlValidator> urlValidatorProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<MyTripsNavigation> myTripsNavigationProvider,
      Provider<AkamaiService> akamaiServiceProvider, Provider<ConsentProvider> consentProvider) {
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
    this.urlValidatorProvider = urlValidatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.translationProvider = translationProvider;
    this.myTripsNavigationProvider = myTripsNavigationProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<NewWebViewActivity>, so callers depend only on
   * injectMembers; each call builds a new injector.
   */
  public static MembersInjector<NewWebViewActivity> create(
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
      Provider<UrlValidator> urlValidatorProvider,
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<MyTripsNavigation> myTripsNavigationProvider,
      Provider<AkamaiService> akamaiServiceProvider, Provider<ConsentProvider> consentProvider) {
    return new NewWebViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, urlValidatorProvider, analyticsProvider, translationProvider, myTripsNavigationProvider, akamaiServiceProvider, consentProvider);
  }

  /**
   * Each call resolves every provider exactly once, so injecting two activities asks each provider
   * twice and each activity gets whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(NewWebViewActivity instance) {
    // The thirteen fields handled by NewBaseActivity_MembersInjector are set first, in the same
    // order as the fields above.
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
    // The six values from here on are written straight into NewWebViewActivity's own fields by
    // this class's setters, so those fields must be visible from this package.
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectMyTripsNavigation(instance, myTripsNavigationProvider.get());
    injectAkamaiService(instance, akamaiServiceProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null; being public and static,
   * it lets a caller holding an instance set this one field without the other eighteen.
   */
  public static void injectUrlValidator(NewWebViewActivity instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  /**
   * Sets the Subscriber.Analytics field, which is separate from the AnalyticFacade and
   * AnalyticsHelper values the base setters assign.
   */
  public static void injectAnalytics(NewWebViewActivity instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTranslationProvider(NewWebViewActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Plain assignment; injectMembers calls this after the base setters, so the base fields are
   * already set when it runs.
   */
  public static void injectMyTripsNavigation(NewWebViewActivity instance,
      MyTripsNavigation myTripsNavigation) {
    instance.myTripsNavigation = myTripsNavigation;
  }

  /**
   * Like the other setters here, it overwrites any value the field already holds, so a second
   * injectMembers run replaces it.
   */
  public static void injectAkamaiService(NewWebViewActivity instance, AkamaiService akamaiService) {
    instance.akamaiService = akamaiService;
  }

  /**
   * ConsentProvider is a different type from the ConsentManager set earlier through the base
   * injector; the same activity receives both, one in its own field and one through
   * NewBaseActivity_MembersInjector.
   */
  public static void injectConsentProvider(NewWebViewActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
