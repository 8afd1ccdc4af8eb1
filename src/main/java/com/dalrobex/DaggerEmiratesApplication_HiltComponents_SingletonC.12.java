package com.dalrobex;

import aero.panasonic.inflight.services.InFlight;

import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;
import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticsTracker;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.common.DrawableProvider;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.events.EventsRepository;
import com.dalrobex.base.globalnavigation.DeepLinkHandler;
import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.repository.FirebaseRepository;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.book.navigation.NavigationFromBooking;
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository;
import com.dalrobex.book.promotionalcode.PromotionalCodeApi;
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.boxever.BoxeverDAO;
import com.dalrobex.common.translation.StringProvider;
import com.dalrobex.di.AppModule;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.home.utils.ResourceProvider;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import com.dalrobex.ice.utils.panasonic.service.GroundMetadata;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.injection.modules.MonitoringModule;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.MigrationsFactory;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.internal.data.repository.mytrips.WineRepository;
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository;
import com.dalrobex.internal.data.repository.server.ServerCacheRepository;
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.internal.data.repository.swrve.SwrveEventsRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeUsecase;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.TokenAuthenticator;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.server.ServerCacheApi;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.ImportantInformationApi;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;
import com.dalrobex.newmytrips.common.FFPInMemoryCache;
import com.dalrobex.newmytrips.olci.SamsungWalletRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi;
import com.dalrobex.observability.dynatrace.DynatraceClient;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;
import com.dalrobex.panasonicwrapper.services.UserSeatPairing;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.storage.util.RequestIdGenerator;
import com.dalrobex.storagelayer.database.cache.EkDatabase;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;
import com.dalrobex.swrve.SwrveTracker;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.interceptor.SwrveInterceptorProvider;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.threatmetrix.TMXProfilingWrapper;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.dalrobex.threatmetrix.ThreatMetrixRepository;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.CountryLanguageProvider;
import com.dalrobex.translation.OfficesTranslationProvider;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorage;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.dalrobex.utils.di.UtilitiesModule;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.swrve.sdk.SwrvePushNotificationListener;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Application-wide holder for the singleton component. The outer class has no state of its own;
 * everything lives in the nested implementation.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Concrete form of EmiratesApplication_HiltComponents.SingletonC. Being private, only this file
   * can create it. Being static, it keeps no hidden reference to an outer instance, so its
   * lifetime is set only by whoever holds it.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    /**
     * Module instances are final, so every constructor must assign each one exactly once, and they
     * never change afterwards. Every provider that calls into a module goes through these fields,
     * so all of them share one module object per component.
     */
    private final ApplicationContextModule applicationContextModule;

    private final TranslationModule translationModule;

    private final UtilitiesModule utilitiesModule;

    private final SimpleStorageModule simpleStorageModule;

    private final AppModule appModule;

    private final OpenServicesModule openServicesModule;

    private final TranslationStorageModule translationStorageModule;

    private final TranslationRepositoryModule translationRepositoryModule;

    private final CoroutineDispatchersModule coroutineDispatchersModule;

    private final MonitoringModule monitoringModule;

    private final SwrveModule swrveModule;

    private final GsonModule gsonModule;

    private final EmiratesModule emiratesModule;

    private final RxModule rxModule;

    private final AuthenticationModule authenticationModule;

    private final AkamaiServiceModule akamaiServiceModule;

    /**
     * Always the same object as this. A field initializer runs right after the superclass
     * constructor returns and before the rest of this class's constructor body. That means the
     * reference is already set while the provider fields below are being assigned.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * None of the provider fields are final and none has an initializer, so each starts out null.
     * Asking for a binding through a field before it has been assigned throws a
     * NullPointerException. The order in which the fields are declared says nothing about which
     * binding depends on which.
     */
    private Provider<ISimpleStorageFactory> provideSimpleStorageFactoryProvider;

    private Provider<TridionDBHelper> provideTridionDBHelperProvider;

    /**
     * Gson is bound twice: here and in providePushGsonProvider. They are separate fields holding
     * separate providers of the same type. A consumer must read the field it is wired to, because
     * switching to the other one may hand out a differently built Gson.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<ISimpleStorage<ResourceBundleResponse>> provideResourceBundleResponseStoreProvider;

    private Provider<TranslationProvider> provideTranslationProvider;

    private Provider<TridionResponseStore> tridionResponseStoreProvider;

    private Provider<TranslationStorage> provideTranslationStorageProvider;

    /**
     * One SharedPreferences provider is shared by every consumer in this component. A change
     * through one reference is therefore seen by all the others.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<IWebServicesConfiguration> providesWebServicesConfigurationProvider;

    /**
     * ICacheFactory is also bound twice: here and in provideJsonCacheFactoryProvider. As with
     * Gson, the two fields are not interchangeable even though their types match.
     */
    private Provider<ICacheFactory> provideCacheFactoryProvider;

    private Provider<NetworkStateProvider> provideNetworkStatusProvider;

    private Provider<QuantumMetricNetworkInterceptorWrapper> provideQuantumMetricNetworkInterceptorWrapperProvider;

    /**
     * The WorkManager Configuration, the WorkManager and the DelegatingWorkerFactory are held in
     * three independent provider fields. None of them is reachable from another through this class
     * alone.
     */
    private Provider<Configuration> providesWorkerConfigurationProvider;

    private Provider<WorkManager> providesWorkManagerProvider;

    private Provider<DeepLinkHandler> providesDeepLinkHandlerProvider;

    private Provider<SwrveTracker> provideSwrveAnalyticsProvider;

    private Provider<SwrveInterceptorProvider> swrveInterceptorProvider;

    private Provider<TranslationContentProvider> provideTridionContentProvider;

    private Provider<EkDatabase> providesEkDatabaseProvider;

    private Provider<RoomCacheDao> providesRoomCacheDaoProvider;

    private Provider<ServerCacheApi> providesServerCacheApiProvider;

    private Provider<ServerCacheRepository> serverCacheRepositoryProvider;

    private Provider<FragmentTransactionManager> provideFragmentTransactionManagerProvider;

    /**
     * Field names that contain $ and a module suffix are legal Java identifiers and are used
     * exactly as written. Renaming one breaks every reader that refers to it by that name.
     */
    private Provider<SwrveEventsRepository> provideSwrveRepository$datalayer_productionReleaseProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

    private Provider<ConnectivityUtil> provideConnectivityUtilProvider;

    private Provider<MeasurementProvider> provideMobileMeasurementProvider;

    private Provider<CityNameProvider> provideCityNameProvider;

    private Provider<EmiratesLocationProvider> providesEmiratesLocationProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<PackageManager> providesPackageManagerProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<ISessionHandler> providesSessionHandlerProvider;

    private Provider<RequestIdGenerator> requestIdGeneratorProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<IRememberMeService> providesRememberMeServiceProvider;

    /**
     * The trailing 2 is the only thing that separates this name from
     * provideNotificationRepositoryProvider, yet the types differ. This field provides
     * INotificationSettingsRepository, while the other provides NotificationRepository. Check the
     * type, not the name, before reading either.
     */
    private Provider<INotificationSettingsRepository> provideNotificationRepositoryProvider2;

    private Provider<GoogleApiUtils> provideGoogleApiUtilsProvider;

    private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

    private Provider<DeviceTokenService> providesDeviceTokenServicesProvider;

    private Provider<IAuthenticationService> provideIAuthenticationServiceProvider;

    private Provider<DynatraceClient> provideDynatraceClientProvider;

    private Provider<ItemsListTranslationProvider> providesItemsListTranslationProvider;

    private Provider<SkywardsTranslationProvider> providesSkywardsTranslationProvider;

    private Provider<WebviewRepository> webviewRepositoryProvider;

    private Provider<ConfigurationsRepository> provideConfigurationsRepositoryProvider;

    private Provider<SkywardMilesUpdatePublisher> provideSkywardMilesUpdatePublisherProvider;

    private Provider<FFPInMemoryCache> providesFFPInMemoryCacheProvider;

    private Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    private Provider<DeepLinkRepository> providesDeepLinkRepositoryProvider;

    private Provider<NavigationFromBooking> providesNavigationFromBookingProvider;

    private Provider<Monitoring> providesAppDynamicsMonitoringProvider;

    private Provider<SwrveLifecycle> provideSwrveLifecycleProvider;

    private Provider<OfficesTranslationProvider> providesOfficesTranslationProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<MigrationsFactory> provideMigrationsFactoryProvider;

    /**
     * The skywards database, the ice database, the Ek database and the DBHelper each have their
     * own provider field. Nothing here makes one depend on another.
     */
    private Provider<SWDatabase> provideSkywardsDatabaseProvider;

    private Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

    private Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

    private Provider<IProfileImageRepository> provideProfileImageRepositoryProvider;

    private Provider<ICacheFactory> provideJsonCacheFactoryProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<ProfileImageDiskSource> providesProfileImageDiskSourceProvider;

    private Provider<EncryptFieldTypeConverter> provideEncryptFieldTypeConverterProvider;

    /**
     * This field is named for a product DAO, but its type is PushNotificationDao. The type is what
     * callers receive.
     */
    private Provider<PushNotificationDao> providesProductDaoProvider;

    private Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider;

    private Provider<DisplayMetricsUtility> providesDisplayMetricsUtilityProvider;

    private Provider<TypefaceHelper> provideTypefaceHelperProvider;

    private Provider<SingleDataProviderFactory> provideSingleDataProviderFactoryProvider;

    private Provider<DrawableProvider> provideDrawableProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<ContentRepository> provideTranslatorProvider;

    private Provider<OTPublishersHeadlessSDK> provideOTPublishersHeadlessSDKProvider;

    private Provider<SkywardsTabIndexSelector> provideSkywardsTabIndexSelectorProvider;

    private Provider<DeferredDeeplinkHandler> provideDeferredDeeplinkHandlerProvider;

    private Provider<AnalyticsTracker> provideFirebaseAnalyticsTrackerProvider;

    /**
     * The ThreatMetrix-related bindings are spread across separate fields: this connections
     * interface, the TMXConfig, the helper, the profiling wrapper and the repository. Each has to
     * be assigned on its own before its binding can be requested.
     */
    private Provider<TMXProfilingConnectionsInterface> provideTMXProfilingConnectionsInterfaceProvider;

    private Provider<LocationsTranslationProvider> providesLocationsTranslationProvider;

    private Provider<ChauffeurTranslationProvider> providesChauffeurTranslationProvider;

    private Provider<IceNotificationInfoFactory> provideIceNotificationInfoFactoryProvider;

    private Provider<ForceLogoutPublisher> provideForceLogoutPublisherProvider;

    private Provider<DelegatingWorkerFactory> providesDelegatingWorkerFactoryProvider;

    private Provider<IceDatabase> provideIceDatabaseProvider;

    private Provider<InFlight> provideInFlightProvider;

    private Provider<MyTripsServicesApi> provideMyTripsServicesApiProvider;

    private Provider<EventsRepository> provideMqttEventsProvider;

    private Provider<TridionTripsUtils> providesTridionTripsUtilsProvider;

    private Provider<ErrorRepository> provideErrorRepositoryProvider;

    private Provider<ICacheDAO> providesCacheDAOProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<UserSeatPairing> provideUserSeatPairingProvider;

    private Provider<MyTripsServiceApi> provideMyTripsServiceApi$mytrips_productionReleaseProvider;

    private Provider<AkamaiService> providesAkamaiServiceProvider;

    private Provider<GroundMetadata> provideGroundMetaDataProvider;

    private Provider<PromotionalCodeApi> providePromotionalCodeServiceApi$book_productionReleaseProvider;

    private Provider<StationsRepository> stationsRepositoryProvider;

    private Provider<PromotionalCodeEksApi> providePromotionalCodeServiceEksApi$book_productionReleaseProvider;

    private Provider<EksMyTripsServicesApi> provideEksMyTripsServiceApi$mytrips_productionReleaseProvider;

    private Provider<EksAuthenticationApi> provideEKsAuthenticationApiProvider;

    private Provider<EksOlciServiceApi> provideEksOlciServiceApi$mytrips_productionReleaseProvider;

    private Provider<SwrvePushNotificationListener> provideSwrvePushNotificationListenerProvider;

    private Provider<IPushNotificationUtilities> providesPushNotificationUtilitiesProvider;

    private Provider<Gson> providePushGsonProvider;

    private Provider<RecentSelectionRepository> recentSelectionRepositoryProvider;

    private Provider<ReachabilityService> reachabilityServiceProvider;

    private Provider<ReachabilityRepository> reachabilityRepositoryProvider;

    private Provider<ITripPathFormatter> providesTripPathFormatterProvider;

    private Provider<NewBoardingPassServiceApi> provideNewBoardingPassServiceApiProvider;

    private Provider<EksChauffeurDriveService> provideEksChauffeurDriveService$mytrips_productionReleaseProvider;

    private Provider<SplitInstallManager> provideSplitInstallManagerProvider;

    /**
     * The field name is spelled as written here. Any code that refers to it must match that
     * spelling exactly.
     */
    private Provider<CountryLanguageProvider> providesCountryLangaugeProvider;

    private Provider<NotificationConfig> provideNotificationConfigProvider;

    private Provider<JoinSkywardsRepository> provideJoinSkywardsRepositoryProvider;

    private Provider<TMXConfig> provideTrustFinderConfigProvider;

    private Provider<ThreatMetrixHelper> provideThreatMetrixHelperProvider;

    private Provider<TMXProfilingWrapper> provideTrustDefenderProvider;

    private Provider<ThreatMetrixRepository> threatMetrixRepositoryProvider;

    /**
     * A single CoroutineScope provider sits at component level. Every consumer that gets its scope
     * from here receives whatever this provider hands out, which can be shared across the
     * application.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<UpdatePublisher> provideUpdateProvider;

    private Provider<BoxeverDAO> providesBoxeverDAOProvider;

    private Provider<IBoxeverHelper> providesBoxeverHelperProvider;

    private Provider<SkywardsDeepLinkManager> providesDeepLinkHelperProvider;

    private Provider<UpgradeRepository> upgradeRepositoryProvider;

    private Provider<UpgradeUsecase> upgradeUsecaseProvider;

    private Provider<SkywardsPassports> provideSkywardsPassportsProvider;

    private Provider<SamsungWalletRepository> provideSamsungWalletRepository$mytrips_productionReleaseProvider;

    private Provider<SamsungWalletApi> provideSamsungWalletApiProvider;

    private Provider<ITripsMetaDataHelper> provideTripsMetaDataHelperProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<WineRepository> wineRepositoryProvider;

    private Provider<BaggageTrackerApi> provideEksBaggageTrackerApiProvider;

    private Provider<ConfigurationUrlsRepository> provideConfigurationUrlsRepositoryProvider;

    private Provider<ConsentUseCase> provideConsentUseCaseProvider;

    private Provider<EksFoodAndBeverageServiceApi> provideEksFoodAndBeverageServiceApi$mytrips_productionReleaseProvider;

    private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

    private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;

    private Provider<ImportantInformationApi> provideImportantInformationServiceApi$mytrips_productionReleaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Navigation> providesNavigationProvider;

    private Provider<StreamDataProviderBuilder> providesStreamDataProviderFactoryProvider;

    private Provider<UrlValidator> providesUrlValidatorProvider;

    /**
     * The last field declared. As with the others, this gives no guarantee that it is the last one
     * assigned or the last one safe to use.
     */
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
  }
}
