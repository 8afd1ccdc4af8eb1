/*
 * Fills the injectable fields of a TripDetailsActivity from seventeen providers held in this
 * injector. injectMembers first sets thirteen fields declared for the base activity through
 * NewBaseActivity_MembersInjector, then sets four fields of TripDetailsActivity itself through the
 * static helpers below. Every provider is asked once per injectMembers call, so an unscoped
 * binding gives each activity its own object while a scoped one is shared. The injector keeps no
 * state besides the providers, so one instance can inject any number of activities.
 */
package com.dalrobex.newmytrips.tripdetails;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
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
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Constructor order, create order and field order all match, so a new dependency must be added at
 * the same position in all three or providers of different types will not line up.
 */
public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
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
   * Yields the ViewModelProvider.Factory that the base activity uses for its network state view
   * model; it is a distinct binding from any factory the activity itself may request.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * Supplies the activity's translationProvider field, set after all base-activity fields.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs, so building the
   * injector does not trigger creation of any dependency.
   */
  public TripDetailsActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<CtaHelper> ctaHelperProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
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
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.ctaHelperProvider = ctaHelperProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<TripDetailsActivity> create(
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
      Provider<TranslationProvider> translationProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<CtaHelper> ctaHelperProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    return new TripDetailsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, typefaceHelperProvider, ctaHelperProvider, devFeatureToggleManagerProvider);
  }

  /**
   * Injection runs in two phases: base-activity fields first, activity fields second; all
   * seventeen get() calls happen here, so a failing provider aborts injection partway and leaves
   * later fields unset.
   */
  @Override
  public void injectMembers(TripDetailsActivity instance) {
    // The base-class helpers receive this TripDetailsActivity as the instance, so the shared
    // fields live in the superclass and are written there.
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
    // From here on the fields belong to TripDetailsActivity, written directly by the static
    // helpers in this class.
    injectTranslationProvider(instance, translationProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
    injectCtaHelper(instance, ctaHelperProvider.get());
    injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
  }

  /**
   * Writes the field directly, so translationProvider must be non-private and non-final in
   * TripDetailsActivity; the value is assigned without a null check.
   */
  public static void injectTranslationProvider(TripDetailsActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct-field rule as above; a null typefaceHelper is stored as is.
   */
  public static void injectTypefaceHelper(TripDetailsActivity instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }

  /**
   * Same direct-field rule; the CtaHelper passed in replaces any value already present.
   */
  public static void injectCtaHelper(TripDetailsActivity instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }

  /**
   * Same direct-field rule; usable on its own to set just this field, for example in a test.
   */
  public static void injectDevFeatureToggleManager(TripDetailsActivity instance,
      DevFeatureToggleManager devFeatureToggleManager) {
    instance.devFeatureToggleManager = devFeatureToggleManager;
  }
}
