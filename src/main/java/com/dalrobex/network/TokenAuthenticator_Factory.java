/*
 * Supplies TokenAuthenticator instances for Dagger from five providers: an authentication
 * repository, a coroutine dispatcher, session storage, a remember-me service and a force-logout
 * publisher. create stores the providers, get resolves them, and newInstance calls the
 * constructor. The factory itself keeps no built authenticator.
 */
package com.dalrobex.network;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.network.authentication.AuthenticationRepository;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Named for the IO dispatcher; the factory passes on whatever CoroutineDispatcher this provider
   * returns, without checking it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<ForceLogoutPublisher> forceLogoutPublisherProvider;

  public TokenAuthenticator_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.forceLogoutPublisherProvider = forceLogoutPublisherProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call asks all five providers, in constructor order, and builds a new authenticator. Any
    // sharing of the instance or its dependencies comes from how those providers were bound.
    return newInstance(authenticationRepositoryProvider.get(), ioDispatcherProvider.get(), sessionStorageProvider.get(), rememberMeServiceProvider.get(), forceLogoutPublisherProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider) {
    return new TokenAuthenticator_Factory(authenticationRepositoryProvider, ioDispatcherProvider, sessionStorageProvider, rememberMeServiceProvider, forceLogoutPublisherProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build an authenticator without providers.
   * get routes through here, so both paths call the constructor the same way.
   */
  public static TokenAuthenticator newInstance(AuthenticationRepository authenticationRepository,
      CoroutineDispatcher ioDispatcher, SessionStorage sessionStorage,
      IRememberMeService rememberMeService, ForceLogoutPublisher forceLogoutPublisher) {
    return new TokenAuthenticator(authenticationRepository, ioDispatcher, sessionStorage, rememberMeService, forceLogoutPublisher);
  }
}
