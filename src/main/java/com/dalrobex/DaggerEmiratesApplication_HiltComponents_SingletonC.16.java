package com.dalrobex;

import aero.panasonic.inflight.services.InFlight;
import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.common.DrawableProvider;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.events.EventsRepository;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.promotionalcode.PromotionalCodeApi;
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi;
import com.dalrobex.book.promotionalcode.PromotionalCodeRepository;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.common.translation.StringProvider;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.di.AppModule;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.MqttClientFactory;
import com.dalrobex.events.di.EventsModule;
import com.dalrobex.home.utils.ResourceProvider;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.utils.panasonic.PanasonicModule;
import com.dalrobex.ice.utils.panasonic.service.AirMetadata;
import com.dalrobex.ice.utils.panasonic.service.GroundMetadata;
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import com.dalrobex.ice.utils.persistence.PersistenceModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.injection.modules.MonitoringModule;
import com.dalrobex.injection.modules.MyTripsServicesModule;
import com.dalrobex.injection.modules.NavigationModule;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.injection.modules.WorkManagerModule;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.ImportantInformationApi;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.newmytrips.olci.GooglePayRepository;
import com.dalrobex.newmytrips.olci.SamsungWalletRepository;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.IceSystemService;
import com.dalrobex.panasonicwrapper.services.UserSeatPairing;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.threatmetrix.TMXProfilingWrapper;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.di.UtilitiesModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.gson.Gson;
import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {
    // Singleton scope shared instances
    private Provider<EventPublisher> eventPublisherProvider;
    /**
     * Every Provider field here is null until initialize2 assigns it. Calling get() through one
     * before then throws a NullPointerException, so nothing may resolve these bindings before
     * initialization has finished.
     */
    private Provider<FlightSearchRepository> flightSearchRepositoryProvider;
    private Provider<FlowableJsonDataProviderFactory> flowableJsonDataProviderFactoryProvider;
    private Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider;
    private Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider;
    private Provider<GooglePayRepository> googlePayRepositoryProvider;
    private Provider<IceRemoteService> iceRemoteServiceProvider;
    private Provider<IceSystemService> iceSystemServiceProvider;
    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;
    private Provider<MediaMetadata> mediaMetadataProvider;
    private Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;
    private Provider<MqttClientFactory> mqttClientFactoryProvider;
    private Provider<MyTripsRepository> myTripsRepositoryProvider;
    private Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider;
    private Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider;
    private Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider;
    private Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider;
    private Provider<AirMetadata> provideAirMetaDataProvider;
    private Provider<BaseAsianDateFormatter> provideAsianDateFormatterProvider;
    private Provider<AvatarPlaceholderManagerImpl> provideAvatarPlaceholderManagerImplProvider;
    private Provider<BaggageAllowanceTranslationProvider> provideBaggageAllowanceTranslationProvider;
    private Provider<BaggageAllowanceUtility> provideBaggageAllowanceUtilityProvider;
    private Provider<CityNameProvider> provideCityNameProvider;
    private Provider<ConsentUseCase> provideConsentUseCaseProvider;
    private Provider<CoroutineScope> provideCoroutineScopeProvider;
    private Provider<DeferredDeeplinkHandler> provideDeferredDeeplinkHandlerProvider;
    private Provider<DrawableProvider> provideDrawableProvider;
    private Provider<EksAuthenticationApi> provideEKsAuthenticationApiProvider;
    /**
     * The "$mytrips_productionRelease" part belongs to the name itself. It follows the name$module
     * form Kotlin gives to internal members, so it is not a nested-class separator. Keep the same
     * spelling wherever the field is referenced.
     */
    private Provider<EksChauffeurDriveService> provideEksChauffeurDriveService$mytrips_productionReleaseProvider;
    private Provider<GroundMetadata> provideGroundMetaDataProvider;
    private Provider<IAuthenticationService> provideIAuthenticationServiceProvider;
    private Provider<IceDatabase> provideIceDatabaseProvider;
    private Provider<IceNotificationInfoFactory> provideIceNotificationInfoFactoryProvider;
    private Provider<ImportantInformationApi> provideImportantInformationServiceApi$mytrips_productionReleaseProvider;
    private Provider<InFlight> provideInFlightProvider;
    private Provider<JoinSkywardsRepository> provideJoinSkywardsRepositoryProvider;
    private Provider<EventsRepository> provideMqttEventsProvider;
    private Provider<MyTripsServicesApi> provideMyTripsServicesApiProvider;
    private Provider<NewBoardingPassServiceApi> provideNewBoardingPassServiceApiProvider;
    /**
     * The trailing 2 is part of the name and sets this field apart from a similarly named one.
     * Check the INotificationSettingsRepository type before reusing it.
     */
    private Provider<INotificationSettingsRepository> provideNotificationRepositoryProvider2;
    private Provider<IProfileImageRepository> provideProfileImageRepositoryProvider;
    private Provider<PromotionalCodeApi> providePromotionalCodeServiceApi$book_productionReleaseProvider;
    private Provider<PromotionalCodeEksApi> providePromotionalCodeServiceEksApi$book_productionReleaseProvider;
    private Provider<Gson> providePushGsonProvider;
    private Provider<ResourceProvider> provideResourceProvider;
    private Provider<SamsungWalletApi> provideSamsungWalletApiProvider;
    private Provider<SamsungWalletRepository> provideSamsungWalletRepository$mytrips_productionReleaseProvider;
    private Provider<SingleDataProviderFactory> provideSingleDataProviderFactoryProvider;
    private Provider<SkywardMilesUpdatePublisher> provideSkywardMilesUpdatePublisherProvider;
    private Provider<SkywardsTabIndexSelector> provideSkywardsTabIndexSelectorProvider;
    private Provider<SplitInstallManager> provideSplitInstallManagerProvider;
    private Provider<StringProvider> provideStringProvider;
    private Provider<TMXProfilingConnectionsInterface> provideTMXProfilingConnectionsInterfaceProvider;
    private Provider<ThreatMetrixHelper> provideThreatMetrixHelperProvider;
    /**
     * Go by the declared type: this field holds a TMXProfilingWrapper, whatever the field name
     * suggests.
     */
    private Provider<TMXProfilingWrapper> provideTrustDefenderProvider;
    /**
     * Go by the declared type: this field holds a TMXConfig.
     */
    private Provider<TMXConfig> provideTrustFinderConfigProvider;
    private Provider<UserSeatPairing> provideUserSeatPairingProvider;
    private Provider<SkywardsDeepLinkManager> providesDeepLinkHelperProvider;

    // Wires singleton-scoped providers 100..177 to their SwitchingProvider ids, dependencies first.
    private void initialize2(final AkamaiServiceModule akamaiServiceModuleParam,
        final AnalyticsRepositoryModule analyticsRepositoryModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final com.dalrobex.authentication.di.AuthenticationModule authenticationModuleParam,
        final AuthenticationModule authenticationModuleParam2,
        final BoardingPassServiceModule boardingPassServiceModuleParam,
        final BuildConfigModule buildConfigModuleParam, final CacheModule cacheModuleParam,
        final ConfigurationsManagersModule configurationsManagersModuleParam,
        final ConfigurationsRepositoryModule configurationsRepositoryModuleParam,
        final ContentModule contentModuleParam,
        final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final DeviceRegisterRepositoryModule deviceRegisterRepositoryModuleParam,
        final EmiratesModule emiratesModuleParam, final EventsModule eventsModuleParam,
        final FlightStatusServiceModule flightStatusServiceModuleParam,
        final FoodAndBeverageListModule foodAndBeverageListModuleParam, final GsonModule gsonModuleParam,
        final IpCountryModule ipCountryModuleParam, final LastMileDeliveryModule lastMileDeliveryModuleParam,
        final MobileMeasurementModule mobileMeasurementModuleParam,
        final MonitoringModule monitoringModuleParam, final MyTripsServicesModule myTripsServicesModuleParam,
        final MyTripsUseCaseModule myTripsUseCaseModuleParam, final NativeSearchModule nativeSearchModuleParam,
        final NavigationModule navigationModuleParam, final NewCacheModule newCacheModuleParam,
        final NewMyTripsServiceModule newMyTripsServiceModuleParam,
        final OfflineSnackBarModule offlineSnackBarModuleParam,
        final com.dalrobex.injection.modules.OpenServicesModule openServicesModuleParam,
        final OpenServicesModule openServicesModuleParam2, final PanasonicModule panasonicModuleParam,
        final PersistenceModule persistenceModuleParam,
        final PromotionalCodeServiceModule promotionalCodeServiceModuleParam,
        final PushNotificationDatabaseModule pushNotificationDatabaseModuleParam, final RxModule rxModuleParam,
        final SamsungWalletRepositoryModule samsungWalletRepositoryModuleParam,
        final SamsungWalletServiceModule samsungWalletServiceModuleParam,
        final ServerCacheModule serverCacheModuleParam, final SimpleStorageModule simpleStorageModuleParam,
        final SkywardServicesModule skywardServicesModuleParam,
        final SkywardsUseCaseModule skywardsUseCaseModuleParam, final StationsModule stationsModuleParam,
        final SwrveModule swrveModuleParam, final SwrveRepositoryModule swrveRepositoryModuleParam,
        final TranslationModule translationModuleParam,
        final TranslationRepositoryModule translationRepositoryModuleParam,
        final TranslationStorageModule translationStorageModuleParam, final TripsFFPModule tripsFFPModuleParam,
        final UiCommonModule uiCommonModuleParam, final UserModule userModuleParam,
        final UtilitiesModule utilitiesModuleParam,
        final WayFinderAirportRepositoryModule wayFinderAirportRepositoryModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck.provider builds nothing at this point. The first get() runs the
      // SwitchingProvider branch for id 100 and caches the result, and every later get() returns
      // that same object. Its locking means concurrent first calls from several threads still
      // receive one instance. The cache belongs to this SingletonCImpl object, so each component
      // instance gets its own copy.
      this.providesDeepLinkHelperProvider = DoubleCheck.provider(new SwitchingProvider<SkywardsDeepLinkManager>(singletonCImpl, 100));
      this.provideSplitInstallManagerProvider = DoubleCheck.provider(new SwitchingProvider<SplitInstallManager>(singletonCImpl, 101));
      this.provideDeferredDeeplinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeferredDeeplinkHandler>(singletonCImpl, 102));
      // This SwitchingProvider is created as a raw type, so the value it yields is not
      // type-checked against the field at this line. The same applies to every raw-typed line that
      // follows. A wrong id here would only show up later, as a ClassCastException where the value
      // is used.
      this.providesNavigationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
      this.provideDrawableProvider = DoubleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, 104));
      this.provideAsianDateFormatterProvider = DoubleCheck.provider(new SwitchingProvider<BaseAsianDateFormatter>(singletonCImpl, 105));
      // The ids are not assigned in numeric order: 107 comes before 106 here. The method's leading
      // comment describes the order as dependencies first. Keep this relative order when moving or
      // adding lines, rather than sorting the lines by id.
      this.provideNotificationRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<INotificationSettingsRepository>(singletonCImpl, 107));
      this.provideConsentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConsentUseCase>(singletonCImpl, 106));
      this.provideBaggageAllowanceUtilityProvider = DoubleCheck.provider(new SwitchingProvider<BaggageAllowanceUtility>(singletonCImpl, 108));
      this.provideEksChauffeurDriveService$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EksChauffeurDriveService>(singletonCImpl, 109));
      this.locationSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationSearchRepository>(singletonCImpl, 110));
      this.provideSkywardMilesUpdatePublisherProvider = DoubleCheck.provider(new SwitchingProvider<SkywardMilesUpdatePublisher>(singletonCImpl, 111));
      // Here 113 and 114 are wired before 112 (skywardsServicesRepositoryProvider, two lines
      // down). The order departs from numeric sequence on purpose, so leave it as is.
      this.flowableJsonDataProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<FlowableJsonDataProviderFactory>(singletonCImpl, 113));
      this.provideEKsAuthenticationApiProvider = DoubleCheck.provider(new SwitchingProvider<EksAuthenticationApi>(singletonCImpl, 114));
      this.skywardsServicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
      this.providesNavigationFromBookingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
      // Id 117 (MyTripsServicesApi) is wired just before 116 (MyTripsRepository).
      this.provideMyTripsServicesApiProvider = DoubleCheck.provider(new SwitchingProvider<MyTripsServicesApi>(singletonCImpl, 117));
      this.myTripsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyTripsRepository>(singletonCImpl, 116));
      this.provideAvatarPlaceholderManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<AvatarPlaceholderManagerImpl>(singletonCImpl, 118));
      this.providesTripPathFormatterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 119));
      this.provideSkywardsTabIndexSelectorProvider = DoubleCheck.provider(new SwitchingProvider<SkywardsTabIndexSelector>(singletonCImpl, 120));
      this.stationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
      this.providesEmiratesLocationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 122));
      // Id 124 (providesProfileImageDiskSourceProvider) is wired before 123
      // (IProfileImageRepository).
      this.providesProfileImageDiskSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 124));
      this.provideProfileImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IProfileImageRepository>(singletonCImpl, 123));
      // Ids 127 through 133 are all wired before 126 (MediaMetadata) and 125
      // (PanasonicMediaDataSource) at the end of this run. The InFlight, ground and air metadata,
      // coroutine scope, reachability, remote service and seat-pairing providers all come first.
      // Within that run, 131 precedes 130 and 133 precedes 132.
      this.provideInFlightProvider = DoubleCheck.provider(new SwitchingProvider<InFlight>(singletonCImpl, 127));
      this.provideGroundMetaDataProvider = DoubleCheck.provider(new SwitchingProvider<GroundMetadata>(singletonCImpl, 128));
      this.provideAirMetaDataProvider = DoubleCheck.provider(new SwitchingProvider<AirMetadata>(singletonCImpl, 129));
      // The CoroutineScope is cached like every other binding here. It is one scope for the life
      // of this component, not a new one per get().
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 131));
      this.reachabilityServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 130));
      this.iceRemoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<IceRemoteService>(singletonCImpl, 133));
      this.provideUserSeatPairingProvider = DoubleCheck.provider(new SwitchingProvider<UserSeatPairing>(singletonCImpl, 132));
      // Id 126 (MediaMetadata) comes after ids 127 to 133 and before 125
      // (PanasonicMediaDataSource).
      this.mediaMetadataProvider = DoubleCheck.provider(new SwitchingProvider<MediaMetadata>(singletonCImpl, 126));
      this.panasonicMediaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PanasonicMediaDataSource>(singletonCImpl, 125));
      // From 134 onward the ids run in sequence again, up to the Samsung Wallet pair.
      this.provideIceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<IceDatabase>(singletonCImpl, 134));
      this.panasonicSeatPairDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PanasonicSeatPairDataSource>(singletonCImpl, 135));
      this.reachabilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 136));
      this.provideBaggageAllowanceTranslationProvider = DoubleCheck.provider(new SwitchingProvider<BaggageAllowanceTranslationProvider>(singletonCImpl, 137));
      this.googlePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayRepository>(singletonCImpl, 138));
      // Id 140 (SamsungWalletApi) is wired before 139 (SamsungWalletRepository).
      this.provideSamsungWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<SamsungWalletApi>(singletonCImpl, 140));
      this.provideSamsungWalletRepository$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SamsungWalletRepository>(singletonCImpl, 139));
      this.upgradeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      this.providesWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
      this.flightSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FlightSearchRepository>(singletonCImpl, 143));
      this.providesDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 144));
      this.recentSelectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 145));
      // The ThreatMetrix group is wired in the order 147, 149, 148, 150, and only then 146
      // (ThreatMetrixHelper). TMXConfig (148) follows TMXProfilingConnectionsInterface (149), and
      // the helper at 146 comes last.
      this.provideTrustDefenderProvider = DoubleCheck.provider(new SwitchingProvider<TMXProfilingWrapper>(singletonCImpl, 147));
      this.provideTMXProfilingConnectionsInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<TMXProfilingConnectionsInterface>(singletonCImpl, 149));
      this.provideTrustFinderConfigProvider = DoubleCheck.provider(new SwitchingProvider<TMXConfig>(singletonCImpl, 148));
      this.threatMetrixRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
      this.provideThreatMetrixHelperProvider = DoubleCheck.provider(new SwitchingProvider<ThreatMetrixHelper>(singletonCImpl, 146));
      // Id 152 (MqttClientFactory) is wired before 151 (EventsRepository from
      // provideMqttEventsProvider).
      this.mqttClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MqttClientFactory>(singletonCImpl, 152));
      this.provideMqttEventsProvider = DoubleCheck.provider(new SwitchingProvider<EventsRepository>(singletonCImpl, 151));
      this.webviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
      this.provideIAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IAuthenticationService>(singletonCImpl, 154));
      // Ids 153 through 165 follow in plain numeric order.
      this.eventPublisherProvider = DoubleCheck.provider(new SwitchingProvider<EventPublisher>(singletonCImpl, 155));
      this.iceSystemServiceProvider = DoubleCheck.provider(new SwitchingProvider<IceSystemService>(singletonCImpl, 156));
      this.provideImportantInformationServiceApi$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ImportantInformationApi>(singletonCImpl, 157));
      this.provideJoinSkywardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JoinSkywardsRepository>(singletonCImpl, 158));
      this.provideStringProvider = DoubleCheck.provider(new SwitchingProvider<StringProvider>(singletonCImpl, 159));
      this.moviesPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoviesPlaylistRepository>(singletonCImpl, 160));
      this.passengerAndCabinClassTextUtilProvider = DoubleCheck.provider(new SwitchingProvider<PassengerAndCabinClassTextUtil>(singletonCImpl, 161));
      this.transformToNativeSearchParamUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 162));
      this.getOperationalMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetOperationalMessageUseCase>(singletonCImpl, 163));
      this.provideNewBoardingPassServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<NewBoardingPassServiceApi>(singletonCImpl, 164));
      this.getToCityAirportsCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetToCityAirportsCodeUseCase>(singletonCImpl, 165));
      // Ids 167 (PromotionalCodeApi) and 168 (PromotionalCodeEksApi) are both wired before 166
      // (PromotionalCodeRepository).
      this.providePromotionalCodeServiceApi$book_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeApi>(singletonCImpl, 167));
      this.providePromotionalCodeServiceEksApi$book_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeEksApi>(singletonCImpl, 168));
      this.promotionalCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeRepository>(singletonCImpl, 166));
      // Ids 169 through 177 run in sequence to the end of the method. Id 177 is the highest one
      // assigned here.
      this.provideSingleDataProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleDataProviderFactory>(singletonCImpl, 169));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 170));
      this.providesPackageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 171));
      this.providesDisplayMetricsUtilityProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 172));
      this.upgradeUsecaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 173));
      this.wineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 174));
      this.provideIceNotificationInfoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IceNotificationInfoFactory>(singletonCImpl, 175));
      // The Gson instance cached here comes from the push-specific binding (id 176). It is a
      // separate object from any other Gson binding the component exposes.
      this.providePushGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 176));
      this.provideCityNameProvider = DoubleCheck.provider(new SwitchingProvider<CityNameProvider>(singletonCImpl, 177));
    }

  }

}
