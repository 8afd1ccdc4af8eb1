/*
 * Supplies WebViewStateViewModel instances to Dagger. The four providers are stored at
 * construction. Each get() reads config, translations, monitoring and observability from them and
 * passes the values to newInstance. No instance is cached here, so every get() yields a new view
 * model.
 */
package com.dalrobex.base.webview;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.observability.ObservabilityFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewStateViewModel_Factory implements Factory<WebViewStateViewModel> {
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<Monitoring> monitoringProvider;

  private final Provider<ObservabilityFacade> observabilityFacadeProvider;

  /**
   * Parameter order mirrors newInstance and the WebViewStateViewModel constructor. No provider is
   * read here, so construction stays cheap and any dependency failure appears only in get().
   */
  public WebViewStateViewModel_Factory(Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TranslationProvider> translationProvider, Provider<Monitoring> monitoringProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.translationProvider = translationProvider;
    this.monitoringProvider = monitoringProvider;
    this.observabilityFacadeProvider = observabilityFacadeProvider;
  }

  @Override
  public WebViewStateViewModel get() {
    return newInstance(globalAppConfigProvider.get(), translationProvider.get(), monitoringProvider.get(), observabilityFacadeProvider.get());
  }

  public static WebViewStateViewModel_Factory create(
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TranslationProvider> translationProvider, Provider<Monitoring> monitoringProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    return new WebViewStateViewModel_Factory(globalAppConfigProvider, translationProvider, monitoringProvider, observabilityFacadeProvider);
  }

  /**
   * Static builder that skips the providers entirely, so the view model can be made from values
   * already in hand.
   */
  public static WebViewStateViewModel newInstance(GlobalAppConfig globalAppConfig,
      TranslationProvider translationProvider, Monitoring monitoring,
      ObservabilityFacade observabilityFacade) {
    return new WebViewStateViewModel(globalAppConfig, translationProvider, monitoring, observabilityFacade);
  }
}
