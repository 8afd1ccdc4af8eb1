/*
 * Builds SSOViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call pulls a value from every provider in constructor order and passes
 * them to newInstance, which calls the SSOViewModel constructor. create() only stores the
 * providers and resolves nothing until get() runs. Two providers yield Scheduler, so only their
 * position tells them apart: the fourth argument is the main-thread scheduler and the fifth is the
 * IO one. If they were swapped in any call, the code would still compile, with the two schedulers
 * exchanged.
 */
package com.dalrobex.base.sso;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.login.usecase.LogoutUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  private final Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider;

  // The main-thread and IO schedulers share a type, so the argument order must stay the same in
  // the constructor, create, get and newInstance.
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SSOViewModel_Factory(Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.ssoAuthenticationUseCaseProvider = ssoAuthenticationUseCaseProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.ssoLegacyUtilityWrapperProvider = ssoLegacyUtilityWrapperProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SSOViewModel get() {
    // Every call resolves all nine providers again and builds a new SSOViewModel, so nothing is
    // cached here. Whether a dependency instance is shared depends only on what each provider
    // returns.
    return newInstance(ssoAuthenticationUseCaseProvider.get(), rememberMeServiceProvider.get(), ssoLegacyUtilityWrapperProvider.get(), mainThreadProvider.get(), ioThreadProvider.get(), connectivityUtilProvider.get(), updatePublisherProvider.get(), analyticsHelperProvider.get(), logoutUseCaseProvider.get());
  }

  // This is a static entry point into the dependency graph. It wraps the providers in a new
  // factory and resolves none of them yet.
  public static SSOViewModel_Factory create(
      Provider<SSOAuthenticationUseCase> ssoAuthenticationUseCaseProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SSOViewModel_Factory(ssoAuthenticationUseCaseProvider, rememberMeServiceProvider, ssoLegacyUtilityWrapperProvider, mainThreadProvider, ioThreadProvider, connectivityUtilProvider, updatePublisherProvider, analyticsHelperProvider, logoutUseCaseProvider);
  }

  // Builds the view model straight from concrete values, with no providers involved; the parameter
  // order matches get().
  public static SSOViewModel newInstance(SSOAuthenticationUseCase ssoAuthenticationUseCase,
      IRememberMeService rememberMeService, SSOLegacyUtilityWrapper ssoLegacyUtilityWrapper,
      Scheduler mainThread, Scheduler ioThread, ConnectivityUtil connectivityUtil,
      UpdatePublisher updatePublisher, AnalyticsHelper analyticsHelper,
      LogoutUseCase logoutUseCase) {
    return new SSOViewModel(ssoAuthenticationUseCase, rememberMeService, ssoLegacyUtilityWrapper, mainThread, ioThread, connectivityUtil, updatePublisher, analyticsHelper, logoutUseCase);
  }
}
