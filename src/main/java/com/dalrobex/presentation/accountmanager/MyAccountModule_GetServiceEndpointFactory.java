/*
 * Dagger factory for the "skywardsUrl" string. Each get() asks the provider for a fresh
 * IWebServicesConfiguration and passes it to MyAccountModule.getServiceEndpoint. The static helper
 * wraps the module call in checkNotNullFromProvides, so a null from the module fails here and
 * never reaches the code being injected.
 */
package com.dalrobex.presentation.accountmanager;

import com.dalrobex.network.webservices.IWebServicesConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_GetServiceEndpointFactory implements Factory<String> {
  private final MyAccountModule module;

  private final Provider<IWebServicesConfiguration> configProvider;

  public MyAccountModule_GetServiceEndpointFactory(MyAccountModule module,
      Provider<IWebServicesConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return getServiceEndpoint(module, configProvider.get());
  }

  public static MyAccountModule_GetServiceEndpointFactory create(MyAccountModule module,
      Provider<IWebServicesConfiguration> configProvider) {
    return new MyAccountModule_GetServiceEndpointFactory(module, configProvider);
  }

  public static String getServiceEndpoint(MyAccountModule instance,
      IWebServicesConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.getServiceEndpoint(config));
  }
}
