package com.dalrobex;

import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.di.AppModule;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.di.EventsModule;
import com.dalrobex.ice.utils.panasonic.PanasonicModule;
import com.dalrobex.ice.utils.persistence.PersistenceModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.EmiratesModule_ProvideChuckerInterceptorProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSecurityEncryptionServiceFactory;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.injection.modules.MonitoringModule;
import com.dalrobex.injection.modules.MyTripsServicesModule;
import com.dalrobex.injection.modules.NavigationModule;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslationSQLDaoFactory;
import com.dalrobex.injection.modules.WorkManagerModule;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.network.ChuckerInterceptorProvider;
import com.dalrobex.network.authentication.ReAuthenticationApi;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.authentication.di.AuthenticationModule_ProvidesAuthenticationApiFactory;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.open.di.OpenServicesModule_ProvideOpenServicesApiFactory;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.observability.capability.ErrorReporter;
import com.dalrobex.observability.capability.ObservabilityStartup;
import com.dalrobex.observability.capability.RequestEventReporter;
import com.dalrobex.observability.capability.SessionAttributesReporter;
import com.dalrobex.observability.capability.SessionIdentityReporter;
import com.dalrobex.observability.capability.WebViewStateReporter;
import com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideTridionDatabaseDAOFactory;
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.storagelayer.database.simplestorage.TridionDatabaseDAO;
import com.dalrobex.storagelayer.database.tridion.TranslationDao;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveUserIdProviderFactory;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.di.UtilitiesModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.serialization.json.Json;

/**
 * Holds the singleton component implementation. The nested class is the only member here.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * The singleton-level component. One instance holds every module passed to the constructor and
   * the providers built from them. The private helpers below build dependencies that have no
   * provider field of their own.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final CoroutineDispatchersModule coroutineDispatchersModule;

    private final MobileMeasurementModule mobileMeasurementModule;

    private final PanasonicModule panasonicModule;

    private final PromotionalCodeServiceModule promotionalCodeServiceModule;

    private final UserModule userModule;

    private final TripsFFPModule tripsFFPModule;

    private final PushNotificationDatabaseModule pushNotificationDatabaseModule;

    private final ContentModule contentModule;

    private final FoodAndBeverageListModule foodAndBeverageListModule;

    private final MonitoringModule monitoringModule;

    private final MyTripsServicesModule myTripsServicesModule;

    private final BoardingPassServiceModule boardingPassServiceModule;

    private final EmiratesModule emiratesModule;

    private final NativeSearchModule nativeSearchModule;

    private final WorkManagerModule workManagerModule;

    private final CacheModule cacheModule;

    private final TranslationModule translationModule;

    private final ServerCacheModule serverCacheModule;

    /**
     * This module shares its simple name with the OpenServicesModule imported at the top, so it is
     * written with its full package. The field holding the imported one is openServicesModule. The
     * types differ, so a swapped assignment fails to compile.
     */
    private final com.dalrobex.injection.modules.OpenServicesModule openServicesModule2;

    private final EventsModule eventsModule;

    private final TranslationRepositoryModule translationRepositoryModule;

    private final LastMileDeliveryModule lastMileDeliveryModule;

    private final IpCountryModule ipCountryModule;

    private final NavigationModule navigationModule;

    private final PersistenceModule persistenceModule;

    private final OfflineSnackBarModule offlineSnackBarModule;

    private final NewMyTripsServiceModule newMyTripsServiceModule;

    private final NewCacheModule newCacheModule;

    private final UiCommonModule uiCommonModule;

    private final SkywardsUseCaseModule skywardsUseCaseModule;

    private final SimpleStorageModule simpleStorageModule;

    private final SkywardServicesModule skywardServicesModule;

    private final FlightStatusServiceModule flightStatusServiceModule;

    private final RxModule rxModule;

    private final StationsModule stationsModule;

    private final WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule;

    private final UtilitiesModule utilitiesModule;

    /**
     * Fully qualified because the imported AuthenticationModule from the network package is a
     * different class. That one is stored in authenticationModule and is the one
     * reAuthenticationApi uses.
     */
    private final com.dalrobex.authentication.di.AuthenticationModule authenticationModule2;

    private final BuildConfigModule buildConfigModule;

    private final ConfigurationsRepositoryModule configurationsRepositoryModule;

    private final SwrveModule swrveModule;

    private final DeviceRegisterRepositoryModule deviceRegisterRepositoryModule;

    private final TranslationStorageModule translationStorageModule;

    private final GsonModule gsonModule;

    private final SamsungWalletServiceModule samsungWalletServiceModule;

    private final AnalyticsRepositoryModule analyticsRepositoryModule;

    private final OpenServicesModule openServicesModule;

    private final ConfigurationsManagersModule configurationsManagersModule;

    private final SwrveRepositoryModule swrveRepositoryModule;

    private final MyTripsUseCaseModule myTripsUseCaseModule;

    private final SamsungWalletRepositoryModule samsungWalletRepositoryModule;

    private final AkamaiServiceModule akamaiServiceModule;

    private final AuthenticationModule authenticationModule;

    /**
     * Unlike the module fields, these are not final because they are assigned inside initialize
     * and initialize2, after the constructor has stored the modules.
     */
    private Provider<TridionDBHelper> provideTridionDBHelperProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

    private Provider<ObservabilityFacadeImpl> observabilityFacadeImplProvider;

    private Provider<IWebServicesConfiguration> providesWebServicesConfigurationProvider;

    private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

    private Provider<DeviceTokenService> providesDeviceTokenServicesProvider;

    private Provider<DynatraceObservabilityAdapter> dynatraceObservabilityAdapterProvider;

    private SingletonCImpl(AkamaiServiceModule akamaiServiceModuleParam,
        AnalyticsRepositoryModule analyticsRepositoryModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        com.dalrobex.authentication.di.AuthenticationModule authenticationModuleParam,
        AuthenticationModule authenticationModuleParam2,
        BoardingPassServiceModule boardingPassServiceModuleParam,
        BuildConfigModule buildConfigModuleParam, CacheModule cacheModuleParam,
        ConfigurationsManagersModule configurationsManagersModuleParam,
        ConfigurationsRepositoryModule configurationsRepositoryModuleParam,
        ContentModule contentModuleParam, CoroutineDispatchersModule coroutineDispatchersModuleParam,
        DeviceRegisterRepositoryModule deviceRegisterRepositoryModuleParam,
        EmiratesModule emiratesModuleParam, EventsModule eventsModuleParam,
        FlightStatusServiceModule flightStatusServiceModuleParam,
        FoodAndBeverageListModule foodAndBeverageListModuleParam, GsonModule gsonModuleParam,
        IpCountryModule ipCountryModuleParam, LastMileDeliveryModule lastMileDeliveryModuleParam,
        MobileMeasurementModule mobileMeasurementModuleParam, MonitoringModule monitoringModuleParam,
        MyTripsServicesModule myTripsServicesModuleParam,
        MyTripsUseCaseModule myTripsUseCaseModuleParam, NativeSearchModule nativeSearchModuleParam,
        NavigationModule navigationModuleParam, NewCacheModule newCacheModuleParam,
        NewMyTripsServiceModule newMyTripsServiceModuleParam,
        OfflineSnackBarModule offlineSnackBarModuleParam,
        com.dalrobex.injection.modules.OpenServicesModule openServicesModuleParam,
        OpenServicesModule openServicesModuleParam2, PanasonicModule panasonicModuleParam,
        PersistenceModule persistenceModuleParam,
        PromotionalCodeServiceModule promotionalCodeServiceModuleParam,
        PushNotificationDatabaseModule pushNotificationDatabaseModuleParam, RxModule rxModuleParam,
        SamsungWalletRepositoryModule samsungWalletRepositoryModuleParam,
        SamsungWalletServiceModule samsungWalletServiceModuleParam,
        ServerCacheModule serverCacheModuleParam, SimpleStorageModule simpleStorageModuleParam,
        SkywardServicesModule skywardServicesModuleParam,
        SkywardsUseCaseModule skywardsUseCaseModuleParam, StationsModule stationsModuleParam,
        SwrveModule swrveModuleParam, SwrveRepositoryModule swrveRepositoryModuleParam,
        TranslationModule translationModuleParam,
        TranslationRepositoryModule translationRepositoryModuleParam,
        TranslationStorageModule translationStorageModuleParam, TripsFFPModule tripsFFPModuleParam,
        UiCommonModule uiCommonModuleParam, UserModule userModuleParam,
        UtilitiesModule utilitiesModuleParam,
        WayFinderAirportRepositoryModule wayFinderAirportRepositoryModuleParam,
        WorkManagerModule workManagerModuleParam) {
      // The modules are stored before the initialize calls because the helper methods below read
      // these fields rather than the constructor parameters.
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.coroutineDispatchersModule = coroutineDispatchersModuleParam;
      this.mobileMeasurementModule = mobileMeasurementModuleParam;
      this.panasonicModule = panasonicModuleParam;
      this.promotionalCodeServiceModule = promotionalCodeServiceModuleParam;
      this.userModule = userModuleParam;
      this.tripsFFPModule = tripsFFPModuleParam;
      this.pushNotificationDatabaseModule = pushNotificationDatabaseModuleParam;
      this.contentModule = contentModuleParam;
      this.foodAndBeverageListModule = foodAndBeverageListModuleParam;
      this.monitoringModule = monitoringModuleParam;
      this.myTripsServicesModule = myTripsServicesModuleParam;
      this.boardingPassServiceModule = boardingPassServiceModuleParam;
      this.emiratesModule = emiratesModuleParam;
      this.nativeSearchModule = nativeSearchModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.cacheModule = cacheModuleParam;
      this.translationModule = translationModuleParam;
      this.serverCacheModule = serverCacheModuleParam;
      this.openServicesModule2 = openServicesModuleParam;
      this.eventsModule = eventsModuleParam;
      this.translationRepositoryModule = translationRepositoryModuleParam;
      this.lastMileDeliveryModule = lastMileDeliveryModuleParam;
      this.ipCountryModule = ipCountryModuleParam;
      this.navigationModule = navigationModuleParam;
      this.persistenceModule = persistenceModuleParam;
      this.offlineSnackBarModule = offlineSnackBarModuleParam;
      this.newMyTripsServiceModule = newMyTripsServiceModuleParam;
      this.newCacheModule = newCacheModuleParam;
      this.uiCommonModule = uiCommonModuleParam;
      this.skywardsUseCaseModule = skywardsUseCaseModuleParam;
      this.simpleStorageModule = simpleStorageModuleParam;
      this.skywardServicesModule = skywardServicesModuleParam;
      this.flightStatusServiceModule = flightStatusServiceModuleParam;
      this.rxModule = rxModuleParam;
      this.stationsModule = stationsModuleParam;
      this.wayFinderAirportRepositoryModule = wayFinderAirportRepositoryModuleParam;
      this.utilitiesModule = utilitiesModuleParam;
      this.authenticationModule2 = authenticationModuleParam;
      this.buildConfigModule = buildConfigModuleParam;
      this.configurationsRepositoryModule = configurationsRepositoryModuleParam;
      this.swrveModule = swrveModuleParam;
      this.deviceRegisterRepositoryModule = deviceRegisterRepositoryModuleParam;
      this.translationStorageModule = translationStorageModuleParam;
      this.gsonModule = gsonModuleParam;
      this.samsungWalletServiceModule = samsungWalletServiceModuleParam;
      this.analyticsRepositoryModule = analyticsRepositoryModuleParam;
      this.openServicesModule = openServicesModuleParam2;
      this.configurationsManagersModule = configurationsManagersModuleParam;
      this.swrveRepositoryModule = swrveRepositoryModuleParam;
      this.myTripsUseCaseModule = myTripsUseCaseModuleParam;
      this.samsungWalletRepositoryModule = samsungWalletRepositoryModuleParam;
      this.akamaiServiceModule = akamaiServiceModuleParam;
      this.authenticationModule = authenticationModuleParam2;
      // The provider fields stay null until this call and the next one have run, so nothing may
      // call get() on them, or any helper below, before both have returned. Both calls take the
      // same module arguments in the same order.
      initialize(akamaiServiceModuleParam, analyticsRepositoryModuleParam, appModuleParam, applicationContextModuleParam, authenticationModuleParam, authenticationModuleParam2, boardingPassServiceModuleParam, buildConfigModuleParam, cacheModuleParam, configurationsManagersModuleParam, configurationsRepositoryModuleParam, contentModuleParam, coroutineDispatchersModuleParam, deviceRegisterRepositoryModuleParam, emiratesModuleParam, eventsModuleParam, flightStatusServiceModuleParam, foodAndBeverageListModuleParam, gsonModuleParam, ipCountryModuleParam, lastMileDeliveryModuleParam, mobileMeasurementModuleParam, monitoringModuleParam, myTripsServicesModuleParam, myTripsUseCaseModuleParam, nativeSearchModuleParam, navigationModuleParam, newCacheModuleParam, newMyTripsServiceModuleParam, offlineSnackBarModuleParam, openServicesModuleParam, openServicesModuleParam2, panasonicModuleParam, persistenceModuleParam, promotionalCodeServiceModuleParam, pushNotificationDatabaseModuleParam, rxModuleParam, samsungWalletRepositoryModuleParam, samsungWalletServiceModuleParam, serverCacheModuleParam, simpleStorageModuleParam, skywardServicesModuleParam, skywardsUseCaseModuleParam, stationsModuleParam, swrveModuleParam, swrveRepositoryModuleParam, translationModuleParam, translationRepositoryModuleParam, translationStorageModuleParam, tripsFFPModuleParam, uiCommonModuleParam, userModuleParam, utilitiesModuleParam, wayFinderAirportRepositoryModuleParam, workManagerModuleParam);
      // Runs only after initialize, so any provider set up here can refer to providers that
      // initialize has already assigned. Swapping the two calls would leave those references null.
      initialize2(akamaiServiceModuleParam, analyticsRepositoryModuleParam, appModuleParam, applicationContextModuleParam, authenticationModuleParam, authenticationModuleParam2, boardingPassServiceModuleParam, buildConfigModuleParam, cacheModuleParam, configurationsManagersModuleParam, configurationsRepositoryModuleParam, contentModuleParam, coroutineDispatchersModuleParam, deviceRegisterRepositoryModuleParam, emiratesModuleParam, eventsModuleParam, flightStatusServiceModuleParam, foodAndBeverageListModuleParam, gsonModuleParam, ipCountryModuleParam, lastMileDeliveryModuleParam, mobileMeasurementModuleParam, monitoringModuleParam, myTripsServicesModuleParam, myTripsUseCaseModuleParam, nativeSearchModuleParam, navigationModuleParam, newCacheModuleParam, newMyTripsServiceModuleParam, offlineSnackBarModuleParam, openServicesModuleParam, openServicesModuleParam2, panasonicModuleParam, persistenceModuleParam, promotionalCodeServiceModuleParam, pushNotificationDatabaseModuleParam, rxModuleParam, samsungWalletRepositoryModuleParam, samsungWalletServiceModuleParam, serverCacheModuleParam, simpleStorageModuleParam, skywardServicesModuleParam, skywardsUseCaseModuleParam, stationsModuleParam, swrveModuleParam, swrveRepositoryModuleParam, translationModuleParam, translationRepositoryModuleParam, translationStorageModuleParam, tripsFFPModuleParam, uiCommonModuleParam, userModuleParam, utilitiesModuleParam, wayFinderAirportRepositoryModuleParam, workManagerModuleParam);
    }

    /**
     * Calls the module method on every call and keeps no result. It shares the database helper
     * provider with translationDao, so both data access objects read through whatever helper that
     * provider returns.
     */
    private TridionDatabaseDAO tridionDatabaseDAO() {
      return SimpleStorageModule_ProvideTridionDatabaseDAOFactory.provideTridionDatabaseDAO(simpleStorageModule, provideTridionDBHelperProvider.get());
    }

    /**
     * Built from the same helper provider as tridionDatabaseDAO, so any change to how that helper
     * is provided affects both.
     */
    private TranslationDao translationDao() {
      return TranslationModule_ProvideTranslationSQLDaoFactory.provideTranslationSQLDao(translationModule, provideTridionDBHelperProvider.get());
    }

    /**
     * Depends on the device token service provider, so it fails if called before initialization
     * has assigned that field.
     */
    private SecurityEncryptionService securityEncryptionService() {
      return EmiratesModule_ProvideSecurityEncryptionServiceFactory.provideSecurityEncryptionService(emiratesModule, providesDeviceTokenServicesProvider.get());
    }

    /**
     * Each of these six sets holds exactly one element, the object returned by the adapter
     * provider. Every call asks the provider again, so the sets share one instance only if that
     * provider returns the same object each time. ImmutableSet rejects null, so a null from the
     * provider throws here. Adding a second implementation of any of these capabilities means
     * adding it to that set as well.
     */
    private Set<ObservabilityStartup> setOfObservabilityStartup() {
      return ImmutableSet.<ObservabilityStartup>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<RequestEventReporter> setOfRequestEventReporter() {
      return ImmutableSet.<RequestEventReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<WebViewStateReporter> setOfWebViewStateReporter() {
      return ImmutableSet.<WebViewStateReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<SessionIdentityReporter> setOfSessionIdentityReporter() {
      return ImmutableSet.<SessionIdentityReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<SessionAttributesReporter> setOfSessionAttributesReporter() {
      return ImmutableSet.<SessionAttributesReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<ErrorReporter> setOfErrorReporter() {
      return ImmutableSet.<ErrorReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    /**
     * Built on every call from the application context that ApplicationContextModule supplies. It
     * goes through no provider field, so it can be called before the providers are set.
     */
    private ChuckerInterceptorProvider chuckerInterceptorProvider() {
      return EmiratesModule_ProvideChuckerInterceptorProviderFactory.provideChuckerInterceptorProvider(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The arguments follow the factory's parameter order: session storage, global config, user id
     * provider, observability facade, web services configuration, then Json. The user id provider
     * is built from the module on every call, not taken from a provider field. Every other
     * argument comes from a provider that initialize or initialize2 must already have assigned.
     */
    private ReAuthenticationApi reAuthenticationApi() {
      return AuthenticationModule_ProvidesAuthenticationApiFactory.providesAuthenticationApi(authenticationModule, providesSessionStorageProvider.get(), provideGlobalAppConfigProvider.get(), SwrveModule_ProvideSwrveUserIdProviderFactory.provideSwrveUserIdProvider(swrveModule), observabilityFacadeImplProvider.get(), providesWebServicesConfigurationProvider.get(), providesJsonProvider.get());
    }

    /**
     * This uses openServicesModule, the one from the network services package, not
     * openServicesModule2. It needs the session storage and network layer providers to be set.
     */
    private OpenServicesApi openServicesApi() {
      return OpenServicesModule_ProvideOpenServicesApiFactory.provideOpenServicesApi(openServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }
  }
}
