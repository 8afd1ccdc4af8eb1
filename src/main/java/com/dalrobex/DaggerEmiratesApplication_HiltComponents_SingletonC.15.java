package com.dalrobex;
import android.content.SharedPreferences;
import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.authentication.IRetrieveAccountInfoUseCase;
import com.dalrobex.authentication.di.AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory;
import com.dalrobex.authentication.di.AuthenticationModule_ProvidesAuthenticationServiceFactory;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable;
import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.language.CountryProvider;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.BookFlightDeepLinkExtrasConsumable;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import com.dalrobex.flightstatus.search.FlightStatusSearchUtils;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusLocalStorage;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;
import com.dalrobex.ice.datasource.AnnouncementDataSource;
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.datasource.ReachabilityDataSource;
import com.dalrobex.ice.datasource.RemoteDataSource;
import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideAnnouncementDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideReachabilityDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRemoteDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRemotePlayerFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRootCategoryFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideSeatPairDataSourceFactory;
import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao;
import com.dalrobex.ice.state.playlist.movies.presistence.MoviesPlaylistPersistence;
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao;
import com.dalrobex.ice.state.remote.RemotePlayer;
import com.dalrobex.ice.ui.shared.PanasonicRootCategory;
import com.dalrobex.ice.ui.shared.RootCategory;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvideEpisodesDaoFactory;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvidePlaylistMovieDaoFactory;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBookFlightDeepLinkExtrasConsumableFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCheckinRichNotificationFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCountryProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideDeepLinkErrorExtraConsumableFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFlightStatusRichNotificationFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideModuleUpdateProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideModulesRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationBuilderProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidePushNotificationsValidatorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideRichNotificationHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideVoucherApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSpecialOffersRepositoryFactory;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.internal.data.repository.open.NoAuthenticatedOpenServicesRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideJoinSkywardServicesApiFactory;
import com.dalrobex.network.skywards.VoucherApi;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryService;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.IceSystemService;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.richnotification.RichNotificationHelper;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import com.dalrobex.translation.CountryLanguageProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

    /**
     * Holds the application-wide dependency graph. Fields keep the providers and modules, and each
     * private method assembles one dependency from them.
     */
    private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {
        /**
         * Provider fields are not final and are assigned after construction. Every method below
         * calls get() on them, so calling one before they are set throws a NullPointerException.
         * Whether get() hands back a shared or a new instance depends on how each provider was
         * built, not on these methods.
         */
        private Provider<IceRemoteService> iceRemoteServiceProvider;

        private Provider<IceSystemService> iceSystemServiceProvider;

        private Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

        private Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider;

        private Provider<CityNameProvider> provideCityNameProvider;

        private Provider<ConnectivityUtil> provideConnectivityUtilProvider;

        private Provider<EksAuthenticationApi> provideEKsAuthenticationApiProvider;

        private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

        private Provider<ForceLogoutPublisher> provideForceLogoutPublisherProvider;

        private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

        private Provider<IceDatabase> provideIceDatabaseProvider;

        private Provider<SingleDataProviderFactory> provideSingleDataProviderFactoryProvider;

        private Provider<SWDatabase> provideSkywardsDatabaseProvider;

        private Provider<TranslationProvider> provideTranslationProvider;

        private Provider<TranslationContentProvider> provideTridionContentProvider;

        private Provider<AkamaiService> providesAkamaiServiceProvider;

        private Provider<ICacheDAO> providesCacheDAOProvider;

        private Provider<CountryLanguageProvider> providesCountryLangaugeProvider;

        private Provider<DeepLinkRepository> providesDeepLinkRepositoryProvider;

        private Provider<DeviceTokenService> providesDeviceTokenServicesProvider;

        private Provider<Json> providesJsonProvider;

        private Provider<IRememberMeService> providesRememberMeServiceProvider;

        private Provider<ISessionHandler> providesSessionHandlerProvider;

        private Provider<SessionStorage> providesSessionStorageProvider;

        private Provider<SharedPreferences> providesSharedPreferencesProvider;

        private Provider<TridionTripsUtils> providesTridionTripsUtilsProvider;

        private Provider<ReachabilityService> reachabilityServiceProvider;

        private Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

        private Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

        private Provider<WebviewRepository> webviewRepositoryProvider;

        /**
         * Module instances are final and fixed at construction. Each factory call below passes the
         * matching module as its first argument, so that module's provide method runs on this
         * instance.
         */
        private final ApplicationContextModule applicationContextModule;

        private final EmiratesModule emiratesModule;

        private final RxModule rxModule;

        private final SkywardServicesModule skywardServicesModule;

        private final MyTripsUseCaseModule myTripsUseCaseModule;

        private final FlightStatusServiceModule flightStatusServiceModule;

        private final com.dalrobex.authentication.di.AuthenticationModule authenticationModule2;

        private final LastMileDeliveryModule lastMileDeliveryModule;

        private final WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule;

        /**
         * Methods with no backing Provider field build a new object on every call. Nothing here
         * caches the result, so repeated calls within one graph each create their own instance.
         */
        private SeatPairDataSource seatPairDataSource() {
            return DataSourceModule_ProvideSeatPairDataSourceFactory.provideSeatPairDataSource(panasonicSeatPairDataSourceProvider.get());
        }

        private RemotePlayer remotePlayer() {
            return DataSourceModule_ProvideRemotePlayerFactory.provideRemotePlayer(iceRemoteServiceProvider.get());
        }

        private ReachabilityDataSource reachabilityDataSource() {
            return DataSourceModule_ProvideReachabilityDataSourceFactory.provideReachabilityDataSource(reachabilityServiceProvider.get());
        }

        private SpecialOffersRepository specialOffersRepository() {
            return EmiratesModule_ProvidesSpecialOffersRepositoryFactory.providesSpecialOffersRepository(emiratesModule, provideSkywardsDatabaseProvider.get(), skywardsProfileRepoProvider.get(), provideLoyaltyApi());
        }

        private AddContactDetailsUseCase addContactDetailsUseCase() {
            return MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory.provideAddContactDetailsUseCase(myTripsUseCaseModule, newMyTripsRepositoryProvider.get());
        }

        private DeepLinkErrorExtraConsumable deepLinkErrorExtraConsumable() {
            return EmiratesModule_ProvideDeepLinkErrorExtraConsumableFactory.provideDeepLinkErrorExtraConsumable(emiratesModule, providesDeepLinkRepositoryProvider.get());
        }

        private BookFlightDeepLinkExtrasConsumable bookFlightDeepLinkExtrasConsumable() {
            return EmiratesModule_ProvideBookFlightDeepLinkExtrasConsumableFactory.provideBookFlightDeepLinkExtrasConsumable(emiratesModule, providesDeepLinkRepositoryProvider.get());
        }

        private EksFlightStatusApi eksFlightStatusApi() {
            // This factory takes session storage first and the network layer second. voucherApi()
            // takes the same two in the reverse order, so argument lists cannot be copied between
            // methods unchanged.
            return FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory.provideEksFlightStatusApi$network_productionRelease(flightStatusServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
        }

        /**
         * A new PanasonicRootCategory is created on every call before it is passed to the provide
         * method.
         */
        private RootCategory rootCategory() {
            return DataSourceModule_ProvideRootCategoryFactory.provideRootCategory(new PanasonicRootCategory());
        }

        private ModuleUpdateProvider moduleUpdateProvider() {
            return EmiratesModule_ProvideModuleUpdateProviderFactory.provideModuleUpdateProvider(emiratesModule, providesSharedPreferencesProvider.get());
        }

        private NavigationArgsRepository navigationArgsRepository() {
            // A fresh ModuleUpdateProvider is built for each repository, but it reads from the
            // shared SharedPreferences provider.
            return EmiratesModule_ProvideModulesRepositoryFactory.provideModulesRepository(emiratesModule, moduleUpdateProvider(), provideTridionContentProvider.get());
        }

        private NoAuthenticatedOpenServicesRepository noAuthenticatedOpenServicesRepository() {
            // Not cached: each call puts the shared authentication API and Akamai service into a
            // new repository.
            return new NoAuthenticatedOpenServicesRepository(provideEKsAuthenticationApiProvider.get(), providesAkamaiServiceProvider.get());
        }

        private IRetrieveAccountInfoUseCase iRetrieveAccountInfoUseCase() {
            return AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory.provideRetrieveAccountInfoUseCase(authenticationModule2, noAuthenticatedOpenServicesRepository(), providesSessionStorageProvider.get());
        }

        private AuthenticationService authenticationService() {
            // Each call also builds a new IRetrieveAccountInfoUseCase and, through it, a new
            // NoAuthenticatedOpenServicesRepository. The other six dependencies come from the
            // providers.
            return AuthenticationModule_ProvidesAuthenticationServiceFactory.providesAuthenticationService(authenticationModule2, providesSessionHandlerProvider.get(), iRetrieveAccountInfoUseCase(), provideGlobalAppConfigProvider.get(), providesDeviceTokenServicesProvider.get(), providesRememberMeServiceProvider.get(), provideForceLogoutPublisherProvider.get(), webviewRepositoryProvider.get());
        }

        private RemoteDataSource remoteDataSource() {
            return DataSourceModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(iceRemoteServiceProvider.get());
        }

        private AnnouncementDataSource announcementDataSource() {
            return DataSourceModule_ProvideAnnouncementDataSourceFactory.provideAnnouncementDataSource(iceSystemServiceProvider.get());
        }

        private JoinSkywardsServiceApi joinSkywardsServiceApi() {
            return SkywardServicesModule_ProvideJoinSkywardServicesApiFactory.provideJoinSkywardServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
        }

        private LastMileDeliveryService lastMileDeliveryService() {
            return LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory.provideLastMileDeliveryService(lastMileDeliveryModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
        }

        private PlaylistMovieDao playlistMovieDao() {
            return IceNativeSingletonModule_ProvidePlaylistMovieDaoFactory.providePlaylistMovieDao(provideIceDatabaseProvider.get());
        }

        private MoviesPlaylistPersistence moviesPlaylistPersistence() {
            // Wraps a DAO taken from the shared IceDatabase provider. playlistEpisodesDao() draws
            // from the same database.
            return new MoviesPlaylistPersistence(playlistMovieDao());
        }

        private PlaylistEpisodesDao playlistEpisodesDao() {
            return IceNativeSingletonModule_ProvideEpisodesDaoFactory.provideEpisodesDao(provideIceDatabaseProvider.get());
        }

        private CountryProvider countryProvider() {
            return EmiratesModule_ProvideCountryProviderFactory.provideCountryProvider(emiratesModule, providesCountryLangaugeProvider.get());
        }

        private PushNotificationValidator pushNotificationValidator() {
            return EmiratesModule_ProvidePushNotificationsValidatorFactory.providePushNotificationsValidator(emiratesModule, providesJsonProvider.get(), skywardsServicesRepositoryProvider.get());
        }

        private VoucherApi voucherApi() {
            // The network layer comes before session storage here, the reverse of the flight
            // status, Skywards and last-mile factories.
            return EmiratesModule_ProvideVoucherApiFactory.provideVoucherApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
        }

        private AirportRepository airportRepository() {
            return WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory.provideAirportMapsGenerator(wayFinderAirportRepositoryModule, supportServiceApi(), provideSingleDataProviderFactoryProvider.get(), provideConnectivityUtilProvider.get());
        }

        private RichNotificationHelper richNotificationHelper() {
            // Receives the application context from ApplicationContextModule rather than an
            // activity context, so the helper holds no reference to any screen.
            return EmiratesModule_ProvideRichNotificationHelperFactory.provideRichNotificationHelper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private CheckinRichNotification checkinRichNotification() {
            // Builds its own RichNotificationHelper and notification builder provider, which are
            // not shared with flightStatusRichNotification().
            return EmiratesModule_ProvideCheckinRichNotificationFactory.provideCheckinRichNotification(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), EmiratesModule_ProvideNotificationBuilderProviderFactory.provideNotificationBuilderProvider(emiratesModule), richNotificationHelper(), provideTranslationProvider.get(), provideCityNameProvider.get());
        }

        private FlightTrackingStore flightTrackingStore() {
            return new FlightTrackingStore(providesCacheDAOProvider.get(), providesJsonProvider.get());
        }

        private NewFlightStatusLocalStorage newFlightStatusLocalStorage() {
            // Uses the same SharedPreferences provider as moduleUpdateProvider(), so both work on
            // one preferences object whenever that provider returns a single instance.
            return new NewFlightStatusLocalStorage(providesSharedPreferencesProvider.get(), providesJsonProvider.get());
        }

        private NewFlightStatusRepository newFlightStatusRepository() {
            // Each call builds a new flight status API, tracking store and local storage.
            // supportServiceApi() is called again here and separately in airportRepository().
            return new NewFlightStatusRepository(eksFlightStatusApi(), supportServiceApi(), flightTrackingStore(), newFlightStatusLocalStorage());
        }

        private FlightStatusSearchUtils flightStatusSearchUtils() {
            return new FlightStatusSearchUtils(providesTridionTripsUtilsProvider.get());
        }

        private FlightStatusUseCase flightStatusUseCase() {
            // Each call builds two separate FlightTrackingStore instances: one inside
            // newFlightStatusRepository() and one passed here directly. Both wrap the same
            // ICacheDAO and Json from the providers, so any state either keeps in memory is not
            // seen by the other.
            return new FlightStatusUseCase(newFlightStatusRepository(), flightTrackingStore(), flightStatusSearchUtils());
        }

        private FlightStatusRichNotification flightStatusRichNotification() {
            // Argument order must match the factory, with the io scheduler before the main-thread
            // scheduler. If both parameters share a type, a swap still compiles but runs work on
            // the wrong thread. Each call also builds a fresh FlightStatusUseCase,
            // RichNotificationHelper and notification builder provider.
            return EmiratesModule_ProvideFlightStatusRichNotificationFactory.provideFlightStatusRichNotification(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), flightStatusUseCase(), RxModule_IoSchedulerFactory.ioScheduler(rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(rxModule), provideTranslationProvider.get(), richNotificationHelper(), EmiratesModule_ProvideNotificationBuilderProviderFactory.provideNotificationBuilderProvider(emiratesModule));
        }
    }
}
