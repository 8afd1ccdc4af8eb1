/*
 * Fills the injectable fields of BaggageAllowanceDetailsActivity from fifteen providers held since
 * construction. injectMembers asks each provider for a value in turn. The first thirteen values go
 * through the base activity injector's static setters. The last two, the adapter and the
 * translation content provider, go through this class's own static setters, which write the
 * activity's fields directly. The static create method only forwards its arguments to the
 * constructor, so the parameter lists of both must stay in the same order.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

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
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, so any code added here gets
 * no such warnings either.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaggageAllowanceDetailsActivity_MembersInjector implements MembersInjector<BaggageAllowanceDetailsActivity> {
  // Providers are stored rather than values, so each injectMembers call fetches its values at that
  // moment. Whether a fetch yields a new or a shared object depends on the binding's scope, not on
  // this class.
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

  // This factory goes to the base class's injectNetworkStateViewModelProviderFactory setter, not
  // to either of this activity's own two fields.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // These two providers are the only ones that feed this class's own static setters below. The
  // rest all go to the base class.
  private final Provider<BaggageAllowanceDetailsAdapter> adapterProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  // Each provider is stored unchanged and without a null check. A null provider therefore shows up
  // only later, as a NullPointerException inside injectMembers.
  public BaggageAllowanceDetailsActivity_MembersInjector(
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
      Provider<BaggageAllowanceDetailsAdapter> adapterProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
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
    this.translationContentProvider = translationContentProvider;
  }

  // Returns a new injector on every call and caches nothing, so callers that want one shared
  // injector must keep the result themselves.
  public static MembersInjector<BaggageAllowanceDetailsActivity> create(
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
      Provider<BaggageAllowanceDetailsAdapter> adapterProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    return new BaggageAllowanceDetailsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, adapterProvider, translationContentProvider);
  }

  // Base-class fields are set before the activity's own two. Each provider is queried once per
  // call, so injecting the same activity twice replaces every field with fresh provider results.
  @Override
  public void injectMembers(BaggageAllowanceDetailsActivity instance) {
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
    injectAdapter(instance, adapterProvider.get());
    injectTranslationContentProvider(instance, translationContentProvider.get());
  }

  // Static so other code can set the field without building an injector. It assigns the activity's
  // adapter field directly, so that field must stay visible to this package.
  public static void injectAdapter(BaggageAllowanceDetailsActivity instance,
      BaggageAllowanceDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  // Like injectAdapter, this writes the field directly, and it needs the same package visibility.
  public static void injectTranslationContentProvider(BaggageAllowanceDetailsActivity instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }
}
