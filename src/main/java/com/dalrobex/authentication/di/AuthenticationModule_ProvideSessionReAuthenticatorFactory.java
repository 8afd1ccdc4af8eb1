/*
 * Supplies a SessionReAuthenticator by passing an AuthenticationService to
 * AuthenticationModule.provideSessionReAuthenticator. Each get() draws a value from the service
 * provider and goes through the static method, so the module is consulted every time and nothing
 * is cached here. Its only input is the AuthenticationService that
 * AuthenticationModule_ProvidesAuthenticationServiceFactory builds.
 */
package com.dalrobex.authentication.di;

import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.network.services.session.SessionReAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSessionReAuthenticatorFactory implements Factory<SessionReAuthenticator> {
  private final AuthenticationModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AuthenticationModule_ProvideSessionReAuthenticatorFactory(AuthenticationModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SessionReAuthenticator get() {
    return provideSessionReAuthenticator(module, authenticationServiceProvider.get());
  }

  public static AuthenticationModule_ProvideSessionReAuthenticatorFactory create(
      AuthenticationModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AuthenticationModule_ProvideSessionReAuthenticatorFactory(module, authenticationServiceProvider);
  }

  public static SessionReAuthenticator provideSessionReAuthenticator(AuthenticationModule instance,
      AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionReAuthenticator(authenticationService));
  }
}
