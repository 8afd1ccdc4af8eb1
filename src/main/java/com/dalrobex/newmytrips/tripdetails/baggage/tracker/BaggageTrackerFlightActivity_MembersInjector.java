/*
 * Fills the injected fields of a BaggageTrackerFlightActivity from fifteen providers that it holds
 * from construction on. injectMembers takes one value from each provider. It passes the first
 * thirteen to the NewBaseActivity_MembersInjector setters, which cover the fields the activity
 * inherits, and then sets the activity's own adapter and dialogMaker through the two static
 * setters at the bottom. Both DialogMaker providers are read: one feeds the inherited field and
 * the other the activity's own field. Whether the two fields end up holding the same object
 * depends on how those bindings are scoped, not on this class.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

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
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggageTrackerFlightActivity_MembersInjector implements MembersInjector<BaggageTrackerFlightActivity> {
  /**
   * The providers are only stored here, not resolved. get() runs only inside injectMembers, once
   * per provider per call, so building the injector creates none of the dependencies.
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
   * Supplies the ViewModelProvider.Factory that the inherited setter stores on the activity.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<BaggageTrackerFlightAdapter> adapterProvider;

  /**
   * A second DialogMaker source, kept apart from dialogMakerProvider so that the activity's own
   * dialogMaker field and the inherited one are filled from separate providers.
   */
  private final Provider<DialogMaker> dialogMakerProvider2;

  /**
   * Takes the providers in the same order as create and stores them unchanged. Two parameters
   * share the DialogMaker type, so swapping dialogMakerProvider and dialogMakerProvider2 would
   * still compile but would fill the wrong fields.
   */
  public BaggageTrackerFlightActivity_MembersInjector(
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
      Provider<BaggageTrackerFlightAdapter> adapterProvider,
      Provider<DialogMaker> dialogMakerProvider2) {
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
    this.adapterProvider = adapterProvider;
    this.dialogMakerProvider2 = dialogMakerProvider2;
  }

  /**
   * A static entry point that only forwards to the constructor, with every argument passed through
   * as given.
   */
  public static MembersInjector<BaggageTrackerFlightActivity> create(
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
      Provider<BaggageTrackerFlightAdapter> adapterProvider,
      Provider<DialogMaker> dialogMakerProvider2) {
    // The argument order mirrors the constructor's parameter list exactly, because the two
    // DialogMaker providers are told apart only by their position.
    return new BaggageTrackerFlightActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, adapterProvider, dialogMakerProvider2);
  }

  @Override
  public void injectMembers(BaggageTrackerFlightActivity instance) {
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    // Fills the inherited DialogMaker field from the first DialogMaker provider. The activity's
    // own field is set further down, from dialogMakerProvider2.
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // The activity's own fields come last, and both go through the static setters below rather
    // than being assigned here.
    injectAdapter(instance, adapterProvider.get());
    injectDialogMaker(instance, dialogMakerProvider2.get());
  }

  /**
   * A plain field assignment with no null check, so a null adapter passes straight through. The
   * assignment compiles only while the adapter field is not private.
   */
  public static void injectAdapter(BaggageTrackerFlightActivity instance,
      BaggageTrackerFlightAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Shares its name with the inherited injectDialogMaker on NewBaseActivity_MembersInjector, but
   * it writes this activity's own dialogMaker field. That field must stay non-private for this
   * assignment to compile.
   */
  public static void injectDialogMaker(BaggageTrackerFlightActivity instance,
      DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }
}
