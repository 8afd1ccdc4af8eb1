/*
 * Builds SSOAuthenticationUseCase for Dagger from twelve javax.inject providers, one per
 * constructor parameter. The providers are stored once, and get() asks each of them for a value on
 * every call, then passes the values to newInstance. Whether those values are new objects or
 * shared ones depends on how each provider is bound, not on this class. create() and the
 * constructor only store the providers. newInstance is the single place that calls the use case
 * constructor, with arguments in the same order that constructor declares.
 */
package com.dalrobex.base.sso;

import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no instances of its own, only providers. The use case is therefore built lazily, when
 * get() is called, not when the factory is made.
 */
public final class SSOAuthenticationUseCase_Factory
    implements Factory<SSOAuthenticationUseCase> {
  /**
   * Each provider field matches one constructor parameter of the use case, in the same order.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<SwrveLifecycle> swrveLifecycleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  /**
   * Only stores the providers. None is called here, so no dependency is resolved until get() runs.
   */
  public SSOAuthenticationUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SwrveLifecycle> swrveLifecycleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.ssoLegacyUtilityWrapperProvider = ssoLegacyUtilityWrapperProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.swrveLifecycleManagerProvider = swrveLifecycleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
  }

  /**
   * Calls every provider again on each call, so two calls give two use case objects. Shared state
   * between them exists only where a provider hands back the same dependency, such as the global
   * config.
   */
  @Override
  public SSOAuthenticationUseCase get() {
    return newInstance(authenticationServiceProvider.get(), rememberMeServiceProvider.get(), ssoLegacyUtilityWrapperProvider.get(), globalAppConfigProvider.get(), analyticsWrapperProvider.get(), notificationRepositoryProvider.get(), pushNotificationUtilitiesProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), analyticFacadeProvider.get(), swrveLifecycleManagerProvider.get(), boxeverUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same twelve providers in the
   * same order.
   */
  public static SSOAuthenticationUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<SSOLegacyUtilityWrapper> ssoLegacyUtilityWrapperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SwrveLifecycle> swrveLifecycleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider) {
    return new SSOAuthenticationUseCase_Factory(authenticationServiceProvider, rememberMeServiceProvider, ssoLegacyUtilityWrapperProvider, globalAppConfigProvider, analyticsWrapperProvider, notificationRepositoryProvider, pushNotificationUtilitiesProvider, sessionHandlerProvider, ioSchedulerProvider, analyticFacadeProvider, swrveLifecycleManagerProvider, boxeverUtilsProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The argument order
   * must keep following the use case constructor, where the lifecycle manager comes before the
   * analytics utils.
   */
  public static SSOAuthenticationUseCase newInstance(
      AuthenticationService authenticationService, IRememberMeService rememberMeService,
      SSOLegacyUtilityWrapper ssoLegacyUtilityWrapper, GlobalAppConfig globalAppConfig,
      AnalyticsWrapper analyticsWrapper, NotificationRepository notificationRepository,
      IPushNotificationUtilities pushNotificationUtilities, ISessionHandler sessionHandler,
      Scheduler ioScheduler, AnalyticFacade analyticFacade,
      SwrveLifecycle swrveLifecycleManager, BoxeverUtils boxeverUtils) {
    return new SSOAuthenticationUseCase(authenticationService, rememberMeService, ssoLegacyUtilityWrapper, globalAppConfig, analyticsWrapper, notificationRepository, pushNotificationUtilities, sessionHandler, ioScheduler, analyticFacade, swrveLifecycleManager, boxeverUtils);
  }
}
