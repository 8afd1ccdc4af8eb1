/*
 * Fills every injected field of BaggageAllowancePaxListActivity: thirteen dependencies declared on
 * the shared base activity and two declared on the activity itself. Each dependency is kept as a
 * Provider, and injectMembers asks every provider once per call and hands each value to the
 * matching setter. Base class fields go through NewBaseActivity_MembersInjector; the activity's
 * own two fields are set by the static methods at the end. The constructor and create() take the
 * same fifteen providers in the same order.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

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
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggageAllowancePaxListActivity_MembersInjector implements MembersInjector<BaggageAllowancePaxListActivity> {
  /**
   * The first thirteen providers feed fields of the base activity, and their order matches the
   * sequence of setter calls in injectMembers.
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
   * Supplies the ViewModelProvider.Factory that the base activity stores for its network state
   * handling.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building this
   * injector has no side effects on the dependencies.
   */
  public BaggageAllowancePaxListActivity_MembersInjector(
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
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<TranslationProvider> translationProvider) {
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
    this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
    this.translationProvider = translationProvider;
  }

  /**
   * Passes the providers through unchanged in constructor order. Adding or removing an injected
   * field means changing this signature, the constructor and the fields together.
   */
  public static MembersInjector<BaggageAllowancePaxListActivity> create(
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
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<TranslationProvider> translationProvider) {
    return new BaggageAllowancePaxListActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, baggageAllowanceUtilityProvider, translationProvider);
  }

  /**
   * Must run before onCreate builds the passenger adapter, because that code reads
   * baggageAllowanceUtility and translationProvider. Every call resolves every provider again, so
   * whether instances are shared depends on how each provider is bound.
   */
  @Override
  public void injectMembers(BaggageAllowancePaxListActivity instance) {
    // Base class fields are set first, then the activity's own; every value is looked up
    // independently, so this order carries no data between calls.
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
    // The activity's own fields are assigned last, after all base class dependencies are in place.
    injectBaggageAllowanceUtility(instance, baggageAllowanceUtilityProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
  }

  /**
   * Assigns the field directly, which is why the field in the activity cannot be private; it must
   * stay visible within this package.
   */
  public static void injectBaggageAllowanceUtility(BaggageAllowancePaxListActivity instance,
      BaggageAllowanceUtility baggageAllowanceUtility) {
    instance.baggageAllowanceUtility = baggageAllowanceUtility;
  }

  /**
   * Same direct assignment as above, for the translation provider used for the adapter's texts.
   */
  public static void injectTranslationProvider(BaggageAllowancePaxListActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
