/*
 * Dagger members injector that fills every injected field of a BaggageDetailsActivity across its
 * class chain. The component builds it through create() with eighteen providers, and each of them
 * backs exactly one field. injectMembers then pulls one value from each provider. It hands the
 * value to the matching static setter: NewBaseActivity_MembersInjector's for the base fields,
 * InformationActivity_MembersInjector's for the middle class, and this class's own two setters for
 * the activity's fields. Supertype fields are written before subclass fields, so by the time the
 * activity's own fields are set, every inherited dependency is already present.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.additionalInfo.InformationActivity_MembersInjector;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.WebViewOptionsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaggageDetailsActivity_MembersInjector implements MembersInjector<BaggageDetailsActivity> {
  // Every provider field is final and set only by the constructor, and injectMembers calls get()
  // on each one exactly once per injected instance; whether that yields a shared or fresh object
  // depends on the binding's scope in the component.
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // A provider for a MeasurementProvider instance; the value goes into the base activity's
  // mobileMeasurementProvider field.
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  // Supplies the ViewModelProvider.Factory that NewBaseActivity_MembersInjector stores as the
  // network-state view model factory.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  // A second, independent DialogMaker provider: dialogMakerProvider feeds the field injected
  // through NewBaseActivity_MembersInjector, while this one feeds the DialogMaker field injected
  // through InformationActivity_MembersInjector, so the two classes in the hierarchy each get
  // their own value.
  private final Provider<DialogMaker> dialogMakerProvider2;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  // The parameter order must stay identical to create() and to the order the component passes
  // providers in, because the two DialogMaker providers share a type and swapping them would
  // compile silently.
  public BaggageDetailsActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<DialogMaker> dialogMakerProvider2, Provider<UrlValidator> urlValidatorProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider) {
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
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.dialogMakerProvider2 = dialogMakerProvider2;
    this.urlValidatorProvider = urlValidatorProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
  }

  // Static factory used by the component; it only forwards its arguments to the constructor and
  // returns a new injector on each call, with no caching.
  public static MembersInjector<BaggageDetailsActivity> create(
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
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<DialogMaker> dialogMakerProvider2, Provider<UrlValidator> urlValidatorProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider) {
    return new BaggageDetailsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, webViewOptionsFactoryProvider, dialogMakerProvider2, urlValidatorProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider);
  }

  // Injects in superclass-first order: the thirteen NewBaseActivity fields, then the three
  // InformationActivity fields, then the two BaggageDetailsActivity fields.
  @Override
  public void injectMembers(BaggageDetailsActivity instance) {
    // Each line calls a provider's get() inline, so a provider that throws stops injection partway
    // and leaves the later fields unset.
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
    // These three fields belong to InformationActivity, the direct superclass of
    // Hilt_BaggageDetailsActivity, and are set through that class's generated static setters.
    InformationActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
    InformationActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider2.get());
    InformationActivity_MembersInjector.injectUrlValidator(instance, urlValidatorProvider.get());
    // The last two fields are declared on BaggageDetailsActivity itself and use the static setters
    // below.
    injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    injectBoxeverUtils(instance, boxeverUtilsProvider.get());
  }

  // Static and public so other generated code can set the field without building an injector; it
  // writes the field directly, so the field must not be private, and a null argument is stored as
  // given.
  public static void injectDevFeatureToggleManager(BaggageDetailsActivity instance,
      DevFeatureToggleManager devFeatureToggleManager) {
    instance.devFeatureToggleManager = devFeatureToggleManager;
  }

  // Same direct field write as above, for the boxeverUtils field of the activity.
  public static void injectBoxeverUtils(BaggageDetailsActivity instance, BoxeverUtils boxeverUtils) {
    instance.boxeverUtils = boxeverUtils;
  }
}
