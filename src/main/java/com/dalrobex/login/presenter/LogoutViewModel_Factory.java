/*
 * Dagger factory for LogoutViewModel built from seven dependencies, among them the notification
 * repository, an IO scheduler, analytics, and the logout and clear-data use cases. Each dependency
 * is held as a Provider. get() resolves all seven in constructor order and passes them to
 * newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.dalrobex.login.presenter;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.login.usecase.ClearDataUseCase;
import com.dalrobex.login.usecase.LogoutUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<NotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AnalyticFacade> analyticsFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  /**
   * Every parameter has a distinct type, so a reordering made in one of the constructor, create(),
   * get() or newInstance but not the others fails to compile rather than mis-wiring.
   */
  public LogoutViewModel_Factory(
      Provider<NotificationRepository> pushNotificationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AnalyticFacade> analyticsFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Providers are asked once per get(); a provider that returns a shared instance makes that
    // dependency shared across view models.
    return newInstance(pushNotificationRepositoryProvider.get(), ioSchedulerProvider.get(), analyticsFacadeProvider.get(), analyticsHelperProvider.get(), logoutUseCaseProvider.get(), connectivityUtilProvider.get(), clearDataUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static LogoutViewModel_Factory create(
      Provider<NotificationRepository> pushNotificationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AnalyticFacade> analyticsFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    return new LogoutViewModel_Factory(pushNotificationRepositoryProvider, ioSchedulerProvider, analyticsFacadeProvider, analyticsHelperProvider, logoutUseCaseProvider, connectivityUtilProvider, clearDataUseCaseProvider);
  }

  /**
   * Takes resolved values, so a view model can be built directly without providers.
   */
  public static LogoutViewModel newInstance(
      NotificationRepository pushNotificationRepository, Scheduler ioScheduler,
      AnalyticFacade analyticsFacade, AnalyticsHelper analyticsHelper,
      LogoutUseCase logoutUseCase, ConnectivityUtil connectivityUtil,
      ClearDataUseCase clearDataUseCase) {
    // Only one Scheduler is passed here, unlike the pair LoginViewModel receives.
    return new LogoutViewModel(pushNotificationRepository, ioScheduler, analyticsFacade, analyticsHelper, logoutUseCase, connectivityUtil, clearDataUseCase);
  }
}
