/*
 * Fills the injectable fields of a SeatOverviewActivity from sixteen javax.inject Providers that
 * are stored when the injector is built. Dagger gets an injector through create and then calls
 * injectMembers for each activity. That method pulls one object from every provider. It hands the
 * first thirteen to the static setters of NewBaseActivity_MembersInjector, which fill the
 * inherited base-activity fields, and then sets the activity's own translation provider, adapter
 * and CTA helper. The three public static setters can also be called alone to set a single field.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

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
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatOverviewActivity_MembersInjector implements MembersInjector<SeatOverviewActivity> {
  /**
   * Each field holds a Provider rather than an object, so no dependency is resolved while this
   * injector is built, only when injectMembers runs.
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
   * Passed only to NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory, so
   * it serves the base activity rather than a field declared in SeatOverviewActivity.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * get() runs once per injectMembers call, so whether each activity receives its own adapter
   * depends on how SeatOverviewAdapter is bound.
   */
  private final Provider<SeatOverviewAdapter> adapterProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  /**
   * Only stores the providers and fetches nothing yet. Every parameter has a distinct Provider
   * type, so passing arguments in the wrong order fails to compile instead of wiring the wrong
   * object.
   */
  public SeatOverviewActivity_MembersInjector(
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
      Provider<SeatOverviewAdapter> adapterProvider, Provider<CtaHelper> ctaHelperProvider) {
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
    this.adapterProvider = adapterProvider;
    this.ctaHelperProvider = ctaHelperProvider;
  }

  /**
   * Static entry point Dagger uses to obtain the injector. It builds a new instance on every call,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<SeatOverviewActivity> create(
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
      Provider<SeatOverviewAdapter> adapterProvider, Provider<CtaHelper> ctaHelperProvider) {
    return new SeatOverviewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, adapterProvider, ctaHelperProvider);
  }

  /**
   * Resolves each provider once per call and writes the result into the activity. Inherited
   * base-class fields are filled first, followed by the three fields SeatOverviewActivity declares
   * itself. No returned value is null-checked, so whatever a provider yields is stored as is.
   */
  @Override
  public void injectMembers(SeatOverviewActivity instance) {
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
    // These three setters are defined in this class. They assign straight to fields of
    // SeatOverviewActivity, which is why those fields cannot be private.
    injectTranslationProvider(instance, translationProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCtaHelper(instance, ctaHelperProvider.get());
  }

  /**
   * A plain assignment with no checks, so calling it a second time simply replaces the earlier
   * value.
   */
  public static void injectTranslationProvider(SeatOverviewActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct assignment. During injectMembers it receives whatever adapterProvider returns.
   */
  public static void injectAdapter(SeatOverviewActivity instance, SeatOverviewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCtaHelper(SeatOverviewActivity instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }
}
