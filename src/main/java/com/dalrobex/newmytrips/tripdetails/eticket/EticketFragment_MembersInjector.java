/*
 * Fills an EticketFragment's injectable fields from thirteen Dagger providers. The constructor and
 * create only store one Provider per dependency. injectMembers then calls get on each provider in
 * a fixed order and writes the result into the fragment. The first seven values are passed to
 * NewBaseFragment_MembersInjector's static setters. The last six are assigned through this class's
 * own static inject methods, which write the fragment's fields directly and can also be called on
 * their own to set a single field.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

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
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EticketFragment_MembersInjector implements MembersInjector<EticketFragment> {
  /**
   * Each Provider here is read only inside injectMembers; whether get returns a shared or a new
   * object depends on the binding's scope, not on this class.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Supplies the Scheduler handed to NewBaseFragment_MembersInjector as the main-thread scheduler;
   * the Scheduler type alone does not say which one it is, so the binding behind this provider
   * decides.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  /**
   * Provides the nested Subscriber.Analytics type, separate from AnalyticsHelper and
   * AnalyticFacade above; it ends up in the fragment's field named analytics.
   */
  private final Provider<Subscriber.Analytics> analyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  /**
   * Only stores the providers and resolves nothing, so a dependency that cannot be built fails
   * later, inside injectMembers, not at construction.
   */
  public EticketFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider, Provider<ConsentProvider> consentProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Forwards its arguments to the constructor by position, so the two parameter lists must stay in
   * the same order.
   */
  public static MembersInjector<EticketFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Subscriber.Analytics> analyticsProvider, Provider<ConsentProvider> consentProvider) {
    return new EticketFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, dialogMakerProvider, urlValidatorProvider, baseJSBridgeDependenciesProvider, analyticsProvider, consentProvider);
  }

  @Override
  public void injectMembers(EticketFragment instance) {
    // The seven dependencies handled by NewBaseFragment_MembersInjector are set first, then the
    // six handled here; each step is one assignment, so if a provider's get throws, the fields
    // after it are left unset.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  /**
   * Writes the field directly, which relies on the field not being private; a null argument is
   * stored unchanged.
   */
  public static void injectTranslationProvider(EticketFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectDialogMaker(EticketFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  public static void injectUrlValidator(EticketFragment instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectBaseJSBridgeDependencies(EticketFragment instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  /**
   * Stores the Subscriber.Analytics value in the fragment's field named analytics.
   */
  public static void injectAnalytics(EticketFragment instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the last setter injectMembers calls; like the others, it only assigns.
   */
  public static void injectConsentProvider(EticketFragment instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
