/*
 * Fills the fourteen injected dependencies of a PassengerSelectionActivity from fourteen stored
 * Provider objects. The constructor or create only keeps the providers, and injectMembers later
 * calls each get() once and passes the value on. Thirteen values go into fields of the activity's
 * base type through the static setters of NewBaseActivity_MembersInjector. The translation
 * provider is written onto the activity's own field by injectTranslationProvider. The only state
 * is the final providers, so one injector can fill any number of activity instances.
 */
package com.dalrobex.book.passengerselection;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose injectMembers fills the fields of an instance that
 * was created elsewhere, such as an activity built by the Android framework.
 */
public final class PassengerSelectionActivity_MembersInjector implements MembersInjector<PassengerSelectionActivity> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  /**
   * Yields Android SharedPreferences; which preferences it returns is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies a ViewModelProvider.Factory, the androidx type that builds ViewModel instances, which
   * is stored on the base activity.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Only assigns fields; a null provider is not rejected here and would show up as a
   * NullPointerException once injectMembers calls it.
   */
  public PassengerSelectionActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider) {
    // Each field is final and set once, so an injector's providers cannot be replaced after
    // construction.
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
  }

  /**
   * Equivalent to the constructor, with the same parameter order; because all fourteen Provider
   * types differ, a misplaced argument is a compile error.
   */
  public static MembersInjector<PassengerSelectionActivity> create(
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
      Provider<TranslationProvider> translationProvider) {
    return new PassengerSelectionActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider);
  }

  @Override
  public void injectMembers(PassengerSelectionActivity instance) {
    // Base-type members are filled before the activity's own field; a get() that throws stops
    // injection at that point and leaves the later fields untouched.
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    // get() is called on every injection, so each activity receives whatever the preferences
    // binding returns at that moment rather than a value cached in this injector.
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // The only member declared on PassengerSelectionActivity itself, assigned after the thirteen
    // base-type members.
    injectTranslationProvider(instance, translationProvider.get());
  }

  /**
   * Public and static, so it can be invoked without an injector instance; the activity's
   * translationProvider field must be reachable from this package for the direct assignment to
   * compile.
   */
  public static void injectTranslationProvider(PassengerSelectionActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
