package com.dalrobex;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory;
import com.dalrobex.base.device.repository.DeviceRegisterRepository;
import com.dalrobex.base.device.usecase.DeviceRegisterUseCase;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.privacy.consent.ConsentManagerImpl;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule_ProvideCdnLocationFactory;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule_ProvideOneTrustAppIdFactory;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.IpCountryRepository;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.network.StationsApi;
import com.dalrobex.book.network.StationsEksApi;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.network.di.StationsModule_ProvideLanguageServiceFactory;
import com.dalrobex.book.network.di.StationsModule_ProvideStationsEksServiceFactory;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.content.ContentModule;
import com.dalrobex.content.ContentModule_ProvideEksContentServiceFactory;
import com.dalrobex.content.UpdateContentUseCase;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule_ProvideRepositoryFactory;
import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideMediaDataSourceFactory;
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_PlaylistAudionDaoFactory;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.EmiratesModule_NotificationManagerWrapperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAppVersionTextProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAvatarPlaceholderManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBoxeverApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBoxeverUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEmiratesApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLastSuccessfulUpdateTimestampStoreFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLogNotificationPayloadFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesShortcutHelperFactory;
import com.dalrobex.injection.modules.OpenServicesModule_ProvideLanguageContentStoreImplFactory;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.more.language.repository.LanguageContentStore;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory;
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.mytrips.usecase.GetTripsMetaDataUseCase;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.boxever.BoxeverApi;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideCheckInServiceFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory;
import com.dalrobex.network.services.open.EksContentService;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi;
import com.dalrobex.network.services.skywards.SkywardsServicesApi;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideSkywardServicesApiFactory;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService;
import com.dalrobex.newmytrips.chauffeur.state.places.EksLocationSearchService;
import com.dalrobex.newmytrips.checkin.CheckInService;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.precaching.usecase.PreCacheFoodAndBeverageUseCase;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.service.driven.api.SearchApi;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.service.driven.di.NativeSearchModule_ProvideSearchApiFactory;
import com.dalrobex.service.driven.repository.ServiceDrivenRepository;
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveSdkProxyFactory;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import com.dalrobex.translation.repository.FlyMetaDataRepository;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.userinterface.common.UiCommonModule_ProvideUiUtilsFactory;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.worker.factory.WorkerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

/**
 * Dagger component for the application-wide graph. Dependencies are wired here by hand-written
 * order of arguments, so every call below has to match the parameter order of the factory or
 * constructor it calls.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Private methods with no backing Provider field build a fresh object on every call. Sharing
   * happens only through the Provider fields, and each of those Provider objects decides whether
   * get() returns one instance or a new one.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    private Provider<DeviceRegisterRepository> deviceRegisterRepositoryProvider;

    private Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider;

    private Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    private Provider<ObservabilityFacadeImpl> observabilityFacadeImplProvider;

    private Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider;

    private Provider<AvatarPlaceholderManagerImpl> provideAvatarPlaceholderManagerImplProvider;

    private Provider<ConfigurationsRepository> provideConfigurationsRepositoryProvider;

    private Provider<ConnectivityUtil> provideConnectivityUtilProvider;

    private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<IceDatabase> provideIceDatabaseProvider;

    private Provider<OTPublishersHeadlessSDK> provideOTPublishersHeadlessSDKProvider;

    private Provider<ISimpleStorageFactory> provideSimpleStorageFactoryProvider;

    private Provider<TranslationProvider> provideTranslationProvider;

    private Provider<ContentRepository> provideTranslatorProvider;

    private Provider<ITripsMetaDataHelper> provideTripsMetaDataHelperProvider;

    private Provider<TypefaceHelper> provideTypefaceHelperProvider;

    private Provider<UpdatePublisher> provideUpdateProvider;

    private Provider<AkamaiService> providesAkamaiServiceProvider;

    private Provider<ChauffeurTranslationProvider> providesChauffeurTranslationProvider;

    private Provider<ItemsListTranslationProvider> providesItemsListTranslationProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<LocationsTranslationProvider> providesLocationsTranslationProvider;

    private Provider<OfficesTranslationProvider> providesOfficesTranslationProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<StreamDataProviderBuilder> providesStreamDataProviderFactoryProvider;

    private Provider<TridionTripsUtils> providesTridionTripsUtilsProvider;

    private Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

    private Provider<TridionResponseStore> tridionResponseStoreProvider;

    /**
     * Module instances are kept because the factory methods take them as their first argument.
     * Those provide methods run against these exact module objects.
     */
    private final ApplicationContextModule applicationContextModule;

    private final EmiratesModule emiratesModule;

    private final SwrveModule swrveModule;

    private final BuildConfigModule buildConfigModule;

    private final DeviceRegisterRepositoryModule deviceRegisterRepositoryModule;

    private final UiCommonModule uiCommonModule;

    private final NewMyTripsServiceModule newMyTripsServiceModule;

    private final FoodAndBeverageListModule foodAndBeverageListModule;

    private final NativeSearchModule nativeSearchModule;

    private final ContentModule contentModule;

    private final IpCountryModule ipCountryModule;

    private final SkywardServicesModule skywardServicesModule;

    /**
     * The name is used as it stands. The fully qualified type keeps this field tied to the
     * injection-modules package.
     */
    private final com.dalrobex.injection.modules.OpenServicesModule openServicesModule2;

    private final StationsModule stationsModule;

    private AppVersionTextProvider appVersionTextProvider() {
      return EmiratesModule_ProvideAppVersionTextProviderFactory.provideAppVersionTextProvider(emiratesModule, provideTranslationProvider.get(), provideGlobalAppConfigProvider.get());
    }

    private AvatarPlaceholderManager avatarPlaceholderManager() {
      return EmiratesModule_ProvideAvatarPlaceholderManagerFactory.provideAvatarPlaceholderManager(emiratesModule, provideAvatarPlaceholderManagerImplProvider.get());
    }

    private BoxeverApi boxeverApi() {
      return EmiratesModule_ProvideBoxeverApiFactory.provideBoxeverApi(emiratesModule, provideEmiratesNetworkLayerProvider.get());
    }

    private BoxeverUtils boxeverUtils() {
      // The Swrve proxy is built from swrveModule on every call rather than read from a Provider.
      // Each BoxeverUtils therefore gets its own proxy unless the module itself returns a shared
      // one.
      return EmiratesModule_ProvideBoxeverUtilsFactory.provideBoxeverUtils(emiratesModule, SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(swrveModule));
    }

    private CheckInService checkInService() {
      // Most service factories take session storage first and the network layer second. A few,
      // such as emiratesApi and foodAndBeveragesApi, take them the other way round, so follow each
      // factory's own signature.
      return NewMyTripsServiceModule_ProvideCheckInServiceFactory.provideCheckInService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private ConsentManagerImpl consentManagerImpl() {
      // Arguments are positional. The CDN location must come before the OneTrust app id. If the
      // two values share a type, swapping them would still compile and only fail at runtime.
      return new ConsentManagerImpl(BuildConfigModule_ProvideCdnLocationFactory.provideCdnLocation(buildConfigModule), BuildConfigModule_ProvideOneTrustAppIdFactory.provideOneTrustAppId(buildConfigModule), provideOTPublishersHeadlessSDKProvider.get(), provideUpdateProvider.get(), provideFirebaseAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideConnectivityUtilProvider.get());
    }

    private EksContentService eksContentService() {
      return ContentModule_ProvideEksContentServiceFactory.provideEksContentService(contentModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private EksLocationSearchService eksLocationSearchService() {
      return NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory.provideEksChauffeurSearchService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private EmiratesApi emiratesApi() {
      // The argument order here is network layer, then session storage, which is the reverse of
      // checkInService.
      return EmiratesModule_ProvideEmiratesApiFactory.provideEmiratesApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    private FoodAndBeveragesRepository foodAndBeveragesRepository() {
      // A new FoodAndBeveragesApi is built for each repository, because foodAndBeveragesApi() is
      // not backed by a Provider.
      return new FoodAndBeveragesRepository(foodAndBeveragesApi(), providesStreamDataProviderFactoryProvider.get());
    }

    private FoodAndBeveragesApi foodAndBeveragesApi() {
      return FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory.provideFoodAndBeveragesApi(foodAndBeverageListModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    private OpenServicesRepository openServicesRepository() {
      return new OpenServicesRepository(openServicesApi(), provideSimpleStorageFactoryProvider.get());
    }

    private GetTripsMetaDataUseCase getTripsMetaDataUseCase() {
      // Each call builds its own OpenServicesRepository. This use case and
      // RetrieveSkywardsMetaDataUseCase never share a repository instance through this path.
      return new GetTripsMetaDataUseCase(openServicesRepository());
    }

    private TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore(
        ) {
      return EmiratesModule_ProvideLastSuccessfulUpdateTimestampStoreFactory.provideLastSuccessfulUpdateTimestampStore(emiratesModule, provideSimpleStorageFactoryProvider.get());
    }

    private RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase() {
      // Both dependencies are rebuilt per call. The timestamp store is freshly wrapped, but it
      // reads from the storage factory returned by provideSimpleStorageFactoryProvider.
      return new RetrieveSkywardsMetaDataUseCase(openServicesRepository(), tridionContentUpdatedMetadataStore());
    }

    private IpCountryRepository ipCountryRepository() {
      // supportServiceApi() is also used by updateContentUseCase. Each caller receives a separate
      // SupportServiceApi instance.
      return IpCountryModule_ProvideRepositoryFactory.provideRepository(ipCountryModule, supportServiceApi(), provideGlobalAppConfigProvider.get());
    }

    private LanguageContentStore languageContentStore() {
      return OpenServicesModule_ProvideLanguageContentStoreImplFactory.provideLanguageContentStoreImpl(openServicesModule2, tridionResponseStoreProvider.get());
    }

    private LogNotificationPayload logNotificationPayload() {
      // ApplicationContextModule supplies the application Context, so the payload holds no
      // reference to any single activity.
      return EmiratesModule_ProvideLogNotificationPayloadFactory.provideLogNotificationPayload(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MediaDataSource mediaDataSource() {
      // The Panasonic source comes from its Provider and is exposed only as MediaDataSource. No
      // module instance is passed to this factory.
      return DataSourceModule_ProvideMediaDataSourceFactory.provideMediaDataSource(panasonicMediaDataSourceProvider.get());
    }

    private NotificationManagerWrapper notificationManagerWrapper() {
      return EmiratesModule_NotificationManagerWrapperFactory.notificationManagerWrapper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OpenSkywardsServicesApi openSkywardsServicesApi() {
      return SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory.provideOpenSkywardsServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private PhoneNumberService phoneNumberService() {
      return NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory.providePhoneNumberService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private PlaylistAudioDao playlistAudioDao() {
      // The DAO is requested from the IceDatabase on each call. The database itself comes from
      // provideIceDatabaseProvider.
      return IceNativeSingletonModule_PlaylistAudionDaoFactory.PlaylistAudionDao(provideIceDatabaseProvider.get());
    }

    private PreCacheFoodAndBeverageUseCase preCacheFoodAndBeverageUseCase() {
      // This builds a whole subgraph per call. It creates a new FoodAndBeveragesRepository, a new
      // ServiceDrivenRepository with its own SearchApi and ResponseComponentsSerializer, and a new
      // URI builder. Only the trips repository and the connectivity util come from Providers.
      return new PreCacheFoodAndBeverageUseCase(newMyTripsRepositoryProvider.get(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(emiratesModule), provideConnectivityUtilProvider.get(), foodAndBeveragesRepository(), serviceDrivenRepository());
    }

    private ResponseComponentsSerializer responseComponentsSerializer() {
      // A new serializer is made per repository, while the observability facade it reports to
      // comes from its Provider.
      return new ResponseComponentsSerializer(observabilityFacadeImplProvider.get());
    }

    private SearchApi searchApi() {
      return NativeSearchModule_ProvideSearchApiFactory.provideSearchApi(nativeSearchModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private ServiceDrivenRepository serviceDrivenRepository() {
      // Gson, the stream data provider builder and the Akamai service come from Providers. The
      // search API and the serializer are built fresh for each repository.
      return new ServiceDrivenRepository(searchApi(), provideGsonProvider.get(), responseComponentsSerializer(), providesStreamDataProviderFactoryProvider.get(), providesAkamaiServiceProvider.get());
    }

    private ShortcutHelper shortcutHelper() {
      return EmiratesModule_ProvidesShortcutHelperFactory.providesShortcutHelper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideTranslationProvider.get());
    }

    private SkywardsServicesApi skywardsServicesApi() {
      return SkywardServicesModule_ProvideSkywardServicesApiFactory.provideSkywardServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private StationsApi stationsApi() {
      // The factory is named provideLanguageService but returns the StationsApi binding. Keep it
      // distinct from stationsEksApi, which uses a separate factory.
      return StationsModule_ProvideLanguageServiceFactory.provideLanguageService(stationsModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private StationsEksApi stationsEksApi() {
      return StationsModule_ProvideStationsEksServiceFactory.provideStationsEksService(stationsModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private SupportServiceApi supportServiceApi() {
      // The factory name carries the base_productionRelease suffix. Renaming the module or its
      // build variant changes this identifier.
      return DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory.provideEksDeviceRegisterServicesApi$base_productionRelease(deviceRegisterRepositoryModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private UiUtils uiUtils() {
      return UiCommonModule_ProvideUiUtilsFactory.provideUiUtils(uiCommonModule, provideTypefaceHelperProvider.get());
    }

    private UpdateContentUseCase updateContentUseCase() {
      // Argument order is positional. The EKS content service and the support API are built new
      // here, while JSON, the content repository and the update publisher come from Providers.
      return new UpdateContentUseCase(eksContentService(), supportServiceApi(), tridionDatabaseDAO(), providesJsonProvider.get(), provideTranslatorProvider.get(), provideUpdateProvider.get());
    }

    private UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase() {
      // Only the use case is new per call. The repository it wraps comes from
      // flyMetaDataRepositoryProvider.
      return new UpdateFlyMetaDataUseCase(flyMetaDataRepositoryProvider.get());
    }

    private UpdateLanguageConfigurationUseCase updateLanguageConfigurationUseCase(
        ) {
      // All nine dependencies come from Provider fields, so the use case is the only object this
      // call constructs. The order of the translation providers must match the constructor, since
      // several may share a supertype.
      return new UpdateLanguageConfigurationUseCase(provideTranslationProvider.get(), providesOfficesTranslationProvider.get(), providesLocationsTranslationProvider.get(), providesItemsListTranslationProvider.get(), providesChauffeurTranslationProvider.get(), provideGlobalAppConfigProvider.get(), providesTridionTripsUtilsProvider.get(), provideTripsMetaDataHelperProvider.get(), regionalSettingsRepositoryProvider.get());
    }

    private DeviceRegisterUseCase deviceRegisterUseCase() {
      // A new use case is made per call around the repository from
      // deviceRegisterRepositoryProvider.
      return new DeviceRegisterUseCase(deviceRegisterRepositoryProvider.get());
    }

    private WorkerFactory workerFactory() {
      // Every call rebuilds the pre-cache and content-update use cases along with their full
      // dependency chains. Callers that need a single WorkerFactory should keep the returned
      // instance rather than call this again.
      return new WorkerFactory(preCacheFoodAndBeverageUseCase(), updateContentUseCase(), provideTranslationProvider.get(), provideConfigurationsRepositoryProvider.get());
    }
  }
}
