/*
 * Builds SkywardsServicesRepository for Dagger from fifteen providers, one per constructor
 * parameter. create wraps the providers in a factory. get() pulls one value from every provider on
 * each call and hands them to newInstance, which calls the repository constructor with the
 * arguments in the same order. The factory keeps no repository of its own, so each get() yields a
 * new instance.
 */
package com.dalrobex.internal.data.repository.skyward;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi;
import com.dalrobex.network.services.skywards.SkywardsServicesApi;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.storage.util.RequestIdGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkywardsServicesRepository_Factory implements Factory<SkywardsServicesRepository> {
  /**
   * One provider per repository dependency, kept for the life of the factory and queried only when
   * get() runs.
   */
  private final Provider<SkywardsServicesApi> skywardsServicesApiProvider;

  private final Provider<OpenSkywardsServicesApi> openServicesApiProvider;

  private final Provider<ICacheFactory> cacheFactoryProvider;

  /**
   * Same type as cacheFactoryProvider, so the two are told apart only by position. This one feeds
   * the repository parameter qualified as the kotlinx json cache factory.
   */
  private final Provider<ICacheFactory> jsonCacheFactoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  /**
   * Its value is requested on every get() and passed as the sixth constructor argument.
   */
  private final Provider<AkamaiService> akamaiServiceProvider;

  private final Provider<FlowableDataProviderFactory> defaultDataProviderFactoryProvider;

  private final Provider<FlowableJsonDataProviderFactory> jsonDataProviderFactoryProvider;

  private final Provider<MyTripsServiceApi> tripListApiProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  private final Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<EksAuthenticationApi> eksAuthenticationApiProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * Only stores the providers. Nothing is queried here, so no dependency is built until get() is
   * called.
   */
  public SkywardsServicesRepository_Factory(
      Provider<SkywardsServicesApi> skywardsServicesApiProvider,
      Provider<OpenSkywardsServicesApi> openServicesApiProvider,
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ICacheFactory> jsonCacheFactoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<AkamaiService> akamaiServiceProvider,
      Provider<FlowableDataProviderFactory> defaultDataProviderFactoryProvider,
      Provider<FlowableJsonDataProviderFactory> jsonDataProviderFactoryProvider,
      Provider<MyTripsServiceApi> tripListApiProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<EksAuthenticationApi> eksAuthenticationApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    // Assignments only. A null provider is not rejected here and would fail with a
    // NullPointerException when get() calls it.
    this.skywardsServicesApiProvider = skywardsServicesApiProvider;
    this.openServicesApiProvider = openServicesApiProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.jsonCacheFactoryProvider = jsonCacheFactoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
    this.defaultDataProviderFactoryProvider = defaultDataProviderFactoryProvider;
    this.jsonDataProviderFactoryProvider = jsonDataProviderFactoryProvider;
    this.tripListApiProvider = tripListApiProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
    this.eksMyTripsServicesApiProvider = eksMyTripsServicesApiProvider;
    // Supplies the api behind the booking profile, miles, family, business rewards and linked
    // account reads.
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.eksAuthenticationApiProvider = eksAuthenticationApiProvider;
    // Supplies the feature flags that pick which booking profile branch the repository takes.
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public SkywardsServicesRepository get() {
    // The order of provider values here must match newInstance's parameters. Swapping the two
    // ICacheFactory values, or any two of the same type, still compiles but hands the repository
    // the wrong dependency.
    return newInstance(skywardsServicesApiProvider.get(), openServicesApiProvider.get(), cacheFactoryProvider.get(), jsonCacheFactoryProvider.get(), sessionHandlerProvider.get(), akamaiServiceProvider.get(), defaultDataProviderFactoryProvider.get(), jsonDataProviderFactoryProvider.get(), tripListApiProvider.get(), globalAppConfigProvider.get(), requestIdGeneratorProvider.get(), eksMyTripsServicesApiProvider.get(), loyaltyApiProvider.get(), eksAuthenticationApiProvider.get(), configurationsRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SkywardsServicesRepository_Factory create(
      Provider<SkywardsServicesApi> skywardsServicesApiProvider,
      Provider<OpenSkywardsServicesApi> openServicesApiProvider,
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ICacheFactory> jsonCacheFactoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<AkamaiService> akamaiServiceProvider,
      Provider<FlowableDataProviderFactory> defaultDataProviderFactoryProvider,
      Provider<FlowableJsonDataProviderFactory> jsonDataProviderFactoryProvider,
      Provider<MyTripsServiceApi> tripListApiProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<EksAuthenticationApi> eksAuthenticationApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new SkywardsServicesRepository_Factory(skywardsServicesApiProvider, openServicesApiProvider, cacheFactoryProvider, jsonCacheFactoryProvider, sessionHandlerProvider, akamaiServiceProvider, defaultDataProviderFactoryProvider, jsonDataProviderFactoryProvider, tripListApiProvider, globalAppConfigProvider, requestIdGeneratorProvider, eksMyTripsServicesApiProvider, loyaltyApiProvider, eksAuthenticationApiProvider, configurationsRepositoryProvider);
  }

  /**
   * Constructs the repository from ready values with no providers, passing each argument straight
   * through. The positions of cacheFactory and jsonCacheFactory decide which cache the repository
   * uses for plain entries and which for json entries.
   */
  public static SkywardsServicesRepository newInstance(SkywardsServicesApi skywardsServicesApi,
      OpenSkywardsServicesApi openServicesApi, ICacheFactory cacheFactory,
      ICacheFactory jsonCacheFactory, ISessionHandler sessionHandler, AkamaiService akamaiService,
      FlowableDataProviderFactory defaultDataProviderFactory,
      FlowableJsonDataProviderFactory jsonDataProviderFactory, MyTripsServiceApi tripListApi,
      GlobalAppConfig globalAppConfig, RequestIdGenerator requestIdGenerator,
      EksMyTripsServicesApi eksMyTripsServicesApi, LoyaltyApi loyaltyApi,
      EksAuthenticationApi eksAuthenticationApi,
      ConfigurationsRepository configurationsRepository) {
    return new SkywardsServicesRepository(skywardsServicesApi, openServicesApi, cacheFactory, jsonCacheFactory, sessionHandler, akamaiService, defaultDataProviderFactory, jsonDataProviderFactory, tripListApi, globalAppConfig, requestIdGenerator, eksMyTripsServicesApi, loyaltyApi, eksAuthenticationApi, configurationsRepository);
  }
}
