/*
 * Fills an AirportPickerActivity's injected fields from fifteen providers handed in at
 * construction. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers pulls one value from each provider. It first hands thirteen of
 * them to NewBaseActivity_MembersInjector for the base-class fields, then writes the activity's
 * own translationProvider and analyticFacade through the two static helpers. Those helpers can
 * also be called on their own to set a single field on an existing instance.
 */
package com.dalrobex.book.airportpicker;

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

public final class AirportPickerActivity_MembersInjector implements MembersInjector<AirportPickerActivity> {
  /**
   * Each dependency is held as a Provider rather than a value, which defers the lookup until
   * injectMembers and lets one injector serve many activity instances.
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

  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * This is a second AnalyticFacade provider, separate from analyticFacadeProvider: that one feeds
   * the base-class setter, while this one feeds the activity's own analyticFacade field.
   */
  private final Provider<AnalyticFacade> analyticFacadeProvider2;

  /**
   * The parameter order must match create and the fields it fills. Two parameters share the
   * AnalyticFacade type, so swapping them still compiles but routes each provider to the other
   * field.
   */
  public AirportPickerActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<AnalyticFacade> analyticFacadeProvider2) {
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
    this.analyticFacadeProvider2 = analyticFacadeProvider2;
  }

  /**
   * Static entry point that wraps the fifteen providers in a new injector. It keeps no cache, so
   * each call returns a distinct injector over the same providers.
   */
  public static MembersInjector<AirportPickerActivity> create(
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
      Provider<AnalyticFacade> analyticFacadeProvider2) {
    return new AirportPickerActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, analyticFacadeProvider2);
  }

  @Override
  public void injectMembers(AirportPickerActivity instance) {
    // Base-class fields are written first and the activity's own two fields follow, so any field
    // reached both ways ends with the later value.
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
    // These two values go straight into fields declared on AirportPickerActivity, which must
    // therefore be non-private for this same-package code to assign them.
    injectTranslationProvider(instance, translationProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider2.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as given.
   */
  public static void injectTranslationProvider(AirportPickerActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Targets AirportPickerActivity.analyticFacade rather than the base-class setter
   * NewBaseActivity_MembersInjector.injectAnalyticFacade; injectMembers calls this one after that
   * setter.
   */
  public static void injectAnalyticFacade(AirportPickerActivity instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }
}
