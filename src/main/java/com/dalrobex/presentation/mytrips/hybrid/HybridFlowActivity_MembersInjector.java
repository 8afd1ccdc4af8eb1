/*
 * Field injectors of HybridFlowActivity (the app's generated code, written here because it was not
 * checked in): the Hilt component sets the activity's own fields through these, after the base
 * activity's fields (NewBaseActivity_MembersInjector).
 */
package com.dalrobex.presentation.mytrips.hybrid;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.booking.webview.shared.functions.JSFunctions;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.UiUtils;

import io.reactivex.Scheduler;

import javax.inject.Named;

/**
 * Every method is static and writes one field directly onto the activity, so those fields cannot
 * be private.
 */
public final class HybridFlowActivity_MembersInjector {
  /**
   * The private constructor stops anyone from creating an instance.
   */
  private HybridFlowActivity_MembersInjector() {
  }

  /**
   * The value is stored without a null check, so a null argument is kept as null. Each method
   * below does the same and replaces any earlier value.
   */
  public static void injectSkywardsDeepLinkManager(HybridFlowActivity instance, SkywardsDeepLinkManager skywardsDeepLinkManager) {
    instance.skywardsDeepLinkManager = skywardsDeepLinkManager;
  }

  public static void injectJsFunctions(HybridFlowActivity instance, JSFunctions jsFunctions) {
    instance.jsFunctions = jsFunctions;
  }

  public static void injectBaseJSBridgeDependencies(HybridFlowActivity instance, BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  /**
   * The parameter is the Analytics type nested in Subscriber from the webview v2 package, not a
   * top-level class.
   */
  public static void injectAnalytics(HybridFlowActivity instance, Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTranslationProvider(HybridFlowActivity instance, TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectUrlValidator(HybridFlowActivity instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectGlobalAppConfig(HybridFlowActivity instance, GlobalAppConfig globalAppConfig) {
    instance.globalAppConfig = globalAppConfig;
  }

  public static void injectTranslationContentProvider(HybridFlowActivity instance, TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectConfigurationsRepository(HybridFlowActivity instance, ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  public static void injectUiUtils(HybridFlowActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  /**
   * The setter does not build the repository. It stores whatever instance the component's binding
   * supplies.
   */
  public static void injectNewMyTripsRepository(HybridFlowActivity instance, NewMyTripsRepository newMyTripsRepository) {
    instance.newMyTripsRepository = newMyTripsRepository;
  }

  public static void injectSkywardMilesUpdatePublisher(HybridFlowActivity instance, SkywardMilesUpdatePublisher skywardMilesUpdatePublisher) {
    instance.skywardMilesUpdatePublisher = skywardMilesUpdatePublisher;
  }

  public static void injectGaModuleNameProvider(HybridFlowActivity instance, GaModuleNameProvider gaModuleNameProvider) {
    instance.gaModuleNameProvider = gaModuleNameProvider;
  }

  /**
   * The qualifier tells Dagger to supply the Scheduler bound under the name ioScheduler. An
   * unqualified Scheduler binding, or one with a different name, is not used for this field.
   */
  @Named("ioScheduler")
  public static void injectIoScheduler(HybridFlowActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Each setter writes a different field, so the order in which the component calls them does not
   * change the result.
   */
  public static void injectConsentProvider(HybridFlowActivity instance, ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
