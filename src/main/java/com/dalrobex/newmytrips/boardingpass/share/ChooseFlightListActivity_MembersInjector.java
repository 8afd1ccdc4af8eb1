/*
 * Fills a ChooseFlightListActivity's injected fields. The component builds one injector through
 * create with sixteen providers. injectMembers then pulls one value from each provider. It sets
 * the thirteen inherited fields through NewBaseActivity_MembersInjector first, then the three
 * fields the activity declares itself. The static inject methods write the activity's fields
 * directly from another class, so those fields cannot be private.
 */
package com.dalrobex.newmytrips.boardingpass.share;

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
 * Holds only providers and keeps no per-activity state, so one injector can serve any number of
 * activity instances.
 */
public final class ChooseFlightListActivity_MembersInjector implements MembersInjector<ChooseFlightListActivity> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  /**
   * Resolved only at injection time, like every provider here, so the SharedPreferences instance
   * is not looked up until an activity is injected.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies the ViewModelProvider.Factory that NewBaseActivity_MembersInjector stores on the
   * activity through injectNetworkStateViewModelProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * Feeds the activity's own adapter field; ChooseFlightListAdapter_Factory builds a new adapter
   * per get, so each injected activity gets its own adapter unless the binding is scoped.
   */
  private final Provider<ChooseFlightListAdapter> adapterProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * This is a second DialogMaker provider. dialogMakerProvider fills the inherited field through
   * NewBaseActivity_MembersInjector.injectDialogMaker, while this one fills the activity's own
   * dialogMaker field through injectDialogMaker below. Whether both fields hold the same object
   * depends on the binding's scope.
   */
  private final Provider<DialogMaker> dialogMakerProvider2;

  /**
   * Only stores the providers. Nothing is built until injectMembers runs, so a dependency that
   * fails to build shows up at injection time, not here.
   */
  public ChooseFlightListActivity_MembersInjector(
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
      Provider<ChooseFlightListAdapter> adapterProvider,
      Provider<TranslationProvider> translationProvider,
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
    this.translationProvider = translationProvider;
    this.dialogMakerProvider2 = dialogMakerProvider2;
  }

  /**
   * Arguments must keep the constructor's order. Several parameters share a type, such as the two
   * DialogMaker providers, so a swap would still compile but would inject the wrong values.
   */
  public static MembersInjector<ChooseFlightListActivity> create(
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
      Provider<ChooseFlightListAdapter> adapterProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DialogMaker> dialogMakerProvider2) {
    return new ChooseFlightListActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, adapterProvider, translationProvider, dialogMakerProvider2);
  }

  /**
   * Call get on each provider once per injection, so a provider without a scope gives each
   * activity instance a fresh object.
   */
  @Override
  public void injectMembers(ChooseFlightListActivity instance) {
    // Inherited fields are set before the activity's own fields, so they are already present when
    // the last three assignments run.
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
    // From here on, only fields declared on ChooseFlightListActivity are set, using the static
    // methods below.
    injectAdapter(instance, adapterProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    // Uses dialogMakerProvider2, not dialogMakerProvider, since this sets the activity's own field
    // rather than the inherited one.
    injectDialogMaker(instance, dialogMakerProvider2.get());
  }

  /**
   * These public static setters let other code, such as an injector for a subclass, reuse the
   * assignments. Each one overwrites the field and does not check for null.
   */
  public static void injectAdapter(ChooseFlightListActivity instance,
      ChooseFlightListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the TranslationProvider straight to the activity's field; the last assignment wins if
   * called twice.
   */
  public static void injectTranslationProvider(ChooseFlightListActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Sets the activity's own dialogMaker field, which differs from the one set at the inherited
   * step in injectMembers.
   */
  public static void injectDialogMaker(ChooseFlightListActivity instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }
}
