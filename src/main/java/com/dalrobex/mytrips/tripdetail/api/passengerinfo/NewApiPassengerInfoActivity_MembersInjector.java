/*
 * Fills the injectable fields of a NewApiPassengerInfoActivity from seventeen providers held since
 * construction. injectMembers resolves each provider once per call and hands the first thirteen
 * values to the static setters of NewBaseActivity_MembersInjector. It then sets the activity's own
 * four fields through the static inject methods below, so the NewBaseActivity fields are always
 * filled first. create and the constructor must receive the providers in exactly the positional
 * order that injectMembers later reads them.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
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

public final class NewApiPassengerInfoActivity_MembersInjector implements MembersInjector<NewApiPassengerInfoActivity> {
  /**
   * Held as providers rather than values, so nothing is resolved until injectMembers runs; each of
   * the seventeen fields maps to exactly one setter call there.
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
   * Read in one place, by the NewBaseActivity injection of the network-state ViewModel factory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * Second DialogMaker provider, which feeds the activity's own dialogMaker field, while
   * dialogMakerProvider feeds the one set through NewBaseActivity_MembersInjector; nothing here
   * makes the two return the same object.
   */
  private final Provider<DialogMaker> dialogMakerProvider2;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  /**
   * Stores the providers without calling get on any of them, so building the injector creates no
   * dependency; that work waits for each injectMembers call.
   */
  public NewApiPassengerInfoActivity_MembersInjector(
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
      Provider<DialogMaker> dialogMakerProvider2,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<CtaHelper> ctaHelperProvider) {
    // Plain assignments in parameter order; a null provider would only surface as a
    // NullPointerException once injectMembers calls get on it.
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
    this.dialogMakerProvider2 = dialogMakerProvider2;
    this.translationProvider = translationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.ctaHelperProvider = ctaHelperProvider;
  }

  /**
   * Arguments pass straight through by position; because dialogMakerProvider and
   * dialogMakerProvider2 share a type, swapping them still compiles but sends each DialogMaker to
   * the other field.
   */
  public static MembersInjector<NewApiPassengerInfoActivity> create(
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
      Provider<DialogMaker> dialogMakerProvider2,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<CtaHelper> ctaHelperProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers and not
    // on this concrete class.
    return new NewApiPassengerInfoActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, dialogMakerProvider2, translationProvider, configurationsRepositoryProvider, ctaHelperProvider);
  }

  /**
   * Only assigns fields and calls no activity methods, so any code in the activity that reads
   * these fields has to run after this returns.
   */
  @Override
  public void injectMembers(NewApiPassengerInfoActivity instance) {
    // Each provider's get runs once here per injection, so calling injectMembers twice on one
    // activity resolves all seventeen again and overwrites every field.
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
    // The activity's own fields are set only after every NewBaseActivity setter above has run;
    // this DialogMaker comes from the second provider, not from the one passed to
    // NewBaseActivity_MembersInjector.injectDialogMaker.
    injectDialogMaker(instance, dialogMakerProvider2.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectCtaHelper(instance, ctaHelperProvider.get());
  }

  /**
   * Assigns the field directly from another class, so dialogMaker on the activity cannot be
   * private; the same holds for the fields set by the three setters that follow.
   */
  public static void injectDialogMaker(NewApiPassengerInfoActivity instance,
      DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  public static void injectTranslationProvider(NewApiPassengerInfoActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectConfigurationsRepository(NewApiPassengerInfoActivity instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  /**
   * Being public and static, this setter can also be called on its own to place a CtaHelper
   * without running the other sixteen injections.
   */
  public static void injectCtaHelper(NewApiPassengerInfoActivity instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }
}
