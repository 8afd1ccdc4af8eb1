/*
 * Builds AuthenticationRepository objects for Dagger from three injected providers. The
 * constructor only stores the providers. Each get() call asks every provider for its value and
 * hands the three results to newInstance, which calls the repository constructor. Whether each
 * value is fresh or shared is up to that provider. This factory keeps no instance, so every get()
 * returns a new repository. create is a static alias for the constructor. newInstance also lets
 * code that already holds the dependencies build a repository without any providers.
 */
package com.dalrobex.network.authentication;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.network.akamai.AkamaiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AkamaiService> akamaiServiceProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<ReAuthenticationApi> reAuthenticationApiProvider;

  public AuthenticationRepository_Factory(Provider<AkamaiService> akamaiServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ReAuthenticationApi> reAuthenticationApiProvider) {
    this.akamaiServiceProvider = akamaiServiceProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.reAuthenticationApiProvider = reAuthenticationApiProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The arguments follow the constructor's order: sensor service, remember-me service,
    // re-authentication API.
    return newInstance(akamaiServiceProvider.get(), rememberMeServiceProvider.get(), reAuthenticationApiProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AkamaiService> akamaiServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ReAuthenticationApi> reAuthenticationApiProvider) {
    return new AuthenticationRepository_Factory(akamaiServiceProvider, rememberMeServiceProvider, reAuthenticationApiProvider);
  }

  public static AuthenticationRepository newInstance(AkamaiService akamaiService,
      IRememberMeService rememberMeService, ReAuthenticationApi reAuthenticationApi) {
    return new AuthenticationRepository(akamaiService, rememberMeService, reAuthenticationApi);
  }
}
