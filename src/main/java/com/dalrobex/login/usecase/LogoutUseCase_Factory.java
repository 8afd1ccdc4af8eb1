/*
 * Supplies LogoutUseCase objects to Dagger from six providers: the Skywards services repository,
 * remember-me service, session handler, analytics facade, update publisher and session storage.
 * The static create method wraps the providers in a factory. get then reads each provider once per
 * call, in the same order as the constructor parameters, and passes the results to newInstance,
 * which constructs a new LogoutUseCase. Beyond the final provider fields the factory keeps no
 * state, so get can be called any number of times.
 */
package com.dalrobex.login.usecase;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Each provider field is set once in the constructor and never reassigned. A provider is only
   * asked for its value inside get(), not when the factory is built.
   */
  private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public LogoutUseCase_Factory(Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The six get() calls run left to right. If any provider throws, no LogoutUseCase is created
    // and the exception propagates to the caller.
    return newInstance(skywardsServicesRepositoryProvider.get(), rememberMeServiceProvider.get(), sessionHandlerProvider.get(), analyticFacadeProvider.get(), updatePublisherProvider.get(), sessionStorageProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new LogoutUseCase_Factory(skywardsServicesRepositoryProvider, rememberMeServiceProvider, sessionHandlerProvider, analyticFacadeProvider, updatePublisherProvider, sessionStorageProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already have all six
   * dependencies.
   */
  public static LogoutUseCase newInstance(
      SkywardsServicesRepository skywardsServicesRepository, IRememberMeService rememberMeService,
      ISessionHandler sessionHandler, AnalyticFacade analyticFacade,
      UpdatePublisher updatePublisher, SessionStorage sessionStorage) {
    return new LogoutUseCase(skywardsServicesRepository, rememberMeService, sessionHandler, analyticFacade, updatePublisher, sessionStorage);
  }
}
