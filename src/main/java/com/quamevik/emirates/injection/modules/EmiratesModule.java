/*
 * Builds the application-wide object graph: preferences, session and web-service configuration,
 * typed API clients, content managers, analytics helpers, push handling and the Room database.
 * Most providers are @Singleton, so each yields one instance per component, while unscoped ones
 * build a new object per injection. Data moves in layers: the application and SharedPreferences
 * feed stores and configs, SessionHandler feeds WebServicesConfig, which configures
 * ApiClientFactory, and that factory creates each API client from the request context and
 * AuthenticationService. Repositories and helpers then sit on those clients, the database and
 * TridionManager. Dagger orders construction from the parameters, so a provider may use a binding
 * declared anywhere in the file.
 */
package com.quamevik.emirates.injection.modules;

import android.accounts.AccountManager;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.services.open.NoAuthenticatedOpenServicesApi;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.skywards.SkywardsMacGyverApi;
import com.dalrobex.network.skywards.SkywardsServicesApi;
import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.boxever.BoxeverDAO;
import com.quamevik.emirates.boxever.BoxeverHelper;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.GTMFly;
import com.quamevik.emirates.gtm.GTMLoginRegister;
import com.quamevik.emirates.gtm.GTMMyTrips;
import com.quamevik.emirates.gtm.GTMUtilities;
import com.quamevik.emirates.gtm.IGTMFly;
import com.quamevik.emirates.gtm.IGTMLoginRegister;
import com.quamevik.emirates.gtm.IGTMMyTrips;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import o.WebViewOptionsFactory;
import o.MetaDataStore;
import o.ApiClientFactory;
import o.AppCache;
import o.AuthApi;
import o.AuthStateStore;
import o.LoginRetryPolicy;
import o.ClassLookup;
import o.AppConfig;
import o.SharedPrefsAppConfig;
import o.AppConfig2;
import o.AuthenticationService;
import o.CcTokenInfoAction;
import o.LanguageConfig;
import o.ApiRequestContext;
import o.SessionHandlerImpl;
import o.CcSurchargeInfoAction;
import o.SessionHandler;
import o.AuditLogAction;
import o.FlyServiceImpl;
import o.FlyService;
import o.DefaultDataProviderFactory;
import o.WebServicesConfig;
import o.KeyStoreImpl;
import o.KeyStore;
import o.ApiRequestContextImpl;
import o.SkywardsSharedPrefsManager;
import o.DeepLinkHelper;
import o.TierBenefitsMapper;
import o.UriHelper;
import o.LoyaltySettings;
import o.CacheDaoImpl;
import o.CacheDao;
import o.PushNotificationsValidator;
import o.TridionManager;
import o.RetrieveSkywardsMetaDataUseCase;
import o.ContentMetadataStorage;
import o.TridionImpl;
import o.Tridion;
import o.TridionManagerImpl;
import o.AppVersionTextProvider;
import o.AppVersionTextProviderImpl;
import o.UpdateFlyMetaDataUseCase;
import o.AkamaiServiceImpl;
import o.AkamaiService;
import o.WebServicesConfigImpl;
import o.RetrievePasswordActionImpl;
import o.AccountStore;
import o.AndroidPayHelper;
import o.ChauffeurRules;
import o.MyTripsViewUtils;
import o.AuthFailureHandler;
import o.LocationService;
import o.LocationServiceImpl;
import o.Lifecycle2;
import o.PushNotificationUtilitiesImpl;
import o.Scheduler;
import o.TagManager;
import o.DataLayer;
import o.JsonConverter;
import o.JsonConverterBuilder;
import o.ValueDeserializer;
import o.JsonPrimitiveValue;
import o.DataProvider;
import o.AnalyticsManagerImpl;
import o.AnalyticsManager2;
import o.BoxeverEventFactory;
import o.UpdateProvider;
import o.NavigationModuleManagerImpl;
import o.NavigationModuleManager;
import o.TypefaceHelper;
import o.BitmapConverterImpl;
import o.LogNotificationPayload;
import o.RememberMeService;
import o.RememberMeServiceImpl;
import o.BitmapConverter;
import o.LoginStateStore;
import o.PreferencesLoginStateStore;
import o.AnalyticsWrapper;
import o.TextValue;
import o.PushHelper;
import o.ContentDao;
import o.ProfileImageDiskSource;
import o.SpecialOffersRepository;
import o.LogoutAction;
import o.LogoutActionImpl;
import o.ProfileImageRepository;
import o.TierBenefitsInteractor;
import o.TripsMetaDataHelper;
import o.TripPathUtil;
import o.BaggageAllowanceUtility;
import o.SkywardsDatabaseMigrations$1;
import o.SkywardsDatabaseMigrations$2;
import o.SkywardsDatabaseMigrations$10;
import o.SkywardsDatabaseMigrations$6;
import o.SkywardsDatabaseMigrations$8;
import o.SkywardsDatabaseMigrations$9;
import o.SkywardsDatabaseMigrations$7;
import o.SkywardsDatabaseMigrations$14;
import o.SkywardsDatabaseMigrations$13;
import o.SkywardsDatabaseMigrations$4;
import o.SkywardsDatabaseMigrations$3;
import o.SkywardsDatabaseMigrations$5;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Module
public class EmiratesModule {

    /**
     * Room database name passed to databaseBuilder below; changing it makes Room open a different
     * database file and leaves the existing data behind.
     */
    public static final String SKYWARDS = "skywards";
    /**
     * Read directly by provideEmiratesApplication and providesAkamaiService rather than resolved
     * through the graph.
     */
    private final EmiratesApplication emiratesApplication;

    public EmiratesModule(EmiratesApplication emiratesApplication) {
        this.emiratesApplication = emiratesApplication;
    }

    @Provides
    public Application provideApplication(EmiratesApplication emiratesApplication) {
        return emiratesApplication;
    }

    @Provides
    public AppConfig2 provideGlobalAppConfig(SharedPreferences preferences) {
        // Unscoped: each injection wraps the singleton SharedPreferences in a new
        // SharedPrefsAppConfig, so all copies use the same preference store.
        return new SharedPrefsAppConfig(preferences);
    }

    @Provides
    public LoginStateStore provideModuleUpdateProvider(SharedPreferences preferences) {
        // Binds LoginStateStore to a preferences-backed store; provideModulesRepository consumes
        // this binding.
        return new PreferencesLoginStateStore(preferences);
    }

    @Provides
    public AppVersionTextProvider provideAppVersionTextProvider(Tridion tridion, AppConfig2 appConfig) {
        return new AppVersionTextProviderImpl(tridion, appConfig);
    }

    @Singleton
    @Provides
    public ApiClientFactory provideEmiratesNetworkLayer(WebServicesConfig config) {
        // Singleton, so every API client created below and in the monitoring module shares one
        // factory and its WebServicesConfig.
        return new ApiClientFactory(config);
    }

    @Provides
    @Singleton
    public SharedPreferences providesSharedPreferences(EmiratesApplication app) {
        // Uses the default preference file; this one instance backs the config, login-state,
        // remember-me, content-manager, push and navigation bindings.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Singleton
    public AccountManager providesAccountManager(EmiratesApplication app) {
        // The application context is cast back to EmiratesApplication, so it must be that class or
        // the cast throws ClassCastException.
        return (AccountManager)((EmiratesApplication) app.getApplicationContext()).getSystemService(Context.ACCOUNT_SERVICE);
    }

    @Provides
    @Singleton
    public RememberMeService providesRememberMeService(SharedPreferences sharedPreferences, AccountManager accountManager, EmiratesApplication emiratesApplication, Object identityManager) {
        // Passes a fixed identifier string with the preferences and account manager;
        // identityManager is resolved by its plain Object type, the same binding
        // providesSessionHandler receives.
        return new RememberMeServiceImpl(sharedPreferences, accountManager, "com.dalrobex.ekandroid", identityManager);
    }

    @Singleton
    @Provides
    public TridionManager providesTridionManager(SharedPreferences prefs, EmiratesApplication context,  RetrieveSkywardsMetaDataUseCase metaUseCase, UpdateFlyMetaDataUseCase flyUseCase, ContentDao contentDao) {
        // Reads a string array by its generated resource id; if that id no longer names a
        // string-array resource, getStringArray throws Resources.NotFoundException when the
        // manager is first provided.
        return new TridionManagerImpl(prefs, metaUseCase, context.getResources().getStringArray(2130903041),
                flyUseCase, contentDao);
    }

    @Provides @Singleton
    public TripsMetaDataHelper provideTripsMetaDataHelper(TridionManager tridionManager, MetaDataStore metaDataStore) {
        // Both arguments are singletons, and TridionTripsUtils, TridionImpl and
        // WebViewOptionsFactory receive this same helper, so they read the same metadata.
        return new TripsMetaDataHelper(tridionManager, metaDataStore);
    }

    @Provides
    @Singleton
    public AndroidPayHelper providesAndroidPay(WebServicesConfig servicesConfig, ApiRequestContext apiRequestContext, IGTMUtilities igtmUtilities, TripsMetaDataHelper tripsMetaDataHelper) {
        // Combines the singleton web-service config, request context, GTM utilities and trips
        // metadata helper into one shared instance.
        return new AndroidPayHelper(servicesConfig, apiRequestContext, igtmUtilities, tripsMetaDataHelper);
    }

    @Singleton
    @Provides
    public KeyStore provideOpenServices(WebServicesConfig webServicesConfig, ApiRequestContext apiRequestContext) {
        return new KeyStoreImpl(webServicesConfig, apiRequestContext);
    }

    @Singleton
    @Provides
    public FlyService provideFlyService(AppConfig appConfig, @Named("mainThreadScheduler") Scheduler mainScheduler, @Named("ioScheduler") Scheduler ioScheduler, CcTokenInfoAction ccTokenInfoAction,
                                 CcSurchargeInfoAction ccSurchargeInfoAction, AuditLogAction auditLogAction) {
        // The implementation takes the io scheduler before the main-thread one, the reverse of
        // this method's parameter order; the @Named qualifiers, not position, decide which
        // scheduler reaches each parameter.
        return new FlyServiceImpl(appConfig, ioScheduler, mainScheduler, ccTokenInfoAction, ccSurchargeInfoAction, auditLogAction);
    }


    @Provides
    @Singleton
    public AkamaiService providesAkamaiService() {
        // Built from the module's own application field, so it needs no other binding.
        return new AkamaiServiceImpl(emiratesApplication);
    }

    @Provides
    @Singleton
    public WebServicesConfig providesWebServicesConfiguration(SessionHandler sessionHandler, AkamaiService akamaiService) {
        // ApiClientFactory depends on this config, so SessionHandler and AkamaiService must both
        // be buildable before any API client can be created.
        return new WebServicesConfigImpl(sessionHandler, akamaiService);
    }

    @Provides @Singleton
    public SessionHandler providesSessionHandler(CacheDao cacheDao, ApiRequestContext apiRequestContext, Object identityManager) {
        // CacheDao and ApiRequestContext are singletons created from the application.
        return new SessionHandlerImpl(cacheDao, apiRequestContext, identityManager);
    }

    @Provides
    public AuthStateStore provideRetrievePasswordAction(AppConfig appConfig, AccountStore errorResponseTransformer, NoAuthenticatedOpenServicesApi noAuthenticatedOpenServicesApi, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainScheduler) {
        // Unscoped, so each injection creates a new RetrievePasswordActionImpl with its own
        // AccountStore from provideErrorResponseTransformer; the io scheduler is passed before the
        // main-thread one.
        return new RetrievePasswordActionImpl(appConfig, errorResponseTransformer, noAuthenticatedOpenServicesApi, ioScheduler, mainScheduler);
    }

    @Provides
    public AccountStore provideErrorResponseTransformer() {
        return new AccountStore();
    }

    @Singleton
    @Provides
    public AuthApi provideIAuthenticationService(AuthenticationService authenticationService) {
        // Re-exposes the injected AuthenticationService as AuthApi; provideSessionReAuthenticator
        // does the same for LanguageConfig, so callers of either type reach that service object.
        return authenticationService;
    }

    @Singleton
    @Provides
    public LanguageConfig provideSessionReAuthenticator(AuthenticationService authenticationService) {
        return authenticationService;
    }

    @Provides @Singleton
    public AppConfig providesEncryptionService() {
        // The outer try turns any throwable from the reflective creation into an unchecked throw
        // through sneakyThrow, so this provider declares no checked exceptions.
        try {
            try {
                // The implementation class is resolved at runtime and created reflectively
                Class<?> cls = (Class<?>) ClassLookup.lookup(4, 0, (char)0);
                // The looked-up class needs a no-argument constructor, or NoSuchMethodException is
                // thrown; a result that is not an AppConfig fails the cast with
                // ClassCastException.
                return (AppConfig) cls.getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Unwraps one level: a constructor that throws, say, IllegalStateException
                // surfaces from newInstance as InvocationTargetException with that cause, and the
                // cause is rethrown instead. A throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler the method
            // cannot end without a value.
            throw sneakyThrow(thrown);
        }
    }

    @Provides @Singleton
    public ApiRequestContext providesSessionStorage(EmiratesApplication app) {
        return new ApiRequestContextImpl(app);
    }

    @Provides @Singleton
    public TridionTripsUtils providesTridionTripsUtils(TridionManager tridionManager, TripsMetaDataHelper tripsMetaDataHelper) {
        return new TridionTripsUtils(tridionManager, tripsMetaDataHelper);
    }

    @Provides
    public BitmapConverter provideBitmapConverter() {
        return new BitmapConverterImpl();
    }

    @Provides @Singleton
    public LoginRetryPolicy providesDeviceTokenServices(EmiratesApplication app) {
        return new LoginRetryPolicy(app);
    }

    @Provides @Singleton
    public ChauffeurRules providesChauffeurRules(TridionTripsUtils tridionTripsUtils) {
        return new ChauffeurRules(tridionTripsUtils);
    }

    @Provides
    @Singleton
    TridionBackgroundService provideTridionBackgroundService() {
        // Package-private and argument-free; as a singleton, the same service object is handed to
        // every injection.
        return new TridionBackgroundService();
    }

    @Provides
    @Singleton
    public IGTMFly providesFly() {
        return new GTMFly();
    }

    @Provides
    @Singleton
    public IGTMLoginRegister providesLoginRegister() {
        return new GTMLoginRegister();
    }

    @Provides
    @Singleton
    public IGTMMyTrips providesMyTrips() {
        return new GTMMyTrips();
    }

    @Provides @Singleton
    public Lifecycle2 providesPushNotificationUtilities(EmiratesApplication app, SharedPreferences prefs, PushHelper pushHelper, @Named("singleThreadScheduler") Scheduler singleThreadScheduler, @Named("mainThreadScheduler") Scheduler mainScheduler) {
        // FirebaseInstanceId.getInstance() is called once, when this singleton is first provided,
        // and needs the default FirebaseApp to be initialized by then; the single-thread scheduler
        // is passed before the main-thread one.
        return new PushNotificationUtilitiesImpl(app, prefs, singleThreadScheduler, mainScheduler, FirebaseInstanceId.getInstance(), pushHelper);
    }

    @Provides
    @Singleton
    public IGTMUtilities providesGTMUtilities(EmiratesApplication app, IGTMLoginRegister igtmLoginRegister, IGTMFly igtmFly, IGTMMyTrips igtmMyTrips, WebServicesConfig servicesConfig, SessionHandler sessionHandler) {
        // Combines the three singleton GTM helpers with the web-service config and session
        // handler; AndroidPayHelper, LogoutAction and AnalyticsManager2 consume this binding.
        return new GTMUtilities(app, igtmLoginRegister, igtmFly, igtmMyTrips, servicesConfig, sessionHandler);
    }

    @Provides
    @Singleton
    public GTMCommonTags provideGTMCommonTags() {
        return new GTMCommonTags();
    }

    @Provides
    @Singleton
    public CacheDao providesCacheDAO(EmiratesApplication app) {
        return new CacheDaoImpl(app);
    }

    @Provides
    @Singleton
    public DefaultDataProviderFactory provideDefaultDataProviderFactory(SessionHandler sessionHandler, CacheDao cacheDao, JsonConverter jsonConverter) {
        // Receives the unqualified JsonConverter, not the @Named("pushGson") converter from
        // providePushGson, because Dagger matches qualifiers exactly.
        return new DefaultDataProviderFactory(sessionHandler, cacheDao, jsonConverter);
    }

    @Provides @Singleton
    public LocationService providesLocationService(EmiratesApplication app) {
        return new LocationServiceImpl(app);
    }

    @Provides
    @Singleton
    public MyTripsViewUtils providesMyTripsViewUtils(TridionManager tridionManager, TridionTripsUtils tridionTripsUtils, EmiratesApplication emiratesApplication) {
        // The application goes first to the constructor even though it is the last parameter here.
        return new MyTripsViewUtils(emiratesApplication, tridionManager, tridionTripsUtils);
    }

    @Provides @Singleton
    public BoxeverHelper providesBoxeverHelper(EmiratesApplication app, BoxeverDAO boxeverDAO) {
        return new BoxeverHelper(app, boxeverDAO);
    }

    @Provides
    public BoxeverEventFactory provideBoxeverEventFactory() {
        // Unscoped, so each AnalyticsManager2 that is provided gets a fresh event factory.
        return new BoxeverEventFactory();
    }

    @Provides @Singleton
    public BoxeverDAO providesBoxeverDAO(EmiratesApplication app) {
        return new BoxeverDAO(app);
    }

    @Provides
    @Named("pushGson")
    @Singleton
    public JsonConverter providePushGson() {
        // Reached only where @Named("pushGson") is requested; it adds custom readers for DateTime
        // and TextValue, and other types get no custom reader here.
        JsonConverterBuilder jsonConverterBuilder = new JsonConverterBuilder();
        jsonConverterBuilder.registerTypeAdapter(DateTime.class, (ValueDeserializer<DateTime>) (jsonNode, type, deserializationContext) -> {
            // The pattern has no fraction or zone, so seconds followed by ".123" or "Z" are
            // rejected: parseDateTime throws IllegalArgumentException when text is left unparsed.
            // Parsing uses the default time zone because the formatter sets none.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            if (jsonNode instanceof JsonPrimitiveValue) {
                return formatter.parseDateTime(((JsonPrimitiveValue) jsonNode).getAsString());
            }
            // Objects, arrays and other non-primitive nodes are refused rather than mapped.
            throw new IllegalStateException("Not a JSON Primitive: " + jsonNode);
        });

        jsonConverterBuilder.registerTypeAdapter(TextValue.class, (ValueDeserializer<TextValue>) (jsonNode, type, deserializationContext) -> {
            if (jsonNode instanceof JsonPrimitiveValue) {
                // Wraps the primitive's string form in a TextValue; non-primitive nodes fail the
                // same way as for DateTime.
                return new TextValue(((JsonPrimitiveValue) jsonNode).getAsString());
            }
            throw new IllegalStateException("Not a JSON Primitive: " + jsonNode);
        });

        return jsonConverterBuilder.create();
    }

    @Provides
    public EmiratesApplication provideEmiratesApplication() {
        // Unscoped, yet it always returns the constructor's instance, so the application stays a
        // single object.
        return emiratesApplication;
    }

    @Provides
    @Singleton
    public Tridion provideTridionContentProvider(TridionManager tridionManager, TripsMetaDataHelper tripsMetaDataHelper) {
        // This singleton is the Tridion that ActivityContextModule's dialog maker and the
        // app-version, web-view and navigation providers consume.
        return new TridionImpl(tridionManager, tripsMetaDataHelper);
    }

    @Provides @Singleton
    public BaggageAllowanceUtility provideBaggageAllowanceUtility(TridionManager tridionManager) {
        return new BaggageAllowanceUtility(tridionManager);
    }

    @Provides
    @Singleton
    public DataProvider provideGlobalNavigationLockingProvider() {
        // DataProvider and UpdateProvider take no arguments; as singletons, one instance of each
        // is shared across the graph.
        return new DataProvider();
    }

    @Provides
    @Singleton
    public UpdateProvider provideUpdateProvider() {
        return new UpdateProvider();
    }

    @Provides
    public LogNotificationPayload provideLogNotificationPayload(EmiratesApplication emiratesApplication) {
        return new LogNotificationPayload(emiratesApplication);
    }

    @Provides
    public PushNotificationsValidator providePushNotificationsValidator(JsonConverter jsonConverter) {
        // Like the data-provider factory, this receives the unqualified JsonConverter.
        return new PushNotificationsValidator(jsonConverter);
    }

    @Singleton
    @Provides
    public TierBenefitsMapper provideGAHelper(EmiratesApplication app, GTMCommonTags gtmCommonTags) {
        DataLayer dataLayer = TagManager.getInstance(app).dataLayer;
        // The static AnalyticsWrapper is created on first use and then reused, so this helper and
        // any other reader of AnalyticsWrapper.instance share one wrapper.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        return new TierBenefitsMapper(dataLayer, analyticsWrapper, gtmCommonTags);
    }

    @Provides
    public SkywardsMacGyverApi provideSkywardsMacGyverApi(ApiClientFactory apiClientFactory, ApiRequestContext apiRequestContext, AuthenticationService authenticationService) {
        // Each typed client comes from the shared factory with the request context and
        // AuthenticationService; the integer argument differs per API (7 here, 4 and 5 below) and
        // is passed through unchanged.
        return apiClientFactory.createApi(SkywardsMacGyverApi.class, 7, apiRequestContext, authenticationService);
    }

    @Provides
    public SkywardsServicesApi provideSkywardsServicesApi(ApiClientFactory apiClientFactory, ApiRequestContext apiRequestContext, AuthenticationService authenticationService) {
        return apiClientFactory.createApi(SkywardsServicesApi.class, 4, apiRequestContext, authenticationService);
    }

    @Provides
    public LogoutAction provideLogoutAction(SessionHandler sessionHandler, RememberMeService rememberMeService, SkywardsServicesApi servicesApi, IGTMUtilities igtmUtilities) {
        // Unscoped: each injection builds a new LogoutActionImpl and a new SkywardsServicesApi
        // client, while the session handler, remember-me service and GTM utilities are shared
        // singletons.
        return new LogoutActionImpl(sessionHandler, rememberMeService, servicesApi, igtmUtilities);
    }

    @Singleton
    @Provides
    public SWDatabase provideSkywardsDatabase(EmiratesApplication application) {
        // Room keys migrations by their start and end versions, so their order in this list does
        // not matter. When no chain of them leads from the installed version to the current one,
        // fallbackToDestructiveMigration drops and recreates the tables, losing stored data.
        return Room.databaseBuilder(application, SWDatabase.class, SKYWARDS)
                .addMigrations(
                        new SkywardsDatabaseMigrations$1(),
                        new SkywardsDatabaseMigrations$2(),
                        new SkywardsDatabaseMigrations$10(),
                        new SkywardsDatabaseMigrations$6(),
                        new SkywardsDatabaseMigrations$8(),
                        new SkywardsDatabaseMigrations$9(),
                        new SkywardsDatabaseMigrations$7(),
                        new SkywardsDatabaseMigrations$14(),
                        new SkywardsDatabaseMigrations$13(),
                        new SkywardsDatabaseMigrations$4(),
                        new SkywardsDatabaseMigrations$3(),
                        new SkywardsDatabaseMigrations$5()
                )
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    public EmiratesApi provideEmiratesApi(ApiClientFactory apiClientFactory, ApiRequestContext apiRequestContext, AuthenticationService authenticationService) {
        return apiClientFactory.createApi(EmiratesApi.class, 5, apiRequestContext, authenticationService);
    }

    @Singleton
    @Provides
    public TierBenefitsInteractor providesSkywardsProfileRepo(SkywardsMacGyverApi servicesApi, SWDatabase database) {
        // One interactor is shared; SpecialOffersRepository receives it along with the same
        // database and API client.
        return new TierBenefitsInteractor(servicesApi, database);
    }

    @Provides
    public SpecialOffersRepository providesSpecialOffersRepository(SkywardsMacGyverApi servicesApi, SWDatabase database, TierBenefitsInteractor tierBenefitsInteractor) {
        // The constructor order is database, API, interactor, unlike the parameter order here.
        return new SpecialOffersRepository(database, servicesApi, tierBenefitsInteractor);
    }

    @Singleton
    @Provides
    public SkywardsSharedPrefsManager providesSkywardsSharedPrefsManager(EmiratesApplication application) {
        return new SkywardsSharedPrefsManager(application);
    }

    @Provides
    public AnalyticsManager2 provideAnalyticsManager(IGTMUtilities igtmUtilities, GTMCommonTags commonTags, BoxeverHelper boxeverHelper, BoxeverEventFactory boxeverEventFactory) {
        return new AnalyticsManagerImpl(igtmUtilities, commonTags, boxeverHelper, boxeverEventFactory);
    }

    @Singleton
    @Provides
    public DeepLinkHelper providesDeepLinkHelper(SessionHandler sessionHandler) {
        return new DeepLinkHelper(sessionHandler);
    }

    @Singleton
    @Provides
    public WebViewOptionsFactory providesWebViewOptionsFactory(WebServicesConfig webServicesConfig, AppConfig2 appConfig, TripsMetaDataHelper tripsMetaDataHelper, Tridion tridion) {
        return new WebViewOptionsFactory(webServicesConfig, appConfig, tripsMetaDataHelper, tridion);
    }

    @Singleton
    @Provides
    public ProfileImageDiskSource providesProfileImageDiskSource(EmiratesApplication application) {
        return new ProfileImageDiskSource(application);
    }

    @Singleton
    @Provides
    public ProfileImageRepository provideProfileImageRepository(SWDatabase database, EmiratesApi emiratesApi, ProfileImageDiskSource profileImageDiskSource) {
        // The constructor takes the API client before the database, the reverse of this method's
        // parameters.
        return new ProfileImageRepository(emiratesApi, database, profileImageDiskSource);
    }

    @Provides
    public NavigationModuleManager provideModulesRepository(SharedPreferences sharedPreferences, AppConfig2 appConfig, LoginStateStore loginStateStore, Tridion tridion) {
        // Unscoped: a new manager per injection, all sharing the singleton preferences and
        // Tridion.
        return new NavigationModuleManagerImpl(sharedPreferences, appConfig, loginStateStore, tridion);
    }

    @Provides
    public UriHelper provideUriHelper() {
        return new UriHelper();
    }

    @Singleton
    @Provides
    public LoyaltySettings provideSkywardsTabIndexSelector() {
        return new LoyaltySettings();
    }

    @Provides
    public AuthFailureHandler providesAuthenticationFailureProcessor() {
        return new AuthFailureHandler();
    }

    @Provides
    public AppCache provideEmiratesCache() {
        // AppCache.create() is called on every injection because this binding is unscoped.
        return AppCache.create();
    }

    @Provides
    public TridionContentUpdatedMetadataStore provideLastSuccessfulUpdateTimestampStore(ContentMetadataStorage contentMetadataStorage) {
        // Wraps the injected ContentMetadataStorage in a new store each time it is requested.
        return new TridionContentUpdatedMetadataStore(contentMetadataStorage);
    }

    @Singleton
    @Provides
    public TypefaceHelper provideTypefaceHelper() {
        return new TypefaceHelper();
    }

    @Singleton
    @Provides
    public TripPathUtil providesTripPathUtil(){
        return new TripPathUtil();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; T is inferred as RuntimeException at the call site, so the caller
        // needs no throws clause.
        throw (T) thrown;
    }

}
