/*
 * Supplies a ReAuthenticationApi for Dagger by calling
 * AuthenticationModule.providesAuthenticationApi with six dependencies: session storage, global
 * app config, a user-id provider, the observability facade, the web-services configuration and a
 * kotlinx Json instance. The constructor stores the module and the six providers. Every get()
 * resolves all six in that order and passes them, with the module, to the static
 * providesAuthenticationApi helper. That helper rejects a null result, so a misbehaving module
 * method fails at once. No result is kept, so each get() builds whatever the module method returns
 * anew.
 */
package com.dalrobex.network.authentication.di;

import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.network.authentication.ReAuthenticationApi;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.observability.ObservabilityFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvidesAuthenticationApiFactory implements Factory<ReAuthenticationApi> {
  private final AuthenticationModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  // This field is itself a Provider, so get() yields the user-id provider object that is passed
  // on, not a user id.
  private final Provider<SwrveUserIdProvider> swrveUserIdProvider;

  private final Provider<ObservabilityFacade> observabilityFacadeProvider;

  private final Provider<IWebServicesConfiguration> webservicesConfigurationProvider;

  // The same kind of Json instance the module uses for serialization is handed through untouched.
  private final Provider<Json> jsonProvider;

  public AuthenticationModule_ProvidesAuthenticationApiFactory(AuthenticationModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SwrveUserIdProvider> swrveUserIdProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider,
      Provider<IWebServicesConfiguration> webservicesConfigurationProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.swrveUserIdProvider = swrveUserIdProvider;
    this.observabilityFacadeProvider = observabilityFacadeProvider;
    this.webservicesConfigurationProvider = webservicesConfigurationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ReAuthenticationApi get() {
    // Every parameter of providesAuthenticationApi has a distinct type, so reordering these
    // arguments fails to compile rather than silently swapping dependencies.
    return providesAuthenticationApi(module, sessionStorageProvider.get(), globalAppConfigProvider.get(), swrveUserIdProvider.get(), observabilityFacadeProvider.get(), webservicesConfigurationProvider.get(), jsonProvider.get());
  }

  // This is a static alias for the constructor, with the same argument order.
  public static AuthenticationModule_ProvidesAuthenticationApiFactory create(
      AuthenticationModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SwrveUserIdProvider> swrveUserIdProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider,
      Provider<IWebServicesConfiguration> webservicesConfigurationProvider,
      Provider<Json> jsonProvider) {
    return new AuthenticationModule_ProvidesAuthenticationApiFactory(module, sessionStorageProvider, globalAppConfigProvider, swrveUserIdProvider, observabilityFacadeProvider, webservicesConfigurationProvider, jsonProvider);
  }

  public static ReAuthenticationApi providesAuthenticationApi(AuthenticationModule instance,
      SessionStorage sessionStorage, GlobalAppConfig globalAppConfig,
      SwrveUserIdProvider swrveUserIdProvider, ObservabilityFacade observabilityFacade,
      IWebServicesConfiguration webservicesConfiguration, Json json) {
    // A null return from the module method becomes an exception here instead of a null
    // ReAuthenticationApi reaching its users.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationApi(sessionStorage, globalAppConfig, swrveUserIdProvider, observabilityFacade, webservicesConfiguration, json));
  }
}
