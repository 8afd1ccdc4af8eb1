/*
 * Fills the injected fields of an ApiPassengerListActivity, holding one Provider per field.
 * Thirteen providers feed fields set through NewBaseActivity_MembersInjector, and the last two
 * feed the activity's own translationProvider and baggageAllowanceUtility. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * then assigns the base-class fields first and the activity's own fields last.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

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
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ApiPassengerListActivity_MembersInjector implements MembersInjector<ApiPassengerListActivity> {
  // The thirteen providers from here through networkStateViewModelProviderFactoryProvider serve
  // fields the activity inherits, and injectMembers passes them to
  // NewBaseActivity_MembersInjector.
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  // Supplies the dialogMaker that the activity's showError uses to build its error dialog.
  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  // Typed only as ViewModelProvider.Factory, so which factory arrives depends on the binding, not
  // on this class.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // Assigned directly to the activity's translationProvider field, which setUpToolbar and the list
  // adapter read.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

  // Only stores the providers. The argument order is positional and must match create and the
  // field assignments.
  public ApiPassengerListActivity_MembersInjector(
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
          Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider) {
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
    this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
  }

  // Returned as the MembersInjector interface, so callers depend only on injectMembers. It does
  // the same as calling the constructor.
  public static MembersInjector<ApiPassengerListActivity> create(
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
          Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider) {
    return new ApiPassengerListActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, baggageAllowanceUtilityProvider);
  }

  // Each provider is asked for a value on every call, so injecting a second activity may give it
  // new or shared objects, depending on each provider's scope.
  @Override
  public void injectMembers(ApiPassengerListActivity instance) {
    // All fields must be filled before onCreate reads translationProvider and
    // baggageAllowanceUtility, and before showError uses dialogMaker.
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
    // These two go through this class's own static setters because the fields belong to
    // ApiPassengerListActivity itself, not its base class.
    injectTranslationProvider(instance, translationProvider.get());
    injectBaggageAllowanceUtility(instance, baggageAllowanceUtilityProvider.get());
  }

  // Static and public, so other injectors can set the field without building this injector, the
  // same way this class calls NewBaseActivity_MembersInjector. The direct write works because the
  // field is package-private and this class shares its package.
  public static void injectTranslationProvider(ApiPassengerListActivity instance,
                                               TranslationProvider translationProvider) {
    // A plain field write with no null check, so a null from the provider is stored as it is.
    instance.translationProvider = translationProvider;
  }

  public static void injectBaggageAllowanceUtility(ApiPassengerListActivity instance,
                                                   BaggageAllowanceUtility baggageAllowanceUtility) {
    // The activity hands this to ApiPassengerListAdapter each time the passenger list is shown.
    instance.baggageAllowanceUtility = baggageAllowanceUtility;
  }
}
