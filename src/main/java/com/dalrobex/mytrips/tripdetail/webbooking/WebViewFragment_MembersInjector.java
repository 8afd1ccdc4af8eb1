/*
 * Fills the injected fields of a WebViewFragment from ten providers. The constructor, or the
 * create factory, stores the providers. injectMembers then calls get on each provider and assigns
 * the results. The seven fields the fragment inherits are set through
 * NewBaseFragment_MembersInjector, and the fragment's own three fields through the static inject
 * methods below.
 */
package com.dalrobex.mytrips.tripdetail.webbooking;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Providers are kept rather than values so each injection asks them afresh; whether that yields
   * a new object depends on the provider.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<ConsentProvider> consentProvider;

  public WebViewFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<ConsentProvider> consentProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<ConsentProvider> consentProvider) {
    return new WebViewFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, urlValidatorProvider, consentProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Inherited fields are filled first through the base fragment's injector, then the three
    // fields WebViewFragment declares.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // These three must be set before onCreateView runs, since it calls urlValidator and the header
    // initialisation passes translationProvider to the action bar.
    injectTranslationProvider(instance, translationProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified name of the field each setter fills.
   */
  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment.translationProvider")
  public static void injectTranslationProvider(WebViewFragment instance,
      TranslationProvider translationProvider) {
    // Direct assignment works because translationProvider is protected and this class shares the
    // fragment's package.
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment.urlValidator")
  public static void injectUrlValidator(WebViewFragment instance, UrlValidator urlValidator) {
    // urlValidator has package-private access, so this same-package class can assign it directly.
    instance.urlValidator = urlValidator;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment.consentProvider")
  public static void injectConsentProvider(WebViewFragment instance, ConsentProvider consentProvider) {
    // consentProvider is read by the WebViewClient on every page start and finish, so it must be
    // in place before the first load.
    instance.consentProvider = consentProvider;
  }
}
