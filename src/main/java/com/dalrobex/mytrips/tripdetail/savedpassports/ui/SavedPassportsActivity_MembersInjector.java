/*
 * Fills the dependency fields of a SavedPassportsActivity from fifteen Dagger providers when
 * injectMembers is called. The constructor, reached directly or through create, only stores the
 * providers. Each injectMembers call then resolves every provider and writes the results into the
 * instance. Thirteen values go to fields inherited from the base activity through
 * NewBaseActivity_MembersInjector. The last two go to the activity's own fields through the static
 * helpers at the bottom. Two providers supply a DialogMaker and are kept apart, so the base field
 * and the activity field each take the value from their own provider.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.ui;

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
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedPassportsActivity_MembersInjector implements MembersInjector<SavedPassportsActivity> {
  // Providers are stored, not resolved, so no dependency is built until injectMembers runs. These
  // fields correspond one to one, and in the same order, with the constructor parameters and the
  // calls in injectMembers.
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

  // This one is separate from dialogMakerProvider. It feeds the activity's own dialogMaker field
  // through injectDialogMaker below, while dialogMakerProvider feeds the base class.
  private final Provider<DialogMaker> savedPassportsDialogMakerProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  // Providers are taken by position. Two parameters share the type Provider<DialogMaker>, so
  // swapping them still compiles but sends each DialogMaker to the other field.
  public SavedPassportsActivity_MembersInjector(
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
      Provider<DialogMaker> savedPassportsDialogMakerProvider,
      Provider<UiUtils> uiUtilsProvider) {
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
    this.savedPassportsDialogMakerProvider = savedPassportsDialogMakerProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // Static entry point that returns the injector typed as a MembersInjector. It only forwards to
  // the constructor, with the parameters in the same order.
  public static MembersInjector<SavedPassportsActivity> create(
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
      Provider<DialogMaker> savedPassportsDialogMakerProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new SavedPassportsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, savedPassportsDialogMakerProvider, uiUtilsProvider);
  }

  // Calls get() on every provider once per invocation, so a scoped binding yields its shared
  // instance and an unscoped one yields a new object each time. Base-class fields are written
  // first, then the two activity fields. If a provider throws, the fields written before it stay
  // set and the instance is left partly injected.
  @Override
  public void injectMembers(SavedPassportsActivity instance) {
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
    // The activity's own dialogMaker comes from savedPassportsDialogMakerProvider, not from the
    // DialogMaker handed to the base injector above.
    injectDialogMaker(instance, savedPassportsDialogMakerProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  // This is a direct field write, so SavedPassportsActivity.dialogMaker must stay non-private and
  // non-final for this class to compile. Being public and static, it can set the field on its own,
  // without touching the other providers.
  public static void injectDialogMaker(SavedPassportsActivity instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  // Same plain assignment for uiUtils, with no null check, so a null argument is stored as it is.
  public static void injectUiUtils(SavedPassportsActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
