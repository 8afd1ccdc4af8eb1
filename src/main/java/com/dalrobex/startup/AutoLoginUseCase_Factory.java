/*
 * Builds AutoLoginUseCase instances for Dagger by holding one Provider for each of its eight
 * constructor dependencies and pulling a value from every provider on each get(). Callers obtain
 * the factory through the constructor or create(), then call get(). get() delegates to
 * newInstance(), which is also open to callers that already hold resolved dependencies. The
 * factory caches nothing, so whether dependencies are shared between use cases depends only on the
 * bindings behind the providers.
 */
package com.dalrobex.startup;

import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.sso.SSOAuthenticationUseCase;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The eight providers are set once in the constructor and never reassigned; their order matches
 * the AutoLoginUseCase constructor order, which get() and newInstance() follow positionally.
 */
public final class AutoLoginUseCase_Factory implements Factory<AutoLoginUseCase> {
  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IPushNotificationUtilities> mPushNotificationUtilitiesProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public AutoLoginUseCase_Factory(Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IPushNotificationUtilities> mPushNotificationUtilitiesProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.ssoAuthenticationUseCaseProvider = ssoAuthenticationUseCaseProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mPushNotificationUtilitiesProvider = mPushNotificationUtilitiesProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public AutoLoginUseCase get() {
    // Providers are called left to right in argument order, once per get(); if one throws, the
    // later ones are not called and no use case is built, and every successful call yields a new
    // AutoLoginUseCase.
    return newInstance(rememberMeServiceProvider.get(), sessionHandlerProvider.get(), globalAppConfigProvider.get(), ssoAuthenticationUseCaseProvider.get(), authenticationServiceProvider.get(), mPushNotificationUtilitiesProvider.get(), analyticFacadeProvider.get(), sessionStorageProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, so two calls with the same providers give
   * two distinct factories.
   */
  public static AutoLoginUseCase_Factory create(
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IPushNotificationUtilities> mPushNotificationUtilitiesProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new AutoLoginUseCase_Factory(rememberMeServiceProvider, sessionHandlerProvider, globalAppConfigProvider, ssoAuthenticationUseCaseProvider, authenticationServiceProvider, mPushNotificationUtilitiesProvider, analyticFacadeProvider, sessionStorageProvider);
  }

  /**
   * Calls the constructor with values the caller has already resolved, bypassing the providers.
   */
  public static AutoLoginUseCase newInstance(IRememberMeService rememberMeService,
      ISessionHandler sessionHandler, GlobalAppConfig globalAppConfig,
      SSOAuthenticationUseCase ssoAuthenticationUseCase,
      IAuthenticationService authenticationService,
      IPushNotificationUtilities mPushNotificationUtilities, AnalyticFacade analyticFacade,
      SessionStorage sessionStorage) {
    return new AutoLoginUseCase(rememberMeService, sessionHandler, globalAppConfig, ssoAuthenticationUseCase, authenticationService, mPushNotificationUtilities, analyticFacade, sessionStorage);
  }
}
