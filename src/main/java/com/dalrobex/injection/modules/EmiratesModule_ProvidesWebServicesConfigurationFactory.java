/*
 * Supplies the IWebServicesConfiguration binding by combining an ISessionHandler with a
 * GlobalAppConfig through EmiratesModule's providesWebServicesConfiguration. The factory stores
 * the module and both providers once and resolves the two inputs on every get(). It then routes
 * them through a static helper that rejects a null result. Code that already holds both inputs can
 * call that static helper directly and skip the providers.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.webservices.IWebServicesConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesWebServicesConfigurationFactory implements Factory<IWebServicesConfiguration> {
  private final EmiratesModule module;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public EmiratesModule_ProvidesWebServicesConfigurationFactory(EmiratesModule module,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public IWebServicesConfiguration get() {
    // The session handler is resolved first, then the app config. Any scoping of these two inputs
    // is decided by the providers passed in, not by this factory.
    return providesWebServicesConfiguration(module, sessionHandlerProvider.get(), globalAppConfigProvider.get());
  }

  public static EmiratesModule_ProvidesWebServicesConfigurationFactory create(EmiratesModule module,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new EmiratesModule_ProvidesWebServicesConfigurationFactory(module, sessionHandlerProvider, globalAppConfigProvider);
  }

  public static IWebServicesConfiguration providesWebServicesConfiguration(EmiratesModule instance,
      ISessionHandler sessionHandler, GlobalAppConfig globalAppConfig) {
    // Throws NullPointerException instead of handing a null configuration to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesWebServicesConfiguration(sessionHandler, globalAppConfig));
  }
}
