/*
 * Fills the dependency fields of a NewBaseActivity using Dagger's MembersInjector contract.
 * Thirteen Providers are captured once, through the constructor or create. Each call to
 * injectMembers resolves every Provider with get() and hands the result to a matching static
 * setter. That setter writes the value straight into the activity's field. The static setters can
 * also be called alone to set a single field without building an injector.
 */
package com.dalrobex.base.hilt_support;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class NewBaseActivity_MembersInjector implements MembersInjector<NewBaseActivity> {
  /**
   * Providers are kept unresolved; get() runs only inside injectMembers, so every injection call
   * fetches values afresh from whatever the bindings supply.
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
   * This is the Provider wrapper, not the MeasurementProvider itself, although it shares the
   * activity field's name; get() must be called before the value reaches
   * injectMobileMeasurementProvider.
   */
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * The type ViewModelProvider.Factory alone does not identify which factory this is; the
   * qualifier on injectNetworkStateViewModelProviderFactory does.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  public NewBaseActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    // References are only stored, with no null checks; a null Provider surfaces as a
    // NullPointerException at the first injectMembers call, not here.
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
  }

  /**
   * Same parameter list and order as the constructor, passed through positionally; all thirteen
   * types differ, so a misordered argument fails to compile rather than crossing fields.
   */
  public static MembersInjector<NewBaseActivity> create(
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
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    return new NewBaseActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(NewBaseActivity instance) {
    // Assignments happen in this fixed order and no setter reads another field, so order matters
    // only on failure: if, say, the fifth get() throws, the first four fields are already set and
    // the remaining ones keep their prior values.
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
    injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectErrorRepository(instance, errorRepositoryProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    injectOnboardingUtil(instance, onboardingUtilProvider.get());
    injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible from this package; no null
   * check is made and any value, including null, is stored as given.
   */
  public static void injectConnectivityUtil(NewBaseActivity instance,
      ConnectivityUtil connectivityUtil) {
    instance.connectivityUtil = connectivityUtil;
  }

  public static void injectOfflineSnackBarBuilder(NewBaseActivity instance,
      OfflineSnackBarBuilder offlineSnackBarBuilder) {
    instance.offlineSnackBarBuilder = offlineSnackBarBuilder;
  }

  public static void injectFragmentTransactionManager(NewBaseActivity instance,
      FragmentTransactionManager fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }

  public static void injectAnalyticFacade(NewBaseActivity instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }

  public static void injectAnalyticsHelper(NewBaseActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectErrorRepository(NewBaseActivity instance,
      ErrorRepository errorRepository) {
    instance.errorRepository = errorRepository;
  }

  public static void injectDialogMaker(NewBaseActivity instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  /**
   * Whichever SharedPreferences instance the binding supplies is stored; no preference file or
   * mode is chosen here.
   */
  public static void injectPreferences(NewBaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMobileMeasurementProvider(NewBaseActivity instance,
      MeasurementProvider mobileMeasurementProvider) {
    // Receives the resolved MeasurementProvider, unlike the same-named Provider field of this
    // class.
    instance.mobileMeasurementProvider = mobileMeasurementProvider;
  }

  public static void injectConsentManager(NewBaseActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectDeferredDeeplinkRepository(NewBaseActivity instance,
      DeferredDeeplinkRepository deferredDeeplinkRepository) {
    instance.deferredDeeplinkRepository = deferredDeeplinkRepository;
  }

  public static void injectOnboardingUtil(NewBaseActivity instance, OnboardingUtil onboardingUtil) {
    instance.onboardingUtil = onboardingUtil;
  }

  @Named("NetworkStateViewModelFactory")
  public static void injectNetworkStateViewModelProviderFactory(NewBaseActivity instance,
      ViewModelProvider.Factory networkStateViewModelProviderFactory) {
    instance.networkStateViewModelProviderFactory = networkStateViewModelProviderFactory;
  }
}
