/*
 * Produces the AuthenticationService from seven collaborators. One of them is the
 * IRetrieveAccountInfoUseCase from AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory,
 * and the finished service is the only input of
 * AuthenticationModule_ProvideSessionReAuthenticatorFactory. The constructor and create() only
 * store the module and the seven providers, so building the factory resolves nothing. Each get()
 * asks every provider once, in field order, then passes the values to the static
 * providesAuthenticationService, which calls the module and rejects a null result. Whether those
 * values are shared or fresh across calls depends on the providers passed in, not on this class.
 */
package com.dalrobex.authentication.di;

import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.authentication.IRetrieveAccountInfoUseCase;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvidesAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final AuthenticationModule module;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<IRetrieveAccountInfoUseCase> retrieveAccountInfoUseCaseProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<DeviceTokenService> deviceTokenServiceProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<ForceLogoutPublisher> forceLogoutPublisherProvider;

  private final Provider<WebviewRepository> webviewRepositoryProvider;

  /**
   * Each provider has a different type argument, so swapping two of them fails to compile instead
   * of silently miswiring the service.
   */
  public AuthenticationModule_ProvidesAuthenticationServiceFactory(AuthenticationModule module,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<IRetrieveAccountInfoUseCase> retrieveAccountInfoUseCaseProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider,
      Provider<WebviewRepository> webviewRepositoryProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.retrieveAccountInfoUseCaseProvider = retrieveAccountInfoUseCaseProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.forceLogoutPublisherProvider = forceLogoutPublisherProvider;
    this.webviewRepositoryProvider = webviewRepositoryProvider;
  }

  @Override
  public AuthenticationService get() {
    // Arguments are evaluated left to right, so sessionHandler is requested first and
    // webviewRepository last. An exception from any provider stops the later ones from being
    // asked, and the module is never called.
    return providesAuthenticationService(module, sessionHandlerProvider.get(), retrieveAccountInfoUseCaseProvider.get(), globalAppConfigProvider.get(), deviceTokenServiceProvider.get(), rememberMeServiceProvider.get(), forceLogoutPublisherProvider.get(), webviewRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvidesAuthenticationServiceFactory create(
      AuthenticationModule module, Provider<ISessionHandler> sessionHandlerProvider,
      Provider<IRetrieveAccountInfoUseCase> retrieveAccountInfoUseCaseProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider,
      Provider<WebviewRepository> webviewRepositoryProvider) {
    return new AuthenticationModule_ProvidesAuthenticationServiceFactory(module, sessionHandlerProvider, retrieveAccountInfoUseCaseProvider, globalAppConfigProvider, deviceTokenServiceProvider, rememberMeServiceProvider, forceLogoutPublisherProvider, webviewRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that holds the module and already-resolved values build the
   * service without a factory instance. The module is passed explicitly as instance.
   */
  public static AuthenticationService providesAuthenticationService(AuthenticationModule instance,
      ISessionHandler sessionHandler, IRetrieveAccountInfoUseCase retrieveAccountInfoUseCase,
      GlobalAppConfig globalAppConfig, DeviceTokenService deviceTokenService,
      IRememberMeService rememberMeService, ForceLogoutPublisher forceLogoutPublisher,
      WebviewRepository webviewRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationService(sessionHandler, retrieveAccountInfoUseCase, globalAppConfig, deviceTokenService, rememberMeService, forceLogoutPublisher, webviewRepository));
  }
}
