/*
 * Fills the dependency fields of a SearchResultsActivity from twenty-one providers held since
 * construction. A caller gets the injector through create or the constructor, passing the
 * providers in a fixed order, and then calls injectMembers once per activity instance.
 * injectMembers resolves each provider with get(). It hands the first thirteen values to the
 * static setters of NewBaseActivity_MembersInjector and the last eight to this class's own static
 * setters, which assign SearchResultsActivity fields directly. The providers are the only state,
 * and nothing about an injected activity is kept, so one injector can serve many activities.
 */
package com.dalrobex.searchresults;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so Dagger calls injectMembers on an activity that
 * already exists rather than building it.
 */
public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  /**
   * Each Provider field is final and set only in the constructor. get() is first called inside
   * injectMembers, so whether the same or a fresh instance arrives depends on the provider, not on
   * this class.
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
   * Supplies a ViewModelProvider.Factory that reaches the base activity through
   * injectNetworkStateViewModelProviderFactory, not a SearchResultsActivity field of its own.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * The nested Subscriber.Analytics type is resolved like the others and lands in the activity's
   * analytics field through injectAnalytics.
   */
  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  /**
   * Last constructor argument and last value injected. Its position in create, the constructor and
   * injectMembers must stay aligned when members are added.
   */
  private final Provider<ConsentProvider> consentProvider;

  /**
   * Only stores the providers, and no get() runs here, so building the injector creates no
   * dependency. A null provider goes unnoticed until injectMembers calls get() on it and throws a
   * NullPointerException.
   */
  public SearchResultsActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<ConsentProvider> consentProvider) {
    // Plain assignments in the same order as the parameter list. The fields are final, so these
    // are the only writes to them.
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
    this.analyticsProvider = analyticsProvider;
    this.translationProvider = translationProvider;
    this.translationContentProvider = translationContentProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Static entry point that forwards its arguments in the same order to the constructor. All
   * twenty-one provider types differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong value.
   */
  public static MembersInjector<SearchResultsActivity> create(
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
      Provider<Subscriber.Analytics> analyticsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<ConsentProvider> consentProvider) {
    return new SearchResultsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, analyticsProvider, translationProvider, translationContentProvider, urlValidatorProvider, boxeverHelperProvider, gaUrlBuilderProvider, baseJSBridgeDependenciesProvider, consentProvider);
  }

  /**
   * Resolves and assigns every dependency in declaration order, calling each provider's get()
   * exactly once per call. If one get() throws, the fields after it stay unset while those before
   * it keep their values, leaving the activity half-injected. Calling this twice on the same
   * activity resolves all providers again and overwrites every field.
   */
  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // The first thirteen values belong to members that the base activity declares, so they go
    // through NewBaseActivity_MembersInjector's static setters instead of being assigned here.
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
    // The remaining eight are SearchResultsActivity's own fields and use the setters below.
    injectAnalytics(instance, analyticsProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectBoxeverHelper(instance, boxeverHelperProvider.get());
    injectGaUrlBuilder(instance, gaUrlBuilderProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    // After this line every field listed here has been written, so activity code that reads them
    // should run only after injectMembers returns.
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * Each static setter writes straight to a field of the activity, so that field must not be
   * private. A caller that already holds an instance can set one field this way without any
   * provider.
   */
  public static void injectAnalytics(SearchResultsActivity instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTranslationProvider(SearchResultsActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTranslationContentProvider(SearchResultsActivity instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectUrlValidator(SearchResultsActivity instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  /**
   * Takes the IBoxeverHelper interface type, so any implementation bound to it can be supplied.
   */
  public static void injectBoxeverHelper(SearchResultsActivity instance,
      IBoxeverHelper boxeverHelper) {
    instance.boxeverHelper = boxeverHelper;
  }

  public static void injectGaUrlBuilder(SearchResultsActivity instance, GAUrlBuilder gaUrlBuilder) {
    instance.gaUrlBuilder = gaUrlBuilder;
  }

  public static void injectBaseJSBridgeDependencies(SearchResultsActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  /**
   * Like the other setters, this does no null check, so passing null leaves the field null.
   */
  public static void injectConsentProvider(SearchResultsActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
