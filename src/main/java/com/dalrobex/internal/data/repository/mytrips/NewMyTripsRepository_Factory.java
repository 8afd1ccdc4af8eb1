/*
 * Dagger factory that builds a NewMyTripsRepository from sixteen dependencies, each held as a
 * javax.inject Provider. The constructor and create only store the Providers. get resolves every
 * Provider in a fixed order and hands the results to newInstance, which passes them by position to
 * the repository constructor. Nothing is cached here, so each get yields a new repository, and
 * whether the dependencies inside are shared depends on the Providers' own scoping.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.internal.data.repository.server.ServerCacheRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.newmytrips.common.FFPInMemoryCache;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi;
import com.dalrobex.storage.util.RequestIdGenerator;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewMyTripsRepository_Factory implements Factory<NewMyTripsRepository> {
  /**
   * The field name eksServiceProvider differs from its type, EksOlciServiceApi. It supplies the
   * first constructor argument.
   */
  private final Provider<EksOlciServiceApi> eksServiceProvider;

  private final Provider<MyTripsServiceApi> myTripsServiceApiProvider;

  private final Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider;

  private final Provider<EksFoodAndBeverageServiceApi> eksFoodAndBeverageServiceApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<BaggageTrackerApi> baggageTrackerApiProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FlowableDataProviderFactory> flowableDataProviderFactoryProvider;

  /**
   * Two Providers share the type ICacheFactory, so the compiler cannot catch a swap between them.
   * cacheFactoryProvider always goes ninth and gsonCacheFactoryProvider tenth. Reordering either
   * one in get or newInstance would silently give the repository the wrong cache factory.
   */
  private final Provider<ICacheFactory> cacheFactoryProvider;

  private final Provider<ICacheFactory> gsonCacheFactoryProvider;

  private final Provider<ServerCacheRepository> serverCacheRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Any Scheduler fits this type, so which one the repository receives as ioThread depends
   * entirely on how the Provider passed in was bound.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<FFPInMemoryCache> ffPInMemoryCacheProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get, so constructing the factory creates
   * no dependencies.
   */
  public NewMyTripsRepository_Factory(Provider<EksOlciServiceApi> eksServiceProvider,
      Provider<MyTripsServiceApi> myTripsServiceApiProvider,
      Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider,
      Provider<EksFoodAndBeverageServiceApi> eksFoodAndBeverageServiceApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<BaggageTrackerApi> baggageTrackerApiProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<FlowableDataProviderFactory> flowableDataProviderFactoryProvider,
      Provider<ICacheFactory> cacheFactoryProvider, Provider<ICacheFactory> gsonCacheFactoryProvider,
      Provider<ServerCacheRepository> serverCacheRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider, Provider<Scheduler> ioThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<FFPInMemoryCache> ffPInMemoryCacheProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    this.eksServiceProvider = eksServiceProvider;
    this.myTripsServiceApiProvider = myTripsServiceApiProvider;
    this.eksMyTripsServicesApiProvider = eksMyTripsServicesApiProvider;
    this.eksFoodAndBeverageServiceApiProvider = eksFoodAndBeverageServiceApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.baggageTrackerApiProvider = baggageTrackerApiProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.flowableDataProviderFactoryProvider = flowableDataProviderFactoryProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.gsonCacheFactoryProvider = gsonCacheFactoryProvider;
    this.serverCacheRepositoryProvider = serverCacheRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.ffPInMemoryCacheProvider = ffPInMemoryCacheProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
  }

  @Override
  public NewMyTripsRepository get() {
    // Calls get on all sixteen Providers from left to right each time. If creating any dependency
    // throws, the call ends before the repository is constructed.
    return newInstance(eksServiceProvider.get(), myTripsServiceApiProvider.get(), eksMyTripsServicesApiProvider.get(), eksFoodAndBeverageServiceApiProvider.get(), loyaltyApiProvider.get(), baggageTrackerApiProvider.get(), sessionStorageProvider.get(), flowableDataProviderFactoryProvider.get(), cacheFactoryProvider.get(), gsonCacheFactoryProvider.get(), serverCacheRepositoryProvider.get(), globalAppConfigProvider.get(), ioThreadProvider.get(), connectivityUtilProvider.get(), ffPInMemoryCacheProvider.get(), requestIdGeneratorProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the Providers in the order the fields are declared.
   */
  public static NewMyTripsRepository_Factory create(Provider<EksOlciServiceApi> eksServiceProvider,
      Provider<MyTripsServiceApi> myTripsServiceApiProvider,
      Provider<EksMyTripsServicesApi> eksMyTripsServicesApiProvider,
      Provider<EksFoodAndBeverageServiceApi> eksFoodAndBeverageServiceApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<BaggageTrackerApi> baggageTrackerApiProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<FlowableDataProviderFactory> flowableDataProviderFactoryProvider,
      Provider<ICacheFactory> cacheFactoryProvider, Provider<ICacheFactory> gsonCacheFactoryProvider,
      Provider<ServerCacheRepository> serverCacheRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider, Provider<Scheduler> ioThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<FFPInMemoryCache> ffPInMemoryCacheProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    return new NewMyTripsRepository_Factory(eksServiceProvider, myTripsServiceApiProvider, eksMyTripsServicesApiProvider, eksFoodAndBeverageServiceApiProvider, loyaltyApiProvider, baggageTrackerApiProvider, sessionStorageProvider, flowableDataProviderFactoryProvider, cacheFactoryProvider, gsonCacheFactoryProvider, serverCacheRepositoryProvider, globalAppConfigProvider, ioThreadProvider, connectivityUtilProvider, ffPInMemoryCacheProvider, requestIdGeneratorProvider);
  }

  /**
   * Passes the arguments straight through in the order the repository constructor expects. The two
   * ICacheFactory parameters rely on position alone to reach the right constructor slots.
   */
  public static NewMyTripsRepository newInstance(EksOlciServiceApi eksService,
      MyTripsServiceApi myTripsServiceApi, EksMyTripsServicesApi eksMyTripsServicesApi,
      EksFoodAndBeverageServiceApi eksFoodAndBeverageServiceApi, LoyaltyApi loyaltyApi,
      BaggageTrackerApi baggageTrackerApi, SessionStorage sessionStorage,
      FlowableDataProviderFactory flowableDataProviderFactory, ICacheFactory cacheFactory,
      ICacheFactory gsonCacheFactory, ServerCacheRepository serverCacheRepository,
      GlobalAppConfig globalAppConfig, Scheduler ioThread, ConnectivityUtil connectivityUtil,
      FFPInMemoryCache ffPInMemoryCache, RequestIdGenerator requestIdGenerator) {
    return new NewMyTripsRepository(eksService, myTripsServiceApi, eksMyTripsServicesApi, eksFoodAndBeverageServiceApi, loyaltyApi, baggageTrackerApi, sessionStorage, flowableDataProviderFactory, cacheFactory, gsonCacheFactory, serverCacheRepository, globalAppConfig, ioThread, connectivityUtil, ffPInMemoryCache, requestIdGenerator);
  }
}
