/*
 * Builds WebViewHeadersFactory objects for Dagger from four providers. The constructor only stores
 * them. Each get() call takes one value from every provider and passes them to newInstance in
 * constructor order. create() is the static entry point used when the graph is wired, and
 * newInstance builds the headers factory directly from values already in hand.
 */
package com.dalrobex.base.webview;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.analytics.GaUrlBuilderParameters;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewHeadersFactory_Factory implements Factory<WebViewHeadersFactory> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs; on each call
   * Java evaluates the four get() arguments left to right, in field order.
   */
  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<GaModuleNameProvider> gaModuleNameProvider;

  private final Provider<GaUrlBuilderParameters> gaUrlBuilderParametersProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public WebViewHeadersFactory_Factory(Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<GaUrlBuilderParameters> gaUrlBuilderParametersProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.gaModuleNameProvider = gaModuleNameProvider;
    this.gaUrlBuilderParametersProvider = gaUrlBuilderParametersProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public WebViewHeadersFactory get() {
    // Each call builds a new WebViewHeadersFactory; whether its dependencies are shared between
    // instances depends on what each provider returns.
    return newInstance(boxeverHelperProvider.get(), gaModuleNameProvider.get(), gaUrlBuilderParametersProvider.get(), globalAppConfigProvider.get());
  }

  public static WebViewHeadersFactory_Factory create(
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<GaUrlBuilderParameters> gaUrlBuilderParametersProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new WebViewHeadersFactory_Factory(boxeverHelperProvider, gaModuleNameProvider, gaUrlBuilderParametersProvider, globalAppConfigProvider);
  }

  public static WebViewHeadersFactory newInstance(IBoxeverHelper boxeverHelper,
      GaModuleNameProvider gaModuleNameProvider, GaUrlBuilderParameters gaUrlBuilderParameters,
      GlobalAppConfig globalAppConfig) {
    return new WebViewHeadersFactory(boxeverHelper, gaModuleNameProvider, gaUrlBuilderParameters, globalAppConfig);
  }
}
