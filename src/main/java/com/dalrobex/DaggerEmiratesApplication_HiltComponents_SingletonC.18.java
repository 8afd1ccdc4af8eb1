package com.dalrobex;
import com.dalrobex.analytics.AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory;
import com.dalrobex.base.device.repository.DeviceRegisterRepository;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule_ProvidesAkamaiServiceFactory;
import com.dalrobex.di.AppModule_ProvidesJsonFactory;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule_ProvideMobileMeasurementFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_ApplicationScopeFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAnalyticsContextFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAnalyticsFacadeFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideConnectivityUtilFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideDBHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEmiratesNetworkLayerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEncryptFieldTypeConverterFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideErrorRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseAnalyticsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseAnalyticsTrackerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideForceLogoutPublisherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGlobalAppConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGoogleApiAvailabilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGoogleApiUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNetworkStatusProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideOTPublishersHeadlessSDKFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideQuantumMetricNetworkInterceptorWrapperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsDatabaseFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsPassportsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSwrveAnalyticsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTridionContentProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTripsMetaDataHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUpdateProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesAccountManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesBoxeverDAOFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesBoxeverHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesCacheDAOFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesChauffeurTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesCountryLangaugeProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkHandlerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeviceTokenServicesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesItemsListTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesLocationsTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesOfficesTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesPushNotificationUtilitiesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesRememberMeServiceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSessionHandlerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSessionStorageFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSharedPreferencesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSkywardsTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesStreamDataProviderFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesTridionTripsUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesUrlValidatorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesWebServicesConfigurationFactory;
import com.dalrobex.injection.modules.GsonModule_ProvideGsonFactory;
import com.dalrobex.injection.modules.MonitoringModule_ProvidesAppDynamicsMonitoringFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvidesProductDaoFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_SingleThreadSchedulerFactory;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslationProviderFactory;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslatorFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesWorkerConfigurationFactory;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.internal.data.repository.server.ServerCacheRepository;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.login.di.UserModule_ProvideUserRepositoryFactory;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.network.TokenAuthenticator;
import com.dalrobex.network.authentication.di.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.dalrobex.network.di.CacheModule_ProvideCacheFactoryFactory;
import com.dalrobex.network.di.CacheModule_ProvideJsonCacheFactoryFactory;
import com.dalrobex.network.server.di.ServerCacheModule_ProvidesServerCacheApiFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.newmytrips.di.TripsFFPModule_ProvidesFFPInMemoryCacheFactory;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.di.BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.observability.dynatrace.DynatraceClientModule_ProvideDynatraceClientFactory;
import com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter;
import com.dalrobex.storage.util.RequestIdGenerator;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule_ProvidesEkDatabaseFactory;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule_ProvidesRoomCacheDaoFactory;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideSimpleStorageFactoryFactory;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideTridionDBHelperFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveLifecycleFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrvePushNotificationListenerFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveSdkProxyFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveUserIdProviderFactory;
import com.dalrobex.swrve.interceptor.SwrveInterceptorProvider;
import com.dalrobex.translation.di.TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory;
import com.dalrobex.translation.repository.FlyMetaDataRepository;
import com.dalrobex.translation.store.TranslationStorageModule_ProvideTranslationStorageFactory;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.UiCommonModule_ProvideTypefaceHelperFactory;
import com.dalrobex.utils.di.UtilitiesModule_ProvideAppUtilityFactory;
import com.dalrobex.utils.di.UtilitiesModule_ProvideFragmentTransactionManagerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Holds the module instances and provider fields that the cases below read. Each case resolves
   * its dependencies by calling get() on another provider field or a helper method here. A binding
   * can only be built once everything it reads can be built.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    /**
     * Lets the component's own code use the same singletonCImpl name that the nested providers use
     * to reach it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serves every binding of this component, and the integer id picks
     * which one. Renumbering a case without updating the provider built with that id sends callers
     * to a different binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads modules and other providers through this reference, so this provider is
       * only usable once those fields on the component have been set.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get0. It is fixed when the provider is built.
       */
      private final int id;

      /**
       * Builds the object for this provider's id. The cast to T is unchecked, so the id must be
       * paired with a provider field whose declared type matches the value its case returns.
       * Otherwise the mismatch shows up later as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          // The translation provider needs both the resource bundle store (case 1) and the
          // translator (case 5). Case 1 in turn needs the simple storage factory (case 2), which
          // needs the JSON instance (case 4). Asking for case 0 can therefore build that whole
          // chain first.
          return (T) TranslationModule_ProvideTranslationProviderFactory.provideTranslationProvider(singletonCImpl.translationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceBundleResponseStoreProvider.get(), singletonCImpl.provideTranslatorProvider.get());

          case 1:
          return (T) TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory.provideResourceBundleResponseStore(singletonCImpl.translationRepositoryModule, singletonCImpl.provideSimpleStorageFactoryProvider.get());

          case 2:
          // The Tridion database DAO comes from a helper method and the JSON instance from case 4.
          return (T) SimpleStorageModule_ProvideSimpleStorageFactoryFactory.provideSimpleStorageFactory(singletonCImpl.simpleStorageModule, singletonCImpl.tridionDatabaseDAO(), singletonCImpl.providesJsonProvider.get());

          case 3:
          return (T) SimpleStorageModule_ProvideTridionDBHelperFactory.provideTridionDBHelper(singletonCImpl.simpleStorageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4:
          return (T) AppModule_ProvidesJsonFactory.providesJson(singletonCImpl.appModule);

          case 5:
          return (T) TranslationModule_ProvideTranslatorFactory.provideTranslator(singletonCImpl.translationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.translationDao());

          case 6:
          return (T) EmiratesModule_ProvidesItemsListTranslationProviderFactory.providesItemsListTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 7: // com.dalrobex.translation.store.TridionResponseStore
          // This store reads the same simple storage factory (case 2) that the resource bundle
          // store and the fly metadata repository (case 50) use.
          return (T) new TridionResponseStore(singletonCImpl.provideSimpleStorageFactoryProvider.get(), singletonCImpl.provideTranslationStorageProvider.get());

          case 8:
          return (T) TranslationStorageModule_ProvideTranslationStorageFactory.provideTranslationStorage(singletonCImpl.translationStorageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9:
          // The metadata helper needs the translation provider (case 0), so it triggers the
          // translation chain the first time it is built.
          return (T) EmiratesModule_ProvideTripsMetaDataHelperFactory.provideTripsMetaDataHelper(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.getTripsMetaDataUseCase());

          case 10:
          return (T) EmiratesModule_ProvidesSessionStorageFactory.providesSessionStorage(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 11:
          // The global app config is read by most other cases. It depends on shared preferences
          // (case 12) and on an app utility obtained by a direct static call.
          return (T) EmiratesModule_ProvideGlobalAppConfigFactory.provideGlobalAppConfig(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule));

          case 12:
          return (T) EmiratesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          // The arguments are passed in the exact order of the module method's parameters. Eleven
          // values go in, among them the token authenticator (case 29) and the session handler
          // reached through the web services configuration (cases 14 and 15). Moving an argument
          // changes which value lands in which parameter, and same-typed parameters would not be
          // caught.
          return (T) EmiratesModule_ProvideEmiratesNetworkLayerFactory.provideEmiratesNetworkLayer(singletonCImpl.emiratesModule, singletonCImpl.providesWebServicesConfigurationProvider.get(), singletonCImpl.providesAppDynamicsMonitoringProvider.get(), singletonCImpl.observabilityFacadeImplProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideQuantumMetricNetworkInterceptorWrapperProvider.get(), SwrveModule_ProvideSwrveUserIdProviderFactory.provideSwrveUserIdProvider(singletonCImpl.swrveModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.chuckerInterceptorProvider(), singletonCImpl.providesJsonProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get());

          case 14:
          // The web services configuration depends on the session handler. Building the network
          // layer therefore also builds the session handler, its cache DAO, the session storage
          // and the device token services.
          return (T) EmiratesModule_ProvidesWebServicesConfigurationFactory.providesWebServicesConfiguration(singletonCImpl.emiratesModule, singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 15:
          // The session handler also takes the observability facade (case 19). That facade gathers
          // six sets of reporters and the application scope, so creating a session handler pulls
          // in the whole observability setup.
          return (T) EmiratesModule_ProvidesSessionHandlerFactory.providesSessionHandler(singletonCImpl.emiratesModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.securityEncryptionService(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.observabilityFacadeImplProvider.get(), singletonCImpl.providesDeviceTokenServicesProvider.get());

          case 16:
          return (T) EmiratesModule_ProvidesCacheDAOFactory.providesCacheDAO(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDBHelperProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 17:
          // This DB helper is read by both the cache DAO (case 16) and the EK database (case 80)
          // through one provider field.
          return (T) EmiratesModule_ProvideDBHelperFactory.provideDBHelper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18:
          return (T) EmiratesModule_ProvidesDeviceTokenServicesFactory.providesDeviceTokenServices(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.dalrobex.observability.ObservabilityFacadeImpl
          // The argument order must stay in line with the constructor: startup, request events,
          // web view state, session identity, session attributes, errors, then the scope. The six
          // sets come from helper methods on the component, not from provider fields.
          return (T) new ObservabilityFacadeImpl(singletonCImpl.setOfObservabilityStartup(), singletonCImpl.setOfRequestEventReporter(), singletonCImpl.setOfWebViewStateReporter(), singletonCImpl.setOfSessionIdentityReporter(), singletonCImpl.setOfSessionAttributesReporter(), singletonCImpl.setOfErrorReporter(), singletonCImpl.applicationScopeProvider.get());

          case 20: // com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter
          // The adapter reads the same Google API utils provider (case 21) that the monitoring
          // binding (case 25) uses.
          return (T) new DynatraceObservabilityAdapter(singletonCImpl.provideGoogleApiUtilsProvider.get(), singletonCImpl.provideDynatraceClientProvider.get(), singletonCImpl.providesDeviceTokenServicesProvider.get());

          case 21:
          return (T) EmiratesModule_ProvideGoogleApiUtilsFactory.provideGoogleApiUtils(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideGoogleApiAvailabilityProvider.get());

          case 22:
          return (T) EmiratesModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(singletonCImpl.emiratesModule);

          case 23:
          // The client factory is called with no module instance, unlike most cases here.
          return (T) DynatraceClientModule_ProvideDynatraceClientFactory.provideDynatraceClient();

          case 24:
          // The application scope is given the IO dispatcher from the same module. Work launched
          // in this scope is therefore dispatched on that dispatcher, not the main thread.
          return (T) CoroutineDispatchersModule_ApplicationScopeFactory.applicationScope(singletonCImpl.coroutineDispatchersModule, CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));

          case 25:
          return (T) MonitoringModule_ProvidesAppDynamicsMonitoringFactory.providesAppDynamicsMonitoring(singletonCImpl.monitoringModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideGoogleApiUtilsProvider.get());

          case 26:
          return (T) GsonModule_ProvideGsonFactory.provideGson(singletonCImpl.gsonModule);

          case 27:
          // The IO scheduler comes from a direct static call on the Rx module each time. The
          // update provider is read from case 28.
          return (T) EmiratesModule_ProvideQuantumMetricNetworkInterceptorWrapperFactory.provideQuantumMetricNetworkInterceptorWrapper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideUpdateProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 28:
          return (T) EmiratesModule_ProvideUpdateProviderFactory.provideUpdateProvider(singletonCImpl.emiratesModule);

          case 29: // com.dalrobex.network.TokenAuthenticator
          // The authenticator receives the IO dispatcher directly from the module method on each
          // build, not through a provider field. The authentication repository, the remember-me
          // service and the force-logout publisher are read from providers.
          return (T) new TokenAuthenticator(singletonCImpl.provideAuthenticationRepositoryProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideForceLogoutPublisherProvider.get());

          case 30:
          // The remember-me service here is read from the same provider field (case 32) as the
          // token authenticator and the user repository (case 56).
          return (T) AuthenticationModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(singletonCImpl.authenticationModule, singletonCImpl.providesAkamaiServiceProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.reAuthenticationApi());

          case 31:
          return (T) AkamaiServiceModule_ProvidesAkamaiServiceFactory.providesAkamaiService(singletonCImpl.akamaiServiceModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32:
          // The remember-me service takes the shared preferences, the account manager (case 33),
          // the context and the security encryption service, in that order.
          return (T) EmiratesModule_ProvidesRememberMeServiceFactory.providesRememberMeService(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesAccountManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.securityEncryptionService());

          case 33:
          return (T) EmiratesModule_ProvidesAccountManagerFactory.providesAccountManager(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34:
          return (T) EmiratesModule_ProvideForceLogoutPublisherFactory.provideForceLogoutPublisher(singletonCImpl.emiratesModule);

          case 35:
          // The trips utils take five translation sources in this order: general, locations,
          // skywards, items list and metadata helper.
          return (T) EmiratesModule_ProvidesTridionTripsUtilsFactory.providesTridionTripsUtils(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesSkywardsTranslationProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get());

          case 36:
          return (T) EmiratesModule_ProvidesLocationsTranslationProviderFactory.providesLocationsTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 37:
          return (T) EmiratesModule_ProvidesSkywardsTranslationProviderFactory.providesSkywardsTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get(), singletonCImpl.retrieveSkywardsMetaDataUseCase());

          case 38:
          // The helper receives eight arguments in module order. The Boxever API and the consent
          // manager come from helper methods, and the DAO, connectivity util and update provider
          // come from provider fields.
          return (T) EmiratesModule_ProvidesBoxeverHelperFactory.providesBoxeverHelper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesBoxeverDAOProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.boxeverApi(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.consentManagerImpl(), singletonCImpl.provideUpdateProvider.get());

          case 39:
          return (T) EmiratesModule_ProvidesBoxeverDAOFactory.providesBoxeverDAO(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          // The connectivity util depends on the network status provider (case 41). It is shared
          // by cases 38, 65 and 71.
          return (T) EmiratesModule_ProvideConnectivityUtilFactory.provideConnectivityUtil(singletonCImpl.emiratesModule, singletonCImpl.provideNetworkStatusProvider.get());

          case 41:
          return (T) EmiratesModule_ProvideNetworkStatusProviderFactory.provideNetworkStatusProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          return (T) EmiratesModule_ProvideOTPublishersHeadlessSDKFactory.provideOTPublishersHeadlessSDK(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43:
          return (T) EmiratesModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44:
          return (T) PushNotificationDatabaseModule_ProvidesProductDaoFactory.providesProductDao(singletonCImpl.pushNotificationDatabaseModule, singletonCImpl.getPushNotificationDatabaseProvider.get());

          case 45:
          // The push notification database needs the migrations factory (case 46) and the
          // encrypting type converter (case 47) before it can be opened.
          return (T) PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory.getPushNotificationDatabase(singletonCImpl.pushNotificationDatabaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMigrationsFactoryProvider.get(), singletonCImpl.provideEncryptFieldTypeConverterProvider.get());

          case 46:
          return (T) PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory.provideMigrationsFactory(singletonCImpl.pushNotificationDatabaseModule);

          case 47:
          // The encrypting type converter is read by both the push notification database (case 45)
          // and the skywards database (case 93) through the same provider field.
          return (T) EmiratesModule_ProvideEncryptFieldTypeConverterFactory.provideEncryptFieldTypeConverter(singletonCImpl.emiratesModule, singletonCImpl.securityEncryptionService());

          case 48:
          return (T) EmiratesModule_ProvidesOfficesTranslationProviderFactory.providesOfficesTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.providesChauffeurTranslationProvider.get());

          case 49:
          // The chauffeur translation provider builds its update use case through a helper method
          // and also reads the Tridion response store (case 7). The offices provider (case 48)
          // only receives this result.
          return (T) EmiratesModule_ProvidesChauffeurTranslationProviderFactory.providesChauffeurTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.updateFlyMetaDataUseCase(), singletonCImpl.tridionResponseStoreProvider.get());

          case 50: // com.dalrobex.translation.repository.FlyMetaDataRepository
          return (T) new FlyMetaDataRepository(singletonCImpl.provideSimpleStorageFactoryProvider.get());

          case 51: // com.dalrobex.more.language.repository.RegionalSettingsRepository
          // The regional settings repository needs the analytics facade (case 53), so asking for
          // it builds the whole analytics chain described there.
          return (T) new RegionalSettingsRepository(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesCountryLangaugeProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get());

          case 52:
          return (T) EmiratesModule_ProvidesCountryLangaugeProviderFactory.providesCountryLangaugeProvider(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.tridionResponseStoreProvider.get());

          case 53:
          // The analytics facade pulls in five trackers and repositories. These cover the Firebase
          // tracker (case 54), the user repository through the analytics context (cases 55 and
          // 56), the configurations repository through case 58, and the helper from case 38.
          // Building the facade can therefore touch the session handler and the network-free
          // storage layers.
          return (T) EmiratesModule_ProvideAnalyticsFacadeFactory.provideAnalyticsFacade(singletonCImpl.emiratesModule, singletonCImpl.provideFirebaseAnalyticsTrackerProvider.get(), singletonCImpl.provideAnalyticsRepository$datalayer_productionReleaseProvider.get(), singletonCImpl.provideFirebaseRepositoryProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get(), singletonCImpl.provideSwrveAnalyticsProvider.get());

          case 54:
          // The dev feature toggle manager comes from a helper method on the component, not a
          // provider field.
          return (T) EmiratesModule_ProvideFirebaseAnalyticsTrackerFactory.provideFirebaseAnalyticsTracker(singletonCImpl.emiratesModule, singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.provideAnalyticsContextProvider.get());

          case 55:
          return (T) EmiratesModule_ProvideAnalyticsContextFactory.provideAnalyticsContext(singletonCImpl.emiratesModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 56:
          return (T) UserModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.userModule, singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 57:
          return (T) AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory.provideAnalyticsRepository$datalayer_productionRelease(singletonCImpl.analyticsRepositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 58:
          return (T) EmiratesModule_ProvideFirebaseRepositoryFactory.provideFirebaseRepository(singletonCImpl.emiratesModule, singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 59:
          // The configurations repository gets its support service API from a helper method, the
          // same source used by the device register repository (case 87) and the URL configuration
          // repository (case 97).
          return (T) ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory.provideConfigurationsRepository(singletonCImpl.configurationsRepositoryModule, singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.supportServiceApi(), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideUpdateProvider.get());

          case 60:
          // The SDK proxy is obtained through a direct static call on the module each time it is
          // needed here and in case 82, not through a provider field.
          return (T) EmiratesModule_ProvideSwrveAnalyticsFactory.provideSwrveAnalytics(singletonCImpl.emiratesModule, singletonCImpl.provideSwrveRepository$datalayer_productionReleaseProvider.get(), SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(singletonCImpl.swrveModule));

          case 61:
          return (T) SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory.provideSwrveRepository$datalayer_productionRelease(singletonCImpl.swrveRepositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 62:
          return (T) UiCommonModule_ProvideTypefaceHelperFactory.provideTypefaceHelper(singletonCImpl.uiCommonModule);

          case 63:
          // The worker configuration wraps the delegating worker factory (case 64), and case 64
          // builds its delegate from the component's workerFactory() method.
          return (T) WorkManagerModule_ProvidesWorkerConfigurationFactory.providesWorkerConfiguration(singletonCImpl.workManagerModule, singletonCImpl.providesDelegatingWorkerFactoryProvider.get());

          case 64:
          return (T) WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory.providesDelegatingWorkerFactory(singletonCImpl.workManagerModule, singletonCImpl.workerFactory());

          case 65:
          // The repository takes sixteen dependencies in constructor order. Four of them are
          // service APIs built from the same session storage and network layer (cases 66 to 69).
          // The cache factory (case 72) is passed both directly and inside the flowable data
          // provider factory (case 71).
          return (T) new NewMyTripsRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideEksFoodAndBeverageServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideEksBaggageTrackerApiProvider.get(), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.flowableDataProviderFactoryProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.serverCacheRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.providesFFPInMemoryCacheProvider.get(), singletonCImpl.requestIdGeneratorProvider.get());

          case 66:
          // Cases 66 to 69 take the session storage first and then the network layer.
          return (T) NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory.provideEksOlciServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 67:
          return (T) NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory.provideMyTripsServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 68:
          return (T) NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory.provideEksMyTripsServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 69:
          return (T) NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory.provideEksFoodAndBeverageServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 70:
          // The baggage tracker factory takes the network layer first and the session storage
          // second, the reverse of cases 66 to 69, and is called with no module instance.
          return (T) BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory.provideEksBaggageTrackerApi(singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 71: // com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory
          return (T) new FlowableDataProviderFactory(singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());

          case 72:
          // Two cache factories share the same cache DAO provider. This one serializes with Gson
          // (case 26), and the JSON cache factory below uses the JSON instance (case 4).
          return (T) CacheModule_ProvideCacheFactoryFactory.provideCacheFactory(singletonCImpl.cacheModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 73:
          return (T) CacheModule_ProvideJsonCacheFactoryFactory.provideJsonCacheFactory(singletonCImpl.cacheModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.providesJsonProvider.get());

          case 74:
          return (T) new ServerCacheRepository(singletonCImpl.providesServerCacheApiProvider.get());

          case 75:
          return (T) ServerCacheModule_ProvidesServerCacheApiFactory.providesServerCacheApi(singletonCImpl.serverCacheModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 76:
          return (T) TripsFFPModule_ProvidesFFPInMemoryCacheFactory.providesFFPInMemoryCache(singletonCImpl.tripsFFPModule);

          case 77:
          return (T) new RequestIdGenerator(singletonCImpl.provideGlobalAppConfigProvider.get());

          case 78:
          return (T) EmiratesModule_ProvidesStreamDataProviderFactoryFactory.providesStreamDataProviderFactory(singletonCImpl.emiratesModule, singletonCImpl.providesRoomCacheDaoProvider.get());

          case 79:
          return (T) NewCacheModule_ProvidesRoomCacheDaoFactory.providesRoomCacheDao(singletonCImpl.newCacheModule, singletonCImpl.providesEkDatabaseProvider.get());

          case 80:
          return (T) NewCacheModule_ProvidesEkDatabaseFactory.providesEkDatabase(singletonCImpl.newCacheModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDBHelperProvider.get());

          case 81:
          return (T) EmiratesModule_ProvideNotificationConfigFactory.provideNotificationConfig(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82:
          // The lifecycle binding needs the push notification listener (case 83), which needs the
          // interceptor provider (case 84), the notification repository (case 85) and finally the
          // product DAO (case 44) over the push notification database (case 45).
          return (T) SwrveModule_ProvideSwrveLifecycleFactory.provideSwrveLifecycle(singletonCImpl.swrveModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSwrvePushNotificationListenerProvider.get(), SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(singletonCImpl.swrveModule), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 83:
          return (T) SwrveModule_ProvideSwrvePushNotificationListenerFactory.provideSwrvePushNotificationListener(singletonCImpl.swrveModule, singletonCImpl.swrveInterceptorProvider.get());

          case 84:
          return (T) new SwrveInterceptorProvider(singletonCImpl.provideNotificationRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 85:
          return (T) PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.pushNotificationDatabaseModule, singletonCImpl.providesProductDaoProvider.get());

          case 86:
          // The schedulers are passed in a fixed order, single-thread first and main-thread
          // second. Swapping them would still satisfy the types but would run the work on the
          // wrong threads.
          return (T) EmiratesModule_ProvidesPushNotificationUtilitiesFactory.providesPushNotificationUtilities(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.deviceRegisterUseCase(), RxModule_SingleThreadSchedulerFactory.singleThreadScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

          case 87: // com.dalrobex.base.device.repository.DeviceRegisterRepository
          return (T) new DeviceRegisterRepository(singletonCImpl.supportServiceApi());

          case 88:
          return (T) UtilitiesModule_ProvideFragmentTransactionManagerFactory.provideFragmentTransactionManager(singletonCImpl.utilitiesModule);

          case 89:
          return (T) EmiratesModule_ProvideErrorRepositoryFactory.provideErrorRepository(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get());

          case 90:
          return (T) EmiratesModule_ProvideTridionContentProviderFactory.provideTridionContentProvider(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get());

          case 91:
          return (T) EmiratesModule_ProvideSkywardsPassportsFactory.provideSkywardsPassports(singletonCImpl.emiratesModule, singletonCImpl.skywardsProfileRepoProvider.get());

          case 92: // com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
          // The profile repository needs the skywards database (case 93), a loyalty API from a
          // helper method, the configurations repository and the session handler.
          return (T) new SkywardsProfileRepo(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get());

          case 93:
          return (T) EmiratesModule_ProvideSkywardsDatabaseFactory.provideSkywardsDatabase(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEncryptFieldTypeConverterProvider.get());

          case 94:
          // The MMP binding takes seven arguments, with the IO scheduler and the IP country
          // repository coming last. The analytics helper and the IP country repository come from
          // helper methods.
          return (T) MobileMeasurementModule_ProvideMobileMeasurementFactory.provideMobileMeasurement(singletonCImpl.mobileMeasurementModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.deferredDeeplinkPreferencesProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.ipCountryRepository());

          case 95: // com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences
          return (T) new DeferredDeeplinkPreferences(singletonCImpl.providesSharedPreferencesProvider.get());

          case 96: // com.dalrobex.base.utils.OnboardingUtil
          // The onboarding util shares the consent manager helper method with case 38.
          return (T) new OnboardingUtil(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.consentManagerImpl());

          case 97:
          return (T) ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory.provideConfigurationUrlsRepository(singletonCImpl.configurationsRepositoryModule, singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.supportServiceApi());

          case 98:
          // The URI builder is created by a direct static call, then passed to the validator
          // together with the context.
          return (T) EmiratesModule_ProvidesUrlValidatorFactory.providesUrlValidator(singletonCImpl.emiratesModule, EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 99:
          return (T) EmiratesModule_ProvidesDeepLinkHandlerFactory.providesDeepLinkHandler(singletonCImpl.emiratesModule);

          // Any id outside 0 to 99 ends here and throws AssertionError carrying the id. A
          // misnumbered provider therefore fails on its first call instead of quietly returning an
          // object of the wrong type.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
