/*
 * Implements Dagger's Factory for NoAuthenticatedOpenServicesRepository: each get asks both
 * providers for a value and builds a new repository from them through newInstance.
 */
package com.dalrobex.internal.data.repository.open;

import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.open.EksAuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAuthenticatedOpenServicesRepository_Factory implements Factory<NoAuthenticatedOpenServicesRepository> {
  private final Provider<EksAuthenticationApi> eksAuthenticationApiProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  public NoAuthenticatedOpenServicesRepository_Factory(Provider<EksAuthenticationApi> eksAuthenticationApiProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    this.eksAuthenticationApiProvider = eksAuthenticationApiProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
  }

  @Override
  public NoAuthenticatedOpenServicesRepository get() {
    // Providers are resolved on every call, so a provider that yields new objects gives each
    // repository its own API and service instances.
    return newInstance(eksAuthenticationApiProvider.get(), akamaiServiceProvider.get());
  }

  /**
   * create and the public constructor are equivalent; create only wraps the two providers in a new
   * factory.
   */
  public static NoAuthenticatedOpenServicesRepository_Factory create(
      Provider<EksAuthenticationApi> eksAuthenticationApiProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    return new NoAuthenticatedOpenServicesRepository_Factory(eksAuthenticationApiProvider, akamaiServiceProvider);
  }

  /**
   * Lets code that already holds both dependencies build a repository without providers.
   */
  public static NoAuthenticatedOpenServicesRepository newInstance(
      EksAuthenticationApi eksAuthenticationApi, AkamaiService akamaiService) {
    return new NoAuthenticatedOpenServicesRepository(eksAuthenticationApi, akamaiService);
  }
}
