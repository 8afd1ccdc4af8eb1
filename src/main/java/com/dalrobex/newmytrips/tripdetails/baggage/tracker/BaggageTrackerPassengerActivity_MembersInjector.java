/*
 * Fills the injectable fields of a BaggageTrackerPassengerActivity from fifteen Dagger providers.
 * The constructor or the static create stores the providers unchanged, and nothing is fetched from
 * them until injectMembers runs. That method first hands thirteen objects to the base-activity
 * setters in NewBaseActivity_MembersInjector. It then sets the activity's own ctaHelper and
 * dialogMaker fields through the two static inject methods, which can also be called on their own.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so every injectMembers call asks each provider
 * again. Whether that yields a new or a shared object depends on how the binding is scoped.
 */
public final class BaggageTrackerPassengerActivity_MembersInjector implements MembersInjector<BaggageTrackerPassengerActivity> {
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
   * Supplies the ViewModelProvider.Factory that is passed to the base activity's network-state
   * setter.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  /**
   * This is a second DialogMaker provider. Its result is written to instance.dialogMaker, while
   * dialogMakerProvider's result goes to the base-activity setter, and the two may resolve to the
   * same or different objects.
   */
  private final Provider<DialogMaker> dialogMakerProvider2;

  /**
   * Stores the providers in parameter order. Because dialogMakerProvider and dialogMakerProvider2
   * share one type, swapping them at a call site still compiles but routes each one to the other
   * destination.
   */
  public BaggageTrackerPassengerActivity_MembersInjector(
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
      Provider<CtaHelper> ctaHelperProvider, Provider<DialogMaker> dialogMakerProvider2) {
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
    this.ctaHelperProvider = ctaHelperProvider;
    this.dialogMakerProvider2 = dialogMakerProvider2;
  }

  /**
   * Static entry point equivalent to calling the constructor. It is typed as MembersInjector, so
   * callers see only injectMembers.
   */
  public static MembersInjector<BaggageTrackerPassengerActivity> create(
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
      Provider<CtaHelper> ctaHelperProvider, Provider<DialogMaker> dialogMakerProvider2) {
    return new BaggageTrackerPassengerActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, ctaHelperProvider, dialogMakerProvider2);
  }

  /**
   * This must run before the activity reads any of these fields, which hold their default null
   * until then. Base-class fields are set first and the subclass's own fields last, so if a
   * provider throws midway, every field after that call stays unset.
   */
  @Override
  public void injectMembers(BaggageTrackerPassengerActivity instance) {
    // Each get is called at this point, so a provider that builds its object lazily does so during
    // injection, one dependency at a time, in this order.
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
    // The subclass fields come last and are assigned through this class's own static methods, not
    // through the base-class injector.
    injectCtaHelper(instance, ctaHelperProvider.get());
    // This value comes from dialogMakerProvider2 and is written straight to instance.dialogMaker,
    // after the base setter already received a DialogMaker from dialogMakerProvider.
    injectDialogMaker(instance, dialogMakerProvider2.get());
  }

  /**
   * Writes the field directly, so ctaHelper cannot be private and must be visible within this
   * package. There is no null check, so passing null simply stores null.
   */
  public static void injectCtaHelper(BaggageTrackerPassengerActivity instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }

  /**
   * Performs the same direct assignment for dialogMaker. It can be called alone to set this one
   * field without touching or resolving any of the others.
   */
  public static void injectDialogMaker(BaggageTrackerPassengerActivity instance,
      DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }
}
