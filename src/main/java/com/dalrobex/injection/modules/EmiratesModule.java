/*
 * Builds the app's shared objects for a Dagger graph. Each provider method turns its parameters,
 * which Dagger resolves from other bindings, into one object; methods marked Singleton run once
 * per component and their result is reused, while unmarked ones run again for every injection.
 * Network access forms a chain: cache DAO and SessionStorage feed the session handler, the session
 * handler feeds the web-services configuration, and that configuration feeds the single network
 * layer from which the API interfaces are created. Translation providers mostly read the shared
 * TridionResponseStore, and the analytics trackers are combined behind one AnalyticFacade. The
 * last bindings expose already-built singletons under extra interface types, so consumers of those
 * interfaces share one object.
 */
package com.dalrobex.injection.modules;

import android.accounts.AccountManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.dalrobex.EmiratesApplication;
import com.dalrobex.analytics.AnalyticFacadeImpl;
import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsContextImpl;
import com.dalrobex.analytics.AnalyticsManagerImpl;
import com.dalrobex.analytics.AnalyticsRepository;
import com.dalrobex.analytics.BoxeverEventFactory;
import com.dalrobex.analytics.DummyAnalyticsTrackerImpl;
import com.dalrobex.analytics.firebase.FirebaseAnalyticsTrackerImpl;
import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsManager;
import com.dalrobex.base.analytics.AnalyticsTracker;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.connectivity.ConnectivityUtilImpl;
import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.device.usecase.DeviceRegisterUseCase;
import com.dalrobex.base.globalnavigation.DeepLinkHandler;
import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepositoryImpl;
import com.dalrobex.base.language.CountryProvider;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.repository.FirebaseRepository;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.book.BookFlightDeepLinkExtrasConsumable;
import com.dalrobex.boxever.BoxeverDAO;
import com.dalrobex.boxever.BoxeverHelper;
import com.dalrobex.common.AsianDateFormatter;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.common.NetworkStateProviderImpl;
import com.dalrobex.common.RememberMeService;
import com.dalrobex.common.avatar.placeholder.AvatarPlaceholderProvider;
import com.dalrobex.common.bitmap.BitmapConverter;
import com.dalrobex.common.bitmap.BitmapConverterImpl;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProviderImpl;
import com.dalrobex.configuration.WebServicesConfiguration;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ek.android.BuildConfig;
import com.dalrobex.ek.android.R;
import com.dalrobex.files.download.FileDownloadUseCase;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;
import com.dalrobex.home.utils.ResourceProvider;
import com.dalrobex.ice.IceNotificationInfoFactoryImpl;
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import com.dalrobex.internal.data.notification.NotificationSettingsRepository;
import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.internal.data.repository.files.FileDownloadRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.internal.data.repository.swrve.SwrveEventsRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.SkywardsMigrationFactory;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.mytrips.TripsMetaDataHelper;
import com.dalrobex.mytrips.newtriplist.usecase.TripPathFormatterImpl;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.mytrips.usecase.GetTripsMetaDataUseCase;
import com.dalrobex.network.ChuckerInterceptorProvider;
import com.dalrobex.network.ChuckerInterceptorProviderImpl;
import com.dalrobex.network.EmiratesNetworkLayer;
import com.dalrobex.network.JsonExtKt;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.TokenAuthenticator;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.boxever.BoxeverApi;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.config.GlobalAppConfigImpl;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.VoucherApi;
import com.dalrobex.network.support.dataprovider.DefaultDataProviderFactory;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.network.webservices.IOpenServices;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.network.webservices.OpenServices;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;
import com.dalrobex.notificationcentre.notificationlist.NotificationManagerWrapperImpl;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.panasonicwrapper.services.MediaMetadata;
import com.dalrobex.presentation.UIUtil.ChauffeurRules;
import com.dalrobex.presentation.location.ILocationService;
import com.dalrobex.presentation.location.LocationServiceHelper;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.presentation.pushnotifications.PushNotificationUtilities;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.richnotification.NotificationBuilderProvider;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.richnotification.RichNotificationHelper;
import com.dalrobex.session.InMemorySessionStorage;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.ProfileImageRepository;
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import com.dalrobex.storagelayer.database.sql.dao.CacheDAO;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.swrve.SwrveTracker;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import com.dalrobex.threatmetrix.TMXProfilingWrapper;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.dalrobex.threatmetrix.ThreatMetrixRepository;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;
import com.dalrobex.translation.BaggageAllowanceTranslationProviderImpl;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.ChauffeurTranslationProviderImpl;
import com.dalrobex.translation.CityNameProviderImpl;
import com.dalrobex.translation.CountryLanguageProvider;
import com.dalrobex.translation.CountryLanguageProviderImpl;
import com.dalrobex.translation.ItemsListTranslationProviderImpl;
import com.dalrobex.translation.LocationsTranslationProviderImpl;
import com.dalrobex.translation.OfficesTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProviderImpl;
import com.dalrobex.translation.SkywardsTranslationProviderImpl;
import com.dalrobex.translation.TranslationContentProviderImpl;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import com.dalrobex.translation.formatter.AppVersionTextProviderImpl;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfiling;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Plain class with instance provider methods and an implicit public no-argument constructor, so
 * the component can create the module instance by itself.
 */
@Module
public class EmiratesModule {

    /**
     * Name of the Room database file opened in provideSkywardsDatabase; changing it makes Room
     * open a different, empty file instead of the existing one.
     */
    public static final String SKYWARDS = "skywards";

    /**
     * Built once per component and injected into most network, session, analytics and storage
     * providers below, so the package id and base address given here are the ones all of them
     * receive.
     */
    @Provides
    @Singleton
    GlobalAppConfig provideGlobalAppConfig(SharedPreferences sharedPreferences, AppUtility appUtility) {
        // Starts empty: this provider puts no entries into the map it hands to
        // GlobalAppConfigImpl.
        HashMap<String, String> countryMassaging = new HashMap<>();
        return new GlobalAppConfigImpl(sharedPreferences,
                appUtility,
                "com.dalrobex.ek.android",
                countryMassaging,
                "https://app-backend.example/"
        );
    }

    /**
     * Unscoped, so each injection gets a new ModuleUpdateProviderImpl, but every such instance
     * wraps the one singleton SharedPreferences.
     */
    @Provides
    ModuleUpdateProvider provideModuleUpdateProvider(SharedPreferences sharedPreferences) {
        return new ModuleUpdateProviderImpl(sharedPreferences);
    }

    /**
     * Unscoped; each new instance holds the shared TranslationProvider and GlobalAppConfig
     * singletons.
     */
    @Provides
    AppVersionTextProvider provideAppVersionTextProvider(TranslationProvider translationProvider, GlobalAppConfig globalAppConfig) {
        return new AppVersionTextProviderImpl(translationProvider, globalAppConfig);
    }

    /**
     * Unscoped; the parameter is the ordinary Context binding despite its name, and each injection
     * builds a new ChuckerInterceptorProviderImpl around it.
     */
    @Provides
    ChuckerInterceptorProvider provideChuckerInterceptorProvider(Context emiratesApplication) {
        return new ChuckerInterceptorProviderImpl(emiratesApplication);
    }

    /**
     * One network layer for the whole component; every API provider below calls into this
     * instance, so the interceptor wrappers, token authenticator and JSON instance passed here are
     * shared by every API it creates.
     */
    @Provides
    @Singleton
    IEmiratesNetworkLayer provideEmiratesNetworkLayer(IWebServicesConfiguration iWebServicesConfiguration,
                                                             Monitoring monitoring,
                                                             ObservabilityFacade observabilityFacade,
                                                             GlobalAppConfig globalAppConfig,
                                                             QuantumMetricNetworkInterceptorWrapper quantumMetricNetworkInterceptorWrapper,
                                                             SwrveUserIdProvider swrveUserIdProvider,
                                                             TranslationProvider translationProvider,
                                                             ChuckerInterceptorProvider chuckerInterceptorProvider, @Named("kotlinJson") Json json,
                                                             TokenAuthenticator tokenAuthenticator) {
        // The converter factory is made from the same kotlinJson instance that is also passed on
        // its own, so the layer and its converter factory use one Json configuration.
        return new EmiratesNetworkLayer(
                iWebServicesConfiguration,
                monitoring,
                observabilityFacade,
                json,
                globalAppConfig,
                quantumMetricNetworkInterceptorWrapper,
                swrveUserIdProvider,
                translationProvider,
                JsonExtKt.createFactory(json),
                chuckerInterceptorProvider, tokenAuthenticator);
    }

    /**
     * Singleton built from the Context, the config, the shared UpdatePublisher and the scheduler
     * bound under ioScheduler; the network layer above receives this same instance.
     */
    @Provides
    @Singleton
    QuantumMetricNetworkInterceptorWrapper provideQuantumMetricNetworkInterceptorWrapper(Context context, GlobalAppConfig globalAppConfig, UpdatePublisher updatePublisher, @Named("ioScheduler") Scheduler mainThreadScheduler) {
        return new QuantumMetricNetworkInterceptorWrapper(context, globalAppConfig, updatePublisher, mainThreadScheduler);
    }

    /**
     * One OTPublishersHeadlessSDK per component, created from the Context binding.
     */
    @Provides
    @Singleton
    OTPublishersHeadlessSDK provideOTPublishersHeadlessSDK(Context context) {
        return new OTPublishersHeadlessSDK(context);
    }

    /**
     * Default preferences file for the Context; this single instance is shared by the config,
     * remember-me, consent, error, city-name, country-language and notification-settings providers
     * among others.
     */
    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Casts the Context binding to EmiratesApplication, so the component must be given that
     * application as its Context; any other Context makes this provider throw ClassCastException.
     */
    @Provides
    @Singleton
    AccountManager providesAccountManager(Context context) {
        return ((EmiratesApplication) context).getAccountManager();
    }

    @Provides
    @Singleton
    IRememberMeService providesRememberMeService(SharedPreferences sharedPreferences,
                                                        AccountManager accountManager, Context context, SecurityEncryptionService securityEncryptionService) {
        // The account type is read from a string resource, so accounts in AccountManager are
        // matched against whatever that resource holds; changing it means accounts stored under
        // the old type no longer match. The SecurityEncryptionService here is a fresh instance
        // because that binding is unscoped.
        return new RememberMeService(sharedPreferences, accountManager, context.getString(R.string.account_manager_account_type), securityEncryptionService);
    }

    /**
     * Unscoped; a new NotificationManagerWrapperImpl per injection, including the one handed to
     * provideConsentUseCase.
     */
    @Provides
    NotificationManagerWrapper notificationManagerWrapper(Context context) {
        return new NotificationManagerWrapperImpl(context);
    }

    /**
     * Singleton combining preferences, the notification wrapper, the configuration repository and
     * the notification settings repository; the wrapper it receives is created just for it.
     */
    @Provides
    @Singleton
    ConsentUseCase provideConsentUseCase(SharedPreferences sharedPreferences,
                                         NotificationManagerWrapper notificationManagerWrapper,
                                         ConfigurationsRepository configurationsRepository,
                                         INotificationSettingsRepository notificationSettingsRepository) {
        return new ConsentUseCase(sharedPreferences, notificationManagerWrapper, configurationsRepository, notificationSettingsRepository);
    }

    /**
     * Like most translation providers that follow, this singleton reads from the shared
     * TridionResponseStore; this one also takes SharedPreferences.
     */
    @Provides
    @Singleton
    CityNameProvider provideCityNameProvider(SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        return new CityNameProviderImpl(sharedPreferences, tridionResponseStore);
    }

    /**
     * Built on the singleton ChauffeurTranslationProvider rather than on the response store
     * directly, so Dagger creates the chauffeur provider first.
     */
    @Provides
    @Singleton
    OfficesTranslationProvider providesOfficesTranslationProvider(ChauffeurTranslationProvider chauffeurTranslationProvider) {
        return new OfficesTranslationProviderImpl(chauffeurTranslationProvider);
    }

    @Provides
    @Singleton
    LocationsTranslationProvider providesLocationsTranslationProvider(TridionResponseStore tridionResponseStore) {
        return new LocationsTranslationProviderImpl(tridionResponseStore);
    }

    /**
     * Needs RetrieveSkywardsMetaDataUseCase in addition to the response store.
     */
    @Provides
    @Singleton
    SkywardsTranslationProvider providesSkywardsTranslationProvider(TridionResponseStore tridionResponseStore, RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase) {
        return new SkywardsTranslationProviderImpl(tridionResponseStore, retrieveSkywardsMetaDataUseCase);
    }

    @Provides
    @Singleton
    ItemsListTranslationProvider providesItemsListTranslationProvider(TridionResponseStore tridionResponseStore) {
        return new ItemsListTranslationProviderImpl(tridionResponseStore);
    }

    /**
     * Also takes UpdateFlyMetaDataUseCase; the offices provider above depends on this singleton.
     */
    @Provides
    @Singleton
    ChauffeurTranslationProvider providesChauffeurTranslationProvider(UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase, TridionResponseStore tridionResponseStore) {
        return new ChauffeurTranslationProviderImpl(updateFlyMetaDataUseCase, tridionResponseStore);
    }

    /**
     * The same singleton is exposed again as CountryProvider by provideCountryProvider, so both
     * types resolve to one object.
     */
    @Provides
    @Singleton
    CountryLanguageProvider providesCountryLangaugeProvider(SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        return new CountryLanguageProviderImpl(sharedPreferences, tridionResponseStore);
    }

    @Provides
    @Singleton
    BaggageAllowanceTranslationProvider provideBaggageAllowanceTranslationProvider(TridionResponseStore tridionResponseStore) {
        return new BaggageAllowanceTranslationProviderImpl(tridionResponseStore);
    }

    /**
     * Singleton reused by TridionTripsUtils and TranslationContentProvider, which therefore share
     * its state.
     */
    @Provides
    @Singleton
    ITripsMetaDataHelper provideTripsMetaDataHelper(TranslationProvider translationProvider, GetTripsMetaDataUseCase getTripsMetaDataUseCase) {
        return new TripsMetaDataHelper(translationProvider, getTripsMetaDataUseCase);
    }

    /**
     * Shares the singleton SessionStorage with the session handler, the analytics context and the
     * API providers.
     */
    @Provides
    @Singleton
    IOpenServices provideOpenServices(IWebServicesConfiguration iWebServicesConfiguration, SessionStorage sessionStorage){
        return new OpenServices(iWebServicesConfiguration, sessionStorage);
    }

    /**
     * Built from the session handler, so provideSessionHandler runs first; the network layer then
     * takes this configuration, completing the chain from session to network.
     */
    @Provides
    @Singleton
    IWebServicesConfiguration providesWebServicesConfiguration(
            ISessionHandler sessionHandler,
            GlobalAppConfig globalAppConfig) {
        return new WebServicesConfiguration(sessionHandler, globalAppConfig);
    }

    /**
     * Pulls together the cache DAO, shared SessionStorage, a fresh SecurityEncryptionService,
     * config, observability and the singleton DeviceTokenService; the handler and the encryption
     * service it receives therefore hold the same DeviceTokenService.
     */
    @Provides
    @Singleton
    ISessionHandler providesSessionHandler(
            ICacheDAO cacheDao,
            SessionStorage sessionStorage,
            SecurityEncryptionService securityEncryptionService,
            GlobalAppConfig globalAppConfig,
            ObservabilityFacade observabilityFacade,
            DeviceTokenService deviceTokenService
    ) {
        return new SessionHandler(
                cacheDao,
                sessionStorage,
                securityEncryptionService,
                globalAppConfig,
                observabilityFacade,
                deviceTokenService
        );
    }

    /**
     * The one SessionStorage object shared by OpenServices, SessionHandler, AnalyticsContext and
     * every API created with a SessionStorage argument.
     */
    @Provides
    @Singleton
    SessionStorage providesSessionStorage(
            Context context,
            GlobalAppConfig globalAppConfig) {
        return new InMemorySessionStorage(context, globalAppConfig);
    }

    /**
     * Aggregates four translation sources and the trips metadata helper, all singletons, so this
     * object and ChauffeurRules, which takes it, work with the same providers.
     */
    @Provides
    @Singleton
    TridionTripsUtils providesTridionTripsUtils(TranslationProvider translationProvider,
                                                LocationsTranslationProvider locationsTranslationProvider,
                                                SkywardsTranslationProvider skywardsTranslationProvider,
                                                ItemsListTranslationProvider itemsListTranslationProvider, ITripsMetaDataHelper iTripsMetaDataHelper) {
        return new TridionTripsUtils(translationProvider, locationsTranslationProvider, skywardsTranslationProvider, itemsListTranslationProvider, iTripsMetaDataHelper);
    }

    /**
     * Unscoped with no dependencies; a new BitmapConverterImpl per injection.
     */
    @Provides
    BitmapConverter provideBitmapConverter() {
        return new BitmapConverterImpl();
    }

    /**
     * Singleton, so the session handler and every SecurityEncryptionService created below share
     * one DeviceTokenService.
     */
    @Provides
    @Singleton
    DeviceTokenService providesDeviceTokenServices(Context context) {
        return new DeviceTokenService(context);
    }

    /**
     * The parameter named applicationContext is the same Context binding used by the other
     * providers.
     */
    @Provides
    @Singleton
    ChauffeurRules providesChauffeurRules(TridionTripsUtils tridionTripsUtils, Context applicationContext) {
        return new ChauffeurRules(tridionTripsUtils, applicationContext);
    }

    /**
     * Takes two distinct schedulers by name, singleThreadScheduler and mainThreadScheduler, and
     * passes them in that order; swapping the qualifiers would swap the threads the utilities run
     * on.
     */
    @Provides
    @Singleton
    IPushNotificationUtilities providesPushNotificationUtilities(Context context, SharedPreferences sharedPreferences,
                                                                        DeviceRegisterUseCase deviceRegisterUseCase,
                                                                        @Named("singleThreadScheduler") Scheduler singleBackgroundThread,
                                                                        @Named("mainThreadScheduler") Scheduler mainThread) {
        // Must run before FirebaseMessaging.getInstance() on the next line, because that call
        // looks up the default FirebaseApp.
        FirebaseApp.initializeApp(context);
        return new PushNotificationUtilities(context, sharedPreferences, singleBackgroundThread, mainThread, FirebaseMessaging.getInstance(), deviceRegisterUseCase);
    }

    /**
     * One SQLite helper for the Context; the CacheDAO below is built on it.
     */
    @Provides
    @Singleton
    DBHelper provideDBHelper(Context context) {
        return new DBHelper(context);
    }

    /**
     * Singleton cache DAO used by the session handler; it holds the single DBHelper and the shared
     * config.
     */
    @Singleton
    @Provides
    ICacheDAO providesCacheDAO(Context context, DBHelper dbHelper, GlobalAppConfig globalAppConfig) {
        return new CacheDAO(context, dbHelper, globalAppConfig);
    }

    /**
     * Both data provider factories take the same ICacheFactory binding.
     */
    @Provides
    @Singleton
    DefaultDataProviderFactory provideDefaultDataProviderFactory(ICacheFactory cacheFactory) {
        return new DefaultDataProviderFactory(cacheFactory);
    }

    /**
     * Separate singleton from the default factory, though backed by the same ICacheFactory.
     */
    @Provides
    @Singleton
    SingleDataProviderFactory provideSingleDataProviderFactory(ICacheFactory cacheFactory) {
        return new SingleDataProviderFactory(cacheFactory);
    }

    /**
     * The background scheduler is the ioScheduler binding; background comes first and main thread
     * second in the constructor.
     */
    @Provides
    @Singleton
    ILocationService providesLocationService(Context context, @Named("ioScheduler") Scheduler backgroundScheduler, @Named("mainThreadScheduler")Scheduler mainThreadScheduler) {
        return new LocationServiceHelper(context, backgroundScheduler, mainThreadScheduler);
    }

    /**
     * Singleton gathering DAO, io scheduler, API, connectivity, consent and publisher; the
     * AnalyticFacade and each AnalyticsManagerImpl receive this same helper.
     */
    @Provides
    @Singleton
    IBoxeverHelper providesBoxeverHelper(Context context,
                                                BoxeverDAO boxeverDAO,
                                                @Named("ioScheduler") Scheduler scheduler,
                                                BoxeverApi boxeverApi,
                                                ConnectivityUtil connectivityUtil,
                                                ConsentProvider consentProvider,
                                                UpdatePublisher updatePublisher){
        return new BoxeverHelper(context,
                boxeverDAO,
                scheduler,
                boxeverApi,
                connectivityUtil,
                consentProvider,
                updatePublisher);
    }

    @Provides
    BoxeverApi provideBoxeverApi(IEmiratesNetworkLayer emiratesNetworkLayer){
        // Unscoped, so each injection asks the network layer for a new BoxeverApi; it uses the
        // external-API variant, which takes no SessionStorage, unlike the Skywards APIs below. The
        // integer is forwarded unchanged.
        return emiratesNetworkLayer.createApiServiceForExternalAPIWithKotlinSerializationConverter(BoxeverApi.class, 11);
    }

    @Provides
    BoxeverEventFactory provideBoxeverEventFactory(BoxeverUtils boxeverUtils){
        // Unscoped; each factory gets a new BoxeverUtils, since that binding is unscoped too.
        return new BoxeverEventFactory(boxeverUtils);
    }

    /**
     * Singleton DAO shared by the Boxever helper.
     */
    @Provides
    @Singleton
    BoxeverDAO providesBoxeverDAO(Context context){
        return new BoxeverDAO(context);
    }

    /**
     * Separate Gson reachable only through the pushGson qualifier; an unqualified Gson injection
     * does not resolve to this binding.
     */
    @Provides
    @Singleton
    @Named("pushGson")
    public Gson providePushGson() {
        GsonBuilder builder = new GsonBuilder();
        // Used for every DateTime value this Gson reads; a JSON object or array there makes
        // getAsJsonPrimitive throw IllegalStateException.
        builder.registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, typeOfT, context) -> {
            // The pattern has no zone or fraction, so Joda parses into the default time zone: a
            // value ending in T09:05:00 becomes 9:05 in that zone, while one with a trailing
            // offset or milliseconds does not match and parseDateTime throws
            // IllegalArgumentException.
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            String dateStr = json.getAsJsonPrimitive().getAsString();
            return fmt.parseDateTime(dateStr);
        });
        // Wraps the raw string unchanged in EncryptedField; nothing is decrypted while parsing.
        builder.registerTypeAdapter(EncryptedField.class, (JsonDeserializer<EncryptedField>) (json, typeOfT, context) -> new EncryptedField(json.getAsJsonPrimitive().getAsString()));
        return builder.create();
    }

    /**
     * Singleton; NavigationArgsRepositoryImpl below is built on this same instance.
     */
    @Provides
    @Singleton
    TranslationContentProvider provideTridionContentProvider(TranslationProvider translationProvider, ITripsMetaDataHelper iTripsMetaDataHelper) {
        return new TranslationContentProviderImpl(translationProvider, iTripsMetaDataHelper);
    }

    /**
     * Singleton over the shared TranslationProvider.
     */
    @Provides
    @Singleton
    BaggageAllowanceUtility provideBaggageAllowanceUtility(TranslationProvider translationProvider) {
        return new BaggageAllowanceUtility(translationProvider);
    }

    /**
     * One UpdatePublisher shared by the Quantum Metric wrapper, the Boxever helper and
     * FirebaseRepository; the Singleton scope is what makes them hold the same object.
     */
    @Provides
    @Singleton
    UpdatePublisher provideUpdateProvider() {
        return new UpdatePublisher();
    }

    /**
     * One ForceLogoutPublisher for every injection site.
     */
    @Provides
    @Singleton
    ForceLogoutPublisher provideForceLogoutPublisher() {
        return new ForceLogoutPublisher();
    }

    /**
     * Unscoped; a new payload logger per injection.
     */
    @Provides
    LogNotificationPayload provideLogNotificationPayload(Context context) {
        return new LogNotificationPayload(context);
    }

    /**
     * Uses the same kotlinJson instance as the network layer, plus the Skywards services
     * repository; unscoped.
     */
    @Provides
    PushNotificationValidator providePushNotificationsValidator(@Named("kotlinJson") Json json, SkywardsServicesRepository skywardsServicesRepository) {
        return new PushNotificationValidator(json, skywardsServicesRepository);
    }

    @Provides
    @Singleton
    NotificationConfig provideNotificationConfig(Context context) {
        // Looks up NotificationManager through getSystemService(Class), which needs API 23 or
        // later, and receives the running API level rather than reading it itself.
        return new NotificationConfig(context.getSystemService(NotificationManager.class), Build.VERSION.SDK_INT);
    }

    /**
     * Unscoped; each injection builds a new notification with its own NotificationManager lookup,
     * and because RichNotificationHelper and NotificationBuilderProvider are unscoped, with its
     * own helper and builder provider.
     */
    @Provides
    CheckinRichNotification provideCheckinRichNotification(
            Context emiratesApplication,
            NotificationBuilderProvider notificationBuilderProvider,
            RichNotificationHelper richNotificationHelper,
            TranslationProvider translationProvider,
            CityNameProvider cityNameProvider) {

        return new CheckinRichNotification(
                emiratesApplication,
                emiratesApplication.getSystemService(NotificationManager.class),
                notificationBuilderProvider,
                translationProvider,
                cityNameProvider,
                richNotificationHelper);
    }

    @Provides
    NotificationBuilderProvider provideNotificationBuilderProvider() {
        // Unscoped; a new builder provider per injection.
        return new NotificationBuilderProvider();
    }

    @Provides
    RichNotificationHelper provideRichNotificationHelper(Context emiratesApplication) {
        // Receives the running API level the same way NotificationConfig does.
        return new RichNotificationHelper(emiratesApplication, Build.VERSION.SDK_INT);
    }

    /**
     * The io scheduler and the main-thread scheduler are passed in that order; like the check-in
     * notification, each injection gets new helper and builder instances.
     */
    @Provides
    FlightStatusRichNotification provideFlightStatusRichNotification(
            Context emiratesApplication,
            FlightStatusUseCase flightStatusUseCase,
            @Named("ioScheduler") Scheduler ioScheduler,
            @Named("mainThreadScheduler") Scheduler mainScheduler,
            TranslationProvider translationProvider,
            RichNotificationHelper richNotificationHelper,
            NotificationBuilderProvider notificationBuilderProvider) {
        return new FlightStatusRichNotification(
                emiratesApplication,
                emiratesApplication.getSystemService(NotificationManager.class),
                flightStatusUseCase,
                ioScheduler,
                mainScheduler,
                translationProvider,
                richNotificationHelper,
                notificationBuilderProvider);
    }

    @Provides
    VoucherApi provideVoucherApi(IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        // Unscoped: each injection creates a new VoucherApi from the singleton layer, tied to the
        // shared SessionStorage; the integer argument is forwarded as is, and EmiratesApi passes
        // the same value.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(VoucherApi.class, 9, sessionStorage);
    }

    @Provides
    LoyaltyApi provideLoyaltyApi(IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        // Each consumer, such as SpecialOffersRepository and ProfileImageRepository, gets its own
        // LoyaltyApi instance from this call.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(LoyaltyApi.class, 10, sessionStorage);
    }

    /**
     * One converter for the Room database, holding the SecurityEncryptionService created when it
     * is first built.
     */
    @Provides
    @Singleton
    EncryptFieldTypeConverter provideEncryptFieldTypeConverter(SecurityEncryptionService securityEncryptionService) {
        return new EncryptFieldTypeConverter(securityEncryptionService);
    }

    /**
     * addTypeConverter gives Room this injected converter instance, with its encryption service,
     * instead of letting Room create one.
     */
    @Provides
    @Singleton
    SWDatabase provideSkywardsDatabase(Context context, EncryptFieldTypeConverter encryptFieldTypeConverter) {
        // Room runs the registered migrations one after another from the stored schema version to
        // the current one; for example, with a stored version 19 and a current version 22 it runs
        // 19 to 20, 20 to 21 and 21 to 22. If no chain reaches the current version,
        // fallbackToDestructiveMigration drops and recreates the tables, so raising the schema
        // version without appending a matching migration erases the stored data.
        return Room.databaseBuilder(context, SWDatabase.class, SKYWARDS)
                .addTypeConverter(encryptFieldTypeConverter)
                .addMigrations(SkywardsMigrationFactory.getMigrationFrom1To2(),
                        SkywardsMigrationFactory.getMigrationFrom2To3(),
                        SkywardsMigrationFactory.getMigrationFrom3To4(),
                        SkywardsMigrationFactory.getMigrationFrom4To5(),
                        SkywardsMigrationFactory.getMigrationFrom5To6(),
                        SkywardsMigrationFactory.getMigrationFrom6To7(),
                        SkywardsMigrationFactory.getMigrationFrom7To8(),
                        SkywardsMigrationFactory.getMigrationFrom8To9(),
                        SkywardsMigrationFactory.getMigrationFrom9To10(),
                        SkywardsMigrationFactory.getMigrationFrom10To11(),
                        SkywardsMigrationFactory.getMigrationFrom11To12(),
                        SkywardsMigrationFactory.getMigrationFrom12To13(),
                        SkywardsMigrationFactory.getMigrationFrom13To14(),
                        SkywardsMigrationFactory.getMigrationFrom14To15(),
                        SkywardsMigrationFactory.getMigrationFrom15To16(),
                        SkywardsMigrationFactory.getMigrationFrom16To17(),
                        SkywardsMigrationFactory.getMigrationFrom17To18(),
                        SkywardsMigrationFactory.getMigrationFrom18To19(),
                        SkywardsMigrationFactory.getMigrationFrom19To20(),
                        SkywardsMigrationFactory.getMigrationFrom20To21(),
                        SkywardsMigrationFactory.getMigrationFrom21To22())
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    EmiratesApi provideEmiratesApi(IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        // Same pattern as VoucherApi: a new proxy per injection from the singleton layer and the
        // shared SessionStorage.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(EmiratesApi.class, 9, sessionStorage);
    }

    /**
     * Unscoped; each repository gets the singleton database, the SkywardsProfileRepo binding and a
     * new LoyaltyApi.
     */
    @Provides
    SpecialOffersRepository providesSpecialOffersRepository(SWDatabase database, SkywardsProfileRepo skywardsProfileRepo, LoyaltyApi loyaltyApi){
        return new SpecialOffersRepository(database, skywardsProfileRepo, loyaltyApi);
    }

    /**
     * Unscoped; each new AnalyticsManagerImpl shares the singleton Boxever helper but gets its own
     * event factory.
     */
    @Provides
    AnalyticsManager provideAnalyticsManager(IBoxeverHelper helper, BoxeverEventFactory factory) {
        return new AnalyticsManagerImpl(helper, factory);
    }

    /**
     * Singleton built from the session handler.
     */
    @Provides
    @Singleton
    SkywardsDeepLinkManager providesDeepLinkHelper(ISessionHandler iSessionHandler) {
        return new SkywardsDeepLinkManager(iSessionHandler);
    }

    /**
     * One DeepLinkHandler for every injection site.
     */
    @Provides
    @Singleton
    DeepLinkHandler providesDeepLinkHandler() {
        return new DeepLinkHandler();
    }

    /**
     * Singleton also exposed through the two consumable interfaces near the end, so all three
     * types resolve to this one object.
     */
    @Provides
    @Singleton
    DeepLinkRepository providesDeepLinkRepository(){
        return new DeepLinkRepository();
    }

    /**
     * Singleton disk source used by the profile image repository.
     */
    @Provides
    @Singleton
    ProfileImageDiskSource providesProfileImageDiskSource(Context context) {
        return new ProfileImageDiskSource(context);
    }

    /**
     * One repository combining database, disk source, LoyaltyApi and AkamaiService; the LoyaltyApi
     * it keeps is the one created when this singleton is first built.
     */
    @Provides
    @Singleton
    IProfileImageRepository provideProfileImageRepository(
            SWDatabase swDatabase,
            ProfileImageDiskSource profileImageDiskSource,
            LoyaltyApi loyaltyApi,
            AkamaiService akamaiService
    ) {
            return new ProfileImageRepository(
                    swDatabase,
                    profileImageDiskSource,
                    loyaltyApi,
                    akamaiService
            );
    }

    /**
     * Supplies NavigationArgsRepository despite the method name; Dagger matches bindings by return
     * type, so the name plays no part. Unscoped.
     */
    @Provides
    NavigationArgsRepository provideModulesRepository(ModuleUpdateProvider moduleUpdateProvider, TranslationContentProvider translationContentProvider) {
        return new NavigationArgsRepositoryImpl(moduleUpdateProvider, translationContentProvider);
    }

    /**
     * Unscoped; the UrlValidator singleton keeps the one it receives.
     */
    @Provides
    UriBuilder provideUriBuilder(){
        return new UriBuilder();
    }

    /**
     * One selector shared by every injection site.
     */
    @Provides
    @Singleton
    SkywardsTabIndexSelector provideSkywardsTabIndexSelector(){
        return new SkywardsTabIndexSelector();
    }

    /**
     * Unscoped despite the method name; a new store per injection over the injected
     * ISimpleStorageFactory.
     */
    @Provides
    TridionContentUpdatedMetadataStore provideLastSuccessfulUpdateTimestampStore(ISimpleStorageFactory storageFactory){
        return new TridionContentUpdatedMetadataStore(storageFactory);
    }

    /**
     * Singleton formatter holding the shared TypefaceHelper.
     */
    @Provides
    @Singleton
    ITripPathFormatter providesTripPathFormatter(TypefaceHelper typefaceHelper) {
        return new TripPathFormatterImpl(typefaceHelper);
    }

    /**
     * This singleton backs both the AvatarPlaceholderManager and AvatarPlaceholderProvider
     * bindings below.
     */
    @Provides
    @Singleton
    AvatarPlaceholderManagerImpl provideAvatarPlaceholderManagerImpl() {
        return new AvatarPlaceholderManagerImpl();
    }

    @Provides
    @Singleton
    DisplayMetricsUtility providesDisplayMetricsUtility(Context context) {
        // Reads the display density once, when the singleton is first built; later density changes
        // are not seen by this instance.
        return new DisplayMetricsUtility(context.getResources().getDisplayMetrics().density);
    }

    /**
     * Singleton over the Context binding.
     */
    @Provides
    @Singleton
    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    /**
     * Unscoped; a new helper per injection.
     */
    @Provides
    ShortcutHelper providesShortcutHelper(Context context, TranslationProvider translationProvider) {
        return new ShortcutHelper(context, translationProvider);
    }

    @Provides
    @Singleton
    PackageManager providesPackageManager(Context applicationContext) {
        // Returns the Context's own PackageManager, cached here as a singleton.
        return applicationContext.getPackageManager();
    }

    /**
     * Singleton tracker that the AnalyticFacade receives.
     */
    @Provides
    @Singleton
    SwrveTracker provideSwrveAnalytics(SwrveEventsRepository swrveEventsRepository, SwrveSdkProxy swrveSdkProxy){
        return new SwrveTracker(swrveEventsRepository, swrveSdkProxy);
    }

    /**
     * The parameter named swrveUtils is the SwrveSdkProxy binding; unscoped, so each injection
     * builds a new BoxeverUtils.
     */
    @Provides
    BoxeverUtils provideBoxeverUtils(SwrveSdkProxy swrveUtils){
        return new BoxeverUtils(swrveUtils);
    }

    /**
     * The facade receives whichever tracker the FirebaseAnalyticsTracker qualifier resolves to,
     * plus the repositories, the Boxever helper and the Swrve tracker.
     */
    @Provides
    @Singleton
    AnalyticFacade provideAnalyticsFacade(
            @Named("FirebaseAnalyticsTracker") AnalyticsTracker firebaseAnalyticsTracker,
            AnalyticsRepository analyticsRepository,
            FirebaseRepository firebaseRepository,
            IBoxeverHelper boxeverHelper,
            SwrveTracker swrveTracker
    ) {
        return new AnalyticFacadeImpl(
                firebaseAnalyticsTracker,
                analyticsRepository,
                firebaseRepository,
                boxeverHelper,
                swrveTracker
        );
    }

    @Provides
    @Singleton
    @Named("FirebaseAnalyticsTracker")
    AnalyticsTracker provideFirebaseAnalyticsTracker(
            DevFeatureToggleManager devFeatureToggleManager,
            FirebaseAnalytics firebaseAnalytics,
            AnalyticsContext analyticsContext
    ) {
        // The toggle is read only once, when this singleton is first built, so the chosen tracker
        // stays fixed for the component's lifetime. FirebaseAnalytics and AnalyticsContext are
        // still created even when the dummy is chosen, because Dagger resolves both parameters
        // before calling.
        if (devFeatureToggleManager.isFirebaseAnalyticsEnabled()) {
            return new FirebaseAnalyticsTrackerImpl(
                    firebaseAnalytics,
                    analyticsContext
            );
        } else {
            // Chosen when the toggle is off; it takes no dependencies.
            return new DummyAnalyticsTrackerImpl();
        }
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Context application) {
        // Returns the library's own instance for the Context; FirebaseRepository and the tracker
        // share it.
        return FirebaseAnalytics.getInstance(application);
    }

    @Provides
    @Singleton
    AnalyticsContext provideAnalyticsContext(
            UserRepository userRepository,
            GlobalAppConfig globalAppConfig,
            SessionStorage sessionStorage
    ) {
        // Built from the user repository, the shared config and the shared SessionStorage.
        return new AnalyticsContextImpl(
                userRepository,
                globalAppConfig,
                sessionStorage
        );
    }


    // sets up connection to fraud detection service
    @Provides
    @Singleton
    TMXProfilingConnectionsInterface provideTMXProfilingConnectionsInterface() {
        // Connections made through this object wait at most 5 seconds; the TMXConfig below carries
        // it.
        return new TMXProfilingConnections().setConnectionTimeout(5, TimeUnit.SECONDS);
    }

    // sets up configuration for TrustDefender
    @Provides
    @Singleton
    TMXConfig provideTrustFinderConfig(Context context, TMXProfilingConnectionsInterface tmxProfilingConnectionsInterface) {
        // Profiling gives up after 5 seconds; location-services registration is turned on but
        // disabled when the battery is low, and the numeric option is passed unchanged.
        return new TMXConfig()
                .setOrgId("YOUR_TMX_ORG_ID")
                .setFPServer("profiling.example")
                .setContext(context)
                .setProfileTimeout(5, TimeUnit.SECONDS)
                .setProfilingConnections(tmxProfilingConnectionsInterface)
                .setRegisterForLocationServices(true)
                .setDisableLocSerOnBatteryLow(true)
                .disableOption(131072L);
    }

    // wraps the TrustDefender profiling instance
    @Provides
    @Singleton
    TMXProfilingWrapper provideTrustDefender() {
        // Wraps the process-wide instance returned by TMXProfiling.getInstance().
        return new TMXProfilingWrapper(TMXProfiling.getInstance());
    }

    @Provides
    @Singleton
    ThreatMetrixHelper provideThreatMetrixHelper(TMXProfilingWrapper trustDefender, TMXConfig trustFingerConfig, ThreatMetrixRepository threatMetrixRepository, @Named("ioScheduler") Scheduler ioScheduler, ConfigurationUrlsRepository configurationUrlsRepository) {
        // Depends on the three TMX bindings above, so Dagger builds the connections, the config
        // and the wrapper before this helper.
        return new ThreatMetrixHelper(trustDefender, trustFingerConfig, threatMetrixRepository, ioScheduler, configurationUrlsRepository);
    }

    @Provides
    @Singleton
    GoogleApiUtils provideGoogleApiUtils(Context context, GlobalAppConfig globalAppConfig, final GoogleApiAvailability googleAPI) {
        // Takes the GoogleApiAvailability singleton from the next provider.
        return new GoogleApiUtils(context, globalAppConfig, googleAPI);
    }

    @Provides
    @Singleton
    GoogleApiAvailability provideGoogleApiAvailability() {
        // Returns the library's process-wide instance.
        return GoogleApiAvailability.getInstance();
    }

    @Provides
    @Singleton
    UrlValidator providesUrlValidator(UriBuilder uriBuilder, Context context) {
        // The scheme comes from the base module's R, not the app's R imported above.
        String schemeUrl = context.getString(com.dalrobex.base.R.string.scheme);
        // The accepted domains are a BuildConfig constant, so the list is fixed when the app is
        // built.
        String[] validDomains = BuildConfig.VALID_DOMAINS;

        return new UrlValidator(
                schemeUrl,
                validDomains,
                uriBuilder
        );
    }

    @Provides
    @Singleton
    DownloadManager providesDownloadManager(Context context) {
        // Casts the system service returned for DOWNLOAD_SERVICE.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides
    @Singleton
    BaseAsianDateFormatter provideAsianDateFormatter() {
        // Exposes AsianDateFormatter under the BaseAsianDateFormatter type.
        return new AsianDateFormatter();
    }

    @Provides
    @Singleton
    MediaMetadata provideMediaMetadata() {
        // One MediaMetadata for every injection site.
        return new MediaMetadata();
    }

    @Provides
    @Singleton
    FileDownloadUseCase providesFileDownloadUseCase(FileDownloadRepository repository) {
        // Singleton use case over the FileDownloadRepository binding.
        return new FileDownloadUseCase(repository);
    }

    @Provides
    @Singleton
    EmiratesLocationProvider providesEmiratesLocationProvider(Context application) {
        // Singleton over the Context binding.
        return new EmiratesLocationProvider(application);
    }

    @Provides
    @Singleton
    SkywardMilesUpdatePublisher provideSkywardMilesUpdatePublisher() {
        // One publisher shared by every injection site.
        return new SkywardMilesUpdatePublisher();
    }

    @Provides
    SecurityEncryptionService provideSecurityEncryptionService(DeviceTokenService deviceTokenService) {
        // Unscoped: every injection makes a new SecurityEncryptionService, though all of them
        // share the singleton DeviceTokenService.
        return new SecurityEncryptionService(deviceTokenService);
    }

    @Provides
    @Singleton
    public NetworkStateProvider provideNetworkStatusProvider(Context context) {
        // Singleton; ConnectivityUtil below wraps this instance.
        return new NetworkStateProviderImpl(context);
    }

    @Provides
    @Singleton
    ConnectivityUtil provideConnectivityUtil(NetworkStateProvider networkStateProvider) {
        // Built on the shared NetworkStateProvider; the Boxever helper receives it.
        return new ConnectivityUtilImpl(networkStateProvider);
    }

    @Provides
    @Singleton
    IceNotificationInfoFactory provideIceNotificationInfoFactory() {
        // Singleton factory with no dependencies.
        return new IceNotificationInfoFactoryImpl();
    }

    @Provides
    @Singleton
    ErrorRepository provideErrorRepository(SharedPreferences sharedPreferences) {
        // Singleton reading from the shared SharedPreferences.
        return new ErrorRepository(sharedPreferences);
    }

    @Provides
    @Singleton
    INotificationSettingsRepository provideNotificationRepository(SupportServiceApi supportServiceApi, @Named("ioScheduler") Scheduler networkScheduler, SharedPreferences sharedPreferences) {
        // The ioScheduler binding is passed as the network scheduler, with the support API and
        // preferences.
        return new NotificationSettingsRepository(supportServiceApi, networkScheduler, sharedPreferences);
    }

    @Provides
    @Singleton
    StreamDataProviderBuilder providesStreamDataProviderFactory(
            RoomCacheDao cacheDao) {
           // Reaches Kotlin's IO dispatcher from Java through Dispatchers.getIO().
           return new StreamDataProviderBuilder(cacheDao, Dispatchers.getIO());
    }

    @Provides
    @Singleton
    FirebaseRepository provideFirebaseRepository(
            FirebaseAnalytics firebaseAnalytics,
            GlobalAppConfig globalAppConfig,
            UpdatePublisher updatePublisher,
            ConfigurationsRepository configurationsRepository,
            @Named("ioScheduler") Scheduler ioScheduler
    ) {
        // Shares FirebaseAnalytics with the tracker, and UpdatePublisher with the other publisher
        // consumers.
        return new FirebaseRepository(firebaseAnalytics, globalAppConfig, updatePublisher, configurationsRepository, ioScheduler);
    }

    @Provides
    AvatarPlaceholderManager provideAvatarPlaceholderManager(
            AvatarPlaceholderManagerImpl avatarPlaceholderManager
    ) {
        // Unscoped binding that returns the singleton implementation, so AvatarPlaceholderManager
        // and AvatarPlaceholderProvider resolve to one object.
        return avatarPlaceholderManager;
    }

    @Provides
    AvatarPlaceholderProvider provideAvatarPlaceholderProvider(
            AvatarPlaceholderManagerImpl avatarPlaceholderManager
    ) {
        // Same singleton as the binding above, exposed as a provider.
        return avatarPlaceholderManager;
    }

    @Provides
    BookFlightDeepLinkExtrasConsumable provideBookFlightDeepLinkExtrasConsumable(
            DeepLinkRepository deepLinkRepository
    ) {
        // Returns the singleton DeepLinkRepository, so this interface and
        // DeepLinkErrorExtraConsumable share one object.
        return deepLinkRepository;
    }

    @Provides
    CountryProvider provideCountryProvider(
            CountryLanguageProvider countryLanguageProvider
    ) {
        // Returns the singleton CountryLanguageProvider under the CountryProvider type.
        return countryLanguageProvider;
    }

    @Provides
    DeepLinkErrorExtraConsumable provideDeepLinkErrorExtraConsumable(
            DeepLinkRepository deepLinkRepository
    ) {
        // Same DeepLinkRepository instance as the book-flight consumable.
        return deepLinkRepository;
    }

    @Provides
    @Singleton
    IAuthenticationService provideIAuthenticationService(AuthenticationService authenticationService) {
        // The Singleton scope caches the first AuthenticationService resolved, so every
        // IAuthenticationService injection gets that one object.
        return authenticationService;
    }

    @Provides
    @Singleton
    SkywardsPassports provideSkywardsPassports(SkywardsProfileRepo skywardsProfileRepo) {
        // The Singleton scope caches the first SkywardsProfileRepo resolved here, and every
        // SkywardsPassports injection returns it.
        return skywardsProfileRepo;
    }

}
