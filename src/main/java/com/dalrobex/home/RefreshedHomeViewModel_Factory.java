/*
 * Builds RefreshedHomeViewModel instances for the dependency graph from eighteen providers. create
 * wraps the providers in a factory; get resolves every provider at the moment it is called and
 * passes the results, in a fixed order, to newInstance, which calls the view model constructor.
 * Nothing is cached: each get call yields a new view model and calls get again on every provider.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers
 * entirely.
 */
package com.dalrobex.home;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.featuredfares.data.FeaturedFareUseCase;
import com.dalrobex.home.repository.RefreshedHomeRepository;
import com.dalrobex.home.usecases.FleetInformationUseCase;
import com.dalrobex.home.usecases.NewsUpdatesUseCase;
import com.dalrobex.home.usecases.usecases.RefreshedExperienceUseCase;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefreshedHomeViewModel_Factory implements Factory<RefreshedHomeViewModel> {
  /**
   * Providers are held rather than values, so each view model gets whatever the graph supplies
   * when get runs, not what existed when the factory was built.
   */
  private final Provider<RefreshedHomeRepository> refreshedHomeRepositoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NewsUpdatesUseCase> newsUpdatesUseCaseProvider;

  private final Provider<FeaturedFareUseCase> featuredFareUseCaseProvider;

  private final Provider<RefreshedExperienceUseCase> experienceNativeUseCaseProvider;

  private final Provider<FleetInformationUseCase> fleetInformationUseCaseProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * GlobalAppConfig, AnalyticFacade and AnalyticsHelper are also injected into
   * RefreshedHomeFragment by its members injector, so the screen and its view model each make
   * their own provider call for these types.
   */
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * mainThreadProvider and ioThreadProvider share the type Scheduler, so only their position in
   * the parameter lists tells them apart; swapping them in any call would still compile and hand
   * the view model the wrong scheduler.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioThreadProvider;

  /**
   * A coroutine dispatcher passed alongside the two RxJava schedulers, so the view model receives
   * both kinds of threading handle.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  /**
   * Stores the eighteen providers only; none of them is called here, so constructing the factory
   * creates no dependency.
   */
  public RefreshedHomeViewModel_Factory(Provider<RefreshedHomeRepository> refreshedHomeRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NewsUpdatesUseCase> newsUpdatesUseCaseProvider,
      Provider<FeaturedFareUseCase> featuredFareUseCaseProvider,
      Provider<RefreshedExperienceUseCase> experienceNativeUseCaseProvider,
      Provider<FleetInformationUseCase> fleetInformationUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioThreadProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    this.refreshedHomeRepositoryProvider = refreshedHomeRepositoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.newsUpdatesUseCaseProvider = newsUpdatesUseCaseProvider;
    this.featuredFareUseCaseProvider = featuredFareUseCaseProvider;
    this.experienceNativeUseCaseProvider = experienceNativeUseCaseProvider;
    this.fleetInformationUseCaseProvider = fleetInformationUseCaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.translationProvider = translationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * Resolves the providers left to right in declaration order; if one throws, the providers after
   * it are not called and no view model is returned. Calling get twice gives two separate view
   * models.
   */
  @Override
  public RefreshedHomeViewModel get() {
    return newInstance(refreshedHomeRepositoryProvider.get(), connectivityUtilProvider.get(), newsUpdatesUseCaseProvider.get(), featuredFareUseCaseProvider.get(), experienceNativeUseCaseProvider.get(), fleetInformationUseCaseProvider.get(), notificationRepositoryProvider.get(), updatePublisherProvider.get(), configurationsRepositoryProvider.get(), globalAppConfigProvider.get(), analyticFacadeProvider.get(), analyticsHelperProvider.get(), devFeatureToggleManagerProvider.get(), translationProvider.get(), mainThreadProvider.get(), ioThreadProvider.get(), ioDispatcherProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Same effect as the constructor, with the identical parameter order, so the positional rule for
   * the two Scheduler arguments applies here too.
   */
  public static RefreshedHomeViewModel_Factory create(
      Provider<RefreshedHomeRepository> refreshedHomeRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NewsUpdatesUseCase> newsUpdatesUseCaseProvider,
      Provider<FeaturedFareUseCase> featuredFareUseCaseProvider,
      Provider<RefreshedExperienceUseCase> experienceNativeUseCaseProvider,
      Provider<FleetInformationUseCase> fleetInformationUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioThreadProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    return new RefreshedHomeViewModel_Factory(refreshedHomeRepositoryProvider, connectivityUtilProvider, newsUpdatesUseCaseProvider, featuredFareUseCaseProvider, experienceNativeUseCaseProvider, fleetInformationUseCaseProvider, notificationRepositoryProvider, updatePublisherProvider, configurationsRepositoryProvider, globalAppConfigProvider, analyticFacadeProvider, analyticsHelperProvider, devFeatureToggleManagerProvider, translationProvider, mainThreadProvider, ioThreadProvider, ioDispatcherProvider, sessionHandlerProvider);
  }

  /**
   * Passes its arguments straight to the RefreshedHomeViewModel constructor in the same order. Any
   * change to that constructor's parameters must be mirrored here, in get, in create and in the
   * constructor of this factory, or the arguments will shift position.
   */
  public static RefreshedHomeViewModel newInstance(RefreshedHomeRepository refreshedHomeRepository,
      ConnectivityUtil connectivityUtil, NewsUpdatesUseCase newsUpdatesUseCase,
      FeaturedFareUseCase featuredFareUseCase,
      RefreshedExperienceUseCase experienceNativeUseCase,
      FleetInformationUseCase fleetInformationUseCase,
      NotificationRepository notificationRepository, UpdatePublisher updatePublisher,
      ConfigurationsRepository configurationsRepository, GlobalAppConfig globalAppConfig,
      AnalyticFacade analyticFacade, AnalyticsHelper analyticsHelper,
      DevFeatureToggleManager devFeatureToggleManager, TranslationProvider translationProvider,
      Scheduler mainThread, Scheduler ioThread, CoroutineDispatcher ioDispatcher,
      ISessionHandler sessionHandler) {
    return new RefreshedHomeViewModel(refreshedHomeRepository, connectivityUtil, newsUpdatesUseCase, featuredFareUseCase, experienceNativeUseCase, fleetInformationUseCase, notificationRepository, updatePublisher, configurationsRepository, globalAppConfig, analyticFacade, analyticsHelper, devFeatureToggleManager, translationProvider, mainThread, ioThread, ioDispatcher, sessionHandler);
  }
}
