/*
 * Dagger factory that builds a WebServicesConfiguration from a session-handler provider and a
 * GlobalAppConfig provider. create wraps the two providers, get draws from them, and newInstance
 * calls the constructor directly.
 */
package com.dalrobex.configuration;

import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServicesConfiguration_Factory implements Factory<WebServicesConfiguration> {
  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public WebServicesConfiguration_Factory(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public WebServicesConfiguration get() {
    // Both providers are queried on every call and a new configuration is built each time. This
    // factory caches nothing; any sharing depends on how it is scoped elsewhere.
    return newInstance(sessionHandlerProvider.get(), globalAppConfigProvider.get());
  }

  public static WebServicesConfiguration_Factory create(
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new WebServicesConfiguration_Factory(sessionHandlerProvider, globalAppConfigProvider);
  }

  public static WebServicesConfiguration newInstance(ISessionHandler sessionHandler,
      GlobalAppConfig globalAppConfig) {
    return new WebServicesConfiguration(sessionHandler, globalAppConfig);
  }
}
