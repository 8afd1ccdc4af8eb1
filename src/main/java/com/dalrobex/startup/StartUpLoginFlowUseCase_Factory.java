/*
 * Supplies StartUpLoginFlowUseCase instances, one per get(), by resolving four providers and
 * handing the values to newInstance(), which calls the constructor. One of those providers yields
 * an AutoLoginUseCase, so each get() here also obtains an auto-login use case through whatever
 * binding backs that provider. create() wraps the constructor and nothing is cached.
 */
package com.dalrobex.startup;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartUpLoginFlowUseCase_Factory implements Factory<StartUpLoginFlowUseCase> {
  /**
   * Called once per get(), so each login flow gets its own auto-login use case unless that binding
   * is scoped.
   */
  private final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<TranslationProvider> translationProvider;

  public StartUpLoginFlowUseCase_Factory(Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<TranslationProvider> translationProvider) {
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public StartUpLoginFlowUseCase get() {
    // Arguments are resolved left to right in constructor order; an exception from one provider
    // means no flow use case is built.
    return newInstance(autoLoginUseCaseProvider.get(), connectivityUtilProvider.get(), rememberMeServiceProvider.get(), translationProvider.get());
  }

  public static StartUpLoginFlowUseCase_Factory create(
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<TranslationProvider> translationProvider) {
    return new StartUpLoginFlowUseCase_Factory(autoLoginUseCaseProvider, connectivityUtilProvider, rememberMeServiceProvider, translationProvider);
  }

  /**
   * Builds the flow from already resolved values; the constructor argument order here must match
   * StartUpLoginFlowUseCase.
   */
  public static StartUpLoginFlowUseCase newInstance(AutoLoginUseCase autoLoginUseCase,
      ConnectivityUtil connectivityUtil, IRememberMeService rememberMeService,
      TranslationProvider translationProvider) {
    return new StartUpLoginFlowUseCase(autoLoginUseCase, connectivityUtil, rememberMeService, translationProvider);
  }
}
