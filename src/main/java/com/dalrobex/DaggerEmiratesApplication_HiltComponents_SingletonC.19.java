package com.dalrobex;

import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository;
import com.dalrobex.book.promotionalcode.PromotionalCodeRepository;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.di.AppModule_ProvideDrawableProviderFactory;
import com.dalrobex.di.AppModule_ProvideSplitInstallManagerFactory;
import com.dalrobex.di.AppModule_ProvideStringProviderFactory;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory;
import com.dalrobex.events.MqttClientFactory;
import com.dalrobex.events.di.EventsModule_ProvideMqttEventsProviderFactory;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideCoroutineScopeFactory;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.search.SearchResultMapper;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvideIceDatabaseFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideAirMetaDataFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideGroundMetaDataFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideInFlightFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideUserSeatPairingFactory;
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideAlbumTrackPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideCategoriesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideEpisodePersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideGamesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMoviesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMusicAlbumsPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMusicTracksPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideRootToCategoriesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTvShowToEpisodePersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTvShowsPersistenceFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAsianDateFormatterFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAvatarPlaceholderManagerImplFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBaggageAllowanceTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBaggageAllowanceUtilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCityNameProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideConsentUseCaseFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideIAuthenticationServiceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideIceNotificationInfoFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideProfileImageRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidePushGsonFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideResourceProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSingleDataProviderFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsTabIndexSelectorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideThreatMetrixHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTrustDefenderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTrustFinderConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDisplayMetricsUtilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesEmiratesLocationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesPackageManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesProfileImageDiskSourceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesTripPathFormatterFactory;
import com.dalrobex.injection.modules.MyTripsServicesModule_ProvideMyTripsServicesApiFactory;
import com.dalrobex.injection.modules.NavigationModule_ProvidesNavigationFactory;
import com.dalrobex.injection.modules.NavigationModule_ProvidesNavigationFromBookingFactory;
import com.dalrobex.injection.modules.OpenServicesModule_ProvideEKsAuthenticationApiFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesWorkManagerFactory;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.mytrips.WineRepository;
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeUsecase;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule_ProvideSamsungWalletApiFactory;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory;
import com.dalrobex.newmytrips.olci.GooglePayRepository;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.IceSystemService;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;
import com.dalrobex.threatmetrix.ThreatMetrixRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the application-wide component; everything below hangs off one SingletonCImpl instance.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Object graph for the application's lifetime. Its fields hold the modules and the providers
   * that the cases below read through singletonCImpl.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    /**
     * Self-reference so this class and its nested providers reach shared fields the same way, as
     * singletonCImpl.x.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings: the id picks which dependency get1 builds. This
     * avoids a separate class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads its modules and other providers through this reference, so all instances
       * built here draw on the same component state.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed when the provider is created and never changed. It must match a case below, or get1
       * ends in the default branch.
       */
      private final int id;

      // Builds the dependency bound to ids 100 to 177.
      @SuppressWarnings("unchecked")
      private T get1() {
        // Each call runs its case again and builds a new object. Nothing here caches the result.
        // Any sharing of one instance comes from the provider fields the cases read.
        switch (id) {
          case 100:
          // The (T) casts are unchecked because of erasure. If an id is paired with the wrong T,
          // nothing fails here; a ClassCastException appears later where the caller uses the
          // value.
          return (T) EmiratesModule_ProvidesDeepLinkHelperFactory.providesDeepLinkHelper(singletonCImpl.emiratesModule, singletonCImpl.providesSessionHandlerProvider.get());

          case 101:
          // Hilt's application context, not an activity, so the instance this builds does not tie
          // itself to a screen's lifetime.
          return (T) AppModule_ProvideSplitInstallManagerFactory.provideSplitInstallManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 102:
          return (T) MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory.provideDeferredDeeplinkHandler(singletonCImpl.mobileMeasurementModule, singletonCImpl.deferredDeeplinkPreferencesProvider.get());

          case 103:
          return (T) NavigationModule_ProvidesNavigationFactory.providesNavigation(singletonCImpl.navigationModule);

          case 104:
          return (T) AppModule_ProvideDrawableProviderFactory.provideDrawableProvider(singletonCImpl.appModule);

          case 105:
          return (T) EmiratesModule_ProvideAsianDateFormatterFactory.provideAsianDateFormatter(singletonCImpl.emiratesModule);

          case 106:
          // Arguments are resolved left to right. Each provider's get() runs before the use case
          // exists, so any failure while building them surfaces here.
          return (T) EmiratesModule_ProvideConsentUseCaseFactory.provideConsentUseCase(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.notificationManagerWrapper(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider2.get());

          case 107:
          // The IO scheduler comes straight from the module factory, not from a stored provider
          // field.
          return (T) EmiratesModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.emiratesModule, singletonCImpl.supportServiceApi(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.providesSharedPreferencesProvider.get());

          case 108:
          return (T) EmiratesModule_ProvideBaggageAllowanceUtilityFactory.provideBaggageAllowanceUtility(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get());

          case 109:
          // This factory takes session storage before the network layer. Cases 140 and 164 take
          // them the other way round, so copy the argument order from the target factory, not from
          // a neighbouring case.
          return (T) NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory.provideEksChauffeurDriveService$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 110:
          // Both APIs come from provider fields. Helper methods such as eksLocationSearchService()
          // are called directly on every construction instead.
          return (T) new LocationSearchRepository(singletonCImpl.eksLocationSearchService(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 111:
          return (T) EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory.provideSkywardMilesUpdatePublisher(singletonCImpl.emiratesModule);

          case 112:
          // Fifteen arguments passed by position; their order must follow the constructor's
          // parameter list. skywardsServicesApi(), openSkywardsServicesApi() and
          // provideLoyaltyApi() are method calls, run anew each time this case runs. The rest go
          // through provider fields.
          return (T) new SkywardsServicesRepository(singletonCImpl.skywardsServicesApi(), singletonCImpl.openSkywardsServicesApi(), singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.providesAkamaiServiceProvider.get(), singletonCImpl.flowableDataProviderFactoryProvider.get(), singletonCImpl.flowableJsonDataProviderFactoryProvider.get(), singletonCImpl.provideMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.requestIdGeneratorProvider.get(), singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideEKsAuthenticationApiProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 113:
          // Reuses the same JSON cache provider as case 112, plus connectivity state.
          return (T) new FlowableJsonDataProviderFactory(singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());

          case 114:
          return (T) OpenServicesModule_ProvideEKsAuthenticationApiFactory.provideEKsAuthenticationApi(singletonCImpl.openServicesModule2, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 115:
          return (T) NavigationModule_ProvidesNavigationFromBookingFactory.providesNavigationFromBooking(singletonCImpl.navigationModule);

          case 116:
          // Only two service APIs. Unlike case 112, no session handler or cache factory is
          // involved.
          return (T) new MyTripsRepository(singletonCImpl.provideMyTripsServicesApiProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 117:
          return (T) MyTripsServicesModule_ProvideMyTripsServicesApiFactory.provideMyTripsServicesApi(singletonCImpl.myTripsServicesModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 118:
          return (T) EmiratesModule_ProvideAvatarPlaceholderManagerImplFactory.provideAvatarPlaceholderManagerImpl(singletonCImpl.emiratesModule);

          case 119:
          // Formatting depends on typeface data, so it pulls the typeface helper provider.
          return (T) EmiratesModule_ProvidesTripPathFormatterFactory.providesTripPathFormatter(singletonCImpl.emiratesModule, singletonCImpl.provideTypefaceHelperProvider.get());

          case 120:
          return (T) EmiratesModule_ProvideSkywardsTabIndexSelectorFactory.provideSkywardsTabIndexSelector(singletonCImpl.emiratesModule);

          case 121:
          // stationsApi() and stationsEksApi() are built on each call. Preferences, configuration
          // and Gson come from provider fields.
          return (T) new StationsRepository(singletonCImpl.stationsApi(), singletonCImpl.stationsEksApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 122:
          return (T) EmiratesModule_ProvidesEmiratesLocationProviderFactory.providesEmiratesLocationProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 123:
          // Loyalty API is built directly here, as in case 112. The disk source comes through its
          // own provider field, which case 124 builds from the application context.
          return (T) EmiratesModule_ProvideProfileImageRepositoryFactory.provideProfileImageRepository(singletonCImpl.emiratesModule, singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.providesProfileImageDiskSourceProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 124:
          return (T) EmiratesModule_ProvidesProfileImageDiskSourceFactory.providesProfileImageDiskSource(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 125:
          // Ten persistence objects are fetched straight from the persistence module, one per
          // media kind or link table, plus media metadata. A new SearchResultMapper is created for
          // each data source built, so mappers are never shared between instances from this case.
          return (T) new PanasonicMediaDataSource(PersistenceModule_ProvideMoviesPersistenceFactory.provideMoviesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideCategoriesPersistenceFactory.provideCategoriesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideTvShowsPersistenceFactory.provideTvShowsPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideEpisodePersistenceFactory.provideEpisodePersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideTvShowToEpisodePersistenceFactory.provideTvShowToEpisodePersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideMusicAlbumsPersistenceFactory.provideMusicAlbumsPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideMusicTracksPersistenceFactory.provideMusicTracksPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideAlbumTrackPersistenceFactory.provideAlbumTrackPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideGamesPersistenceFactory.provideGamesPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaMetadataProvider.get(), new SearchResultMapper());

          case 126:
          // Takes in-flight, ground and air metadata, reachability and seat pairing. The in-flight
          // and seat-pairing providers are also read by cases 130, 135 and 156, so they see
          // whatever instances those providers hand out.
          return (T) new MediaMetadata(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideGroundMetaDataProvider.get(), singletonCImpl.provideAirMetaDataProvider.get(), singletonCImpl.reachabilityServiceProvider.get(), singletonCImpl.provideUserSeatPairingProvider.get());

          case 127:
          return (T) PanasonicModule_ProvideInFlightFactory.provideInFlight(singletonCImpl.panasonicModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 128:
          return (T) PanasonicModule_ProvideGroundMetaDataFactory.provideGroundMetaData(singletonCImpl.panasonicModule);

          case 129:
          return (T) PanasonicModule_ProvideAirMetaDataFactory.provideAirMetaData(singletonCImpl.panasonicModule);

          case 130:
          // Reads the same coroutine scope provider as cases 133, 135 and 156. Work launched by
          // these services shares whatever scope that provider returns.
          return (T) new ReachabilityService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 131:
          // Scope built around the dispatcher from CoroutineDispatchersModule's ioDispatcher;
          // nothing else goes into it.
          return (T) DataSourceModule_ProvideCoroutineScopeFactory.provideCoroutineScope(CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));

          case 132:
          // Seat pairing needs the remote service first, so case 133 is reached through
          // iceRemoteServiceProvider while this one is built.
          return (T) PanasonicModule_ProvideUserSeatPairingFactory.provideUserSeatPairing(singletonCImpl.panasonicModule, singletonCImpl.iceRemoteServiceProvider.get());

          case 133:
          return (T) new IceRemoteService(singletonCImpl.provideCoroutineScopeProvider.get());

          case 134:
          return (T) IceNativeSingletonModule_ProvideIceDatabaseFactory.provideIceDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 135:
          return (T) new PanasonicSeatPairDataSource(singletonCImpl.provideUserSeatPairingProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 136:
          // reachabilityDataSource() is called directly, so each repository built here gets a data
          // source built for it.
          return (T) new ReachabilityRepository(singletonCImpl.reachabilityDataSource());

          case 137:
          return (T) EmiratesModule_ProvideBaggageAllowanceTranslationProviderFactory.provideBaggageAllowanceTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 138:
          return (T) new GooglePayRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 139:
          // Samsung wallet and OLCI APIs come from provider fields. The OLCI API provider is also
          // read by cases 116, 138 and 141.
          return (T) SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory.provideSamsungWalletRepository$mytrips_productionRelease(singletonCImpl.samsungWalletRepositoryModule, singletonCImpl.provideSamsungWalletApiProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 140:
          // Network layer before session storage, the reverse of cases 143, 158 and 287.
          return (T) SamsungWalletServiceModule_ProvideSamsungWalletApiFactory.provideSamsungWalletApi(singletonCImpl.samsungWalletServiceModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 141:
          return (T) new UpgradeRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 142:
          return (T) WorkManagerModule_ProvidesWorkManagerFactory.providesWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 143:
          return (T) new FlightSearchRepository(singletonCImpl.providesSharedPreferencesProvider.get());

          case 144:
          return (T) EmiratesModule_ProvidesDeepLinkRepositoryFactory.providesDeepLinkRepository(singletonCImpl.emiratesModule);

          case 145:
          return (T) new RecentSelectionRepository(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 146:
          // Shares the trust defender provider with case 266. Helper and repository see the same
          // instance only if that provider hands back one.
          return (T) EmiratesModule_ProvideThreatMetrixHelperFactory.provideThreatMetrixHelper(singletonCImpl.emiratesModule, singletonCImpl.provideTrustDefenderProvider.get(), singletonCImpl.provideTrustFinderConfigProvider.get(), singletonCImpl.threatMetrixRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationUrlsRepositoryProvider.get());

          case 147:
          return (T) EmiratesModule_ProvideTrustDefenderFactory.provideTrustDefender(singletonCImpl.emiratesModule);

          case 148:
          // Profiling connections come from case 149 through their provider field, alongside the
          // application context.
          return (T) EmiratesModule_ProvideTrustFinderConfigFactory.provideTrustFinderConfig(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTMXProfilingConnectionsInterfaceProvider.get());

          case 149:
          return (T) EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory.provideTMXProfilingConnectionsInterface(singletonCImpl.emiratesModule);

          case 150:
          return (T) new ThreatMetrixRepository(singletonCImpl.provideTrustDefenderProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 151:
          return (T) EventsModule_ProvideMqttEventsProviderFactory.provideMqttEventsProvider(singletonCImpl.eventsModule, singletonCImpl.mqttClientFactoryProvider.get());

          case 152:
          // Takes the Application object itself, not a plain Context.
          return (T) new MqttClientFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 153:
          return (T) new WebviewRepository(singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 154:
          return (T) EmiratesModule_ProvideIAuthenticationServiceFactory.provideIAuthenticationService(singletonCImpl.emiratesModule, singletonCImpl.authenticationService());

          case 155:
          // No dependencies, so every call gives a new, separate publisher.
          return (T) new EventPublisher();

          case 156:
          return (T) new IceSystemService(singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 157:
          return (T) NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory.provideImportantInformationServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 158:
          return (T) SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory.provideJoinSkywardsRepository(singletonCImpl.skywardsUseCaseModule, singletonCImpl.joinSkywardsServiceApi(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 159:
          return (T) AppModule_ProvideStringProviderFactory.provideStringProvider(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 160:
          // Both arguments come from direct method calls, built fresh for each repository.
          return (T) new MoviesPlaylistRepository(singletonCImpl.moviesPlaylistPersistence(), singletonCImpl.seatPairDataSource());

          case 161:
          return (T) new PassengerAndCabinClassTextUtil(singletonCImpl.provideTranslationProvider.get());

          case 162:
          // No constructor arguments; every call yields a new use case.
          return (T) new TransformToNativeSearchParamUseCase();

          case 163:
          // countryProvider() is called directly each time. Translations and configuration come
          // from provider fields.
          return (T) new GetOperationalMessageUseCase(singletonCImpl.countryProvider(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 164:
          // Network layer before session storage, as in case 140.
          return (T) BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory.provideNewBoardingPassServiceApi(singletonCImpl.boardingPassServiceModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 165:
          // Depends on the stations repository provider, so building this may run case 121.
          return (T) new GetToCityAirportsCodeUseCase(singletonCImpl.stationsRepositoryProvider.get());

          case 166:
          // Both promotional code APIs (cases 167 and 168) plus configuration go in together.
          return (T) new PromotionalCodeRepository(singletonCImpl.providePromotionalCodeServiceApi$book_productionReleaseProvider.get(), singletonCImpl.providePromotionalCodeServiceEksApi$book_productionReleaseProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 167:
          // Cases 167 and 168 use the same module instance and the same arguments and differ only
          // in which factory method runs.
          return (T) PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory.providePromotionalCodeServiceApi$book_productionRelease(singletonCImpl.promotionalCodeServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 168:
          return (T) PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory.providePromotionalCodeServiceEksApi$book_productionRelease(singletonCImpl.promotionalCodeServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 169:
          return (T) EmiratesModule_ProvideSingleDataProviderFactoryFactory.provideSingleDataProviderFactory(singletonCImpl.emiratesModule, singletonCImpl.provideCacheFactoryProvider.get());

          case 170:
          return (T) EmiratesModule_ProvideResourceProviderFactory.provideResourceProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 171:
          return (T) EmiratesModule_ProvidesPackageManagerFactory.providesPackageManager(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 172:
          return (T) EmiratesModule_ProvidesDisplayMetricsUtilityFactory.providesDisplayMetricsUtility(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 173:
          return (T) new UpgradeUsecase(singletonCImpl.upgradeRepositoryProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get());

          case 174:
          // Gets both an IO and a main-thread scheduler, each fetched straight from the Rx module
          // on every construction.
          return (T) new WineRepository(singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideCacheFactoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

          case 175:
          return (T) EmiratesModule_ProvideIceNotificationInfoFactoryFactory.provideIceNotificationInfoFactory(singletonCImpl.emiratesModule);

          case 176:
          return (T) EmiratesModule_ProvidePushGsonFactory.providePushGson(singletonCImpl.emiratesModule);

          case 177:
          return (T) EmiratesModule_ProvideCityNameProviderFactory.provideCityNameProvider(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.tridionResponseStoreProvider.get());

          // An id with no case here fails at once with the id in the message instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
