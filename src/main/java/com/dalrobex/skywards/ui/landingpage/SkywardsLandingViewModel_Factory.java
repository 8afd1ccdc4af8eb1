/*
 * Builds SkywardsLandingViewModel instances for Dagger from twelve providers of its dependencies.
 * The providers are stored once, either through the constructor or through create. Each get()
 * pulls one value from every provider in constructor-parameter order and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready objects, without any providers. The io and main schedulers share the type Scheduler,
 * so they are told apart only by position, and the argument order in every call here must match
 * the view model constructor.
 */
package com.dalrobex.skywards.ui.landingpage;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.statement.StatementsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so consumers get a view model through get() instead of constructing
 * it. The class holds no state besides the final provider references.
 */
public final class SkywardsLandingViewModel_Factory implements Factory<SkywardsLandingViewModel> {
  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<NavigationArgsRepository> navigationArgsRepositoryProvider;

  /**
   * ioSchedulerProvider and mainSchedulerProvider have the same type. Swapping them anywhere in
   * this class still compiles, but it would silently exchange the two schedulers inside the view
   * model.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<TranslationProvider> translationProvider;

  public SkywardsLandingViewModel_Factory(
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<NavigationArgsRepository> navigationArgsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<UriBuilder> uriBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<TranslationProvider> translationProvider) {
    // Only stores the providers and never calls them, so no dependency is created until get()
    // runs.
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.navigationArgsRepositoryProvider = navigationArgsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.hybridUrlServicesRepositoryProvider = hybridUrlServicesRepositoryProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public SkywardsLandingViewModel get() {
    // Calls get() on every provider each time. Whether two view models share a dependency
    // therefore depends on how that dependency's binding is scoped, not on this factory. The
    // argument list must stay aligned with newInstance's parameter order.
    return newInstance(skywardsProfileRepoProvider.get(), navigationArgsRepositoryProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), uriBuilderProvider.get(), baseConsumerFactoryProvider.get(), connectivityUtilProvider.get(), statementsRepositoryProvider.get(), hybridUrlServicesRepositoryProvider.get(), analyticFacadeProvider.get(), updatePublisherProvider.get(), translationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It allocates a new factory on every call and
   * caches nothing.
   */
  public static SkywardsLandingViewModel_Factory create(
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<NavigationArgsRepository> navigationArgsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<UriBuilder> uriBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<TranslationProvider> translationProvider) {
    return new SkywardsLandingViewModel_Factory(skywardsProfileRepoProvider, navigationArgsRepositoryProvider, ioSchedulerProvider, mainSchedulerProvider, uriBuilderProvider, baseConsumerFactoryProvider, connectivityUtilProvider, statementsRepositoryProvider, hybridUrlServicesRepositoryProvider, analyticFacadeProvider, updatePublisherProvider, translationProvider);
  }

  /**
   * Constructs the view model straight from resolved objects, so callers or tests can supply
   * dependencies without any Provider. get() routes through here, so both paths share one argument
   * order.
   */
  public static SkywardsLandingViewModel newInstance(SkywardsProfileRepo skywardsProfileRepo,
      NavigationArgsRepository navigationArgsRepository, Scheduler ioScheduler,
      Scheduler mainScheduler, UriBuilder uriBuilder, BaseConsumerFactory baseConsumerFactory,
      ConnectivityUtil connectivityUtil, StatementsRepository statementsRepository,
      HybridUrlServicesRepository hybridUrlServicesRepository, AnalyticFacade analyticFacade,
      UpdatePublisher updatePublisher, TranslationProvider translationProvider) {
    return new SkywardsLandingViewModel(skywardsProfileRepo, navigationArgsRepository, ioScheduler, mainScheduler, uriBuilder, baseConsumerFactory, connectivityUtil, statementsRepository, hybridUrlServicesRepository, analyticFacade, updatePublisher, translationProvider);
  }
}
