/*
 * Dagger factory that builds LoginViewModel from ten dependencies. It stores one Provider per
 * constructor parameter. get() resolves all of them in parameter order and passes them to
 * newInstance, which calls the constructor directly. create() only wraps the providers, so nothing
 * is resolved until get() runs, and each get() yields a new view model.
 */
package com.dalrobex.login.presenter;

import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.sso.SSOAuthenticationUseCase;
import com.dalrobex.login.usecase.LogoutUseCase;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * ioThreadProvider and mainThreadProvider have the same type, so only their position in the
   * constructor, fifth and sixth, tells them apart. Exchanging the arguments would still compile
   * but would hand each scheduler to the other's parameter.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * The parameter order here is repeated in create(), get() and newInstance, and all four must
   * stay in step.
   */
  public LoginViewModel_Factory(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ssoAuthenticationUseCaseProvider = ssoAuthenticationUseCaseProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each provider is asked once per get(), in parameter order. Whether a dependency is shared
    // between view models depends on how it is bound, not on this factory.
    return newInstance(sessionHandlerProvider.get(), authenticationServiceProvider.get(), pushNotificationUtilitiesProvider.get(), userRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get(), ssoAuthenticationUseCaseProvider.get(), updatePublisherProvider.get(), analyticFacadeProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards the ten providers to the constructor.
   */
  public static LoginViewModel_Factory create(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginViewModel_Factory(sessionHandlerProvider, authenticationServiceProvider, pushNotificationUtilitiesProvider, userRepositoryProvider, ioThreadProvider, mainThreadProvider, ssoAuthenticationUseCaseProvider, updatePublisherProvider, analyticFacadeProvider, logoutUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, so it can be called without any providers,
   * for example with hand-made instances.
   */
  public static LoginViewModel newInstance(ISessionHandler sessionHandler,
      IAuthenticationService authenticationService,
      IPushNotificationUtilities pushNotificationUtilities, UserRepository userRepository,
      Scheduler ioThread, Scheduler mainThread, SSOAuthenticationUseCase ssoAuthenticationUseCase,
      UpdatePublisher updatePublisher, AnalyticFacade analyticFacade,
      LogoutUseCase logoutUseCase) {
    // Arguments pass straight through in the same order, with no checks in this factory.
    return new LoginViewModel(sessionHandler, authenticationService, pushNotificationUtilities, userRepository, ioThread, mainThread, ssoAuthenticationUseCase, updatePublisher, analyticFacade, logoutUseCase);
  }
}
