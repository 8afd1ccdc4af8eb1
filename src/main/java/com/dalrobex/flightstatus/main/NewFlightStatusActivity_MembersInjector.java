/*
 * Fills the injected fields of a NewFlightStatusActivity from fourteen javax.inject Providers
 * stored at construction. The constructor or create stores the providers. injectMembers later
 * pulls one value from each, hands thirteen of them to NewBaseActivity_MembersInjector to set the
 * base-activity fields, and then assigns the activity's own translationProvider field. Providers
 * are resolved only when injectMembers runs, not when this object is built, so creating the
 * injector creates none of the dependencies.
 */
package com.dalrobex.flightstatus.main;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewFlightStatusActivity_MembersInjector implements MembersInjector<NewFlightStatusActivity> {
  // Provider fields are final and set once in the constructor. Each is read only inside
  // injectMembers, where its get is called once per injected activity.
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

  // Supplies a ViewModelProvider.Factory, not a ViewModel; the factory object itself is what gets
  // injected.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // The only provider whose value goes into a field of NewFlightStatusActivity itself; all the
  // others go through NewBaseActivity_MembersInjector.
  private final Provider<TranslationProvider> translationProvider;

  // Arguments are positional and each has a distinct Provider type, so a swapped pair fails to
  // compile. Adding a dependency means adding it here, in create and in injectMembers.
  public NewFlightStatusActivity_MembersInjector(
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
      Provider<TranslationProvider> translationProvider) {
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

  // Static entry point for the DI component. It only forwards to the constructor, so each call
  // builds a new injector that holds the provider references passed in.
  public static MembersInjector<NewFlightStatusActivity> create(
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
      Provider<TranslationProvider> translationProvider) {
    return new NewFlightStatusActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider);
  }

  // Sets the base-activity fields first and the activity's own field last, in the order listed.
  // Calling this twice on one instance calls every provider again and overwrites each field;
  // whether the values are the same objects depends on each binding's scope.
  @Override
  public void injectMembers(NewFlightStatusActivity instance) {
    // get is called here, at injection time, so an unscoped binding yields a fresh object for each
    // activity while a scoped one yields its shared instance.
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
    // Uses the local static helper because translationProvider is declared on
    // NewFlightStatusActivity rather than set through the base-activity injector.
    injectTranslationProvider(instance, translationProvider.get());
  }

  // Public and static so other code can set this one field without building a whole injector, just
  // as this class calls NewBaseActivity_MembersInjector's static setters.
  public static void injectTranslationProvider(NewFlightStatusActivity instance,
      TranslationProvider translationProvider) {
    // Plain field write, so translationProvider must stay non-private in NewFlightStatusActivity
    // and visible from this package; a null argument is stored as is.
    instance.translationProvider = translationProvider;
  }
}
