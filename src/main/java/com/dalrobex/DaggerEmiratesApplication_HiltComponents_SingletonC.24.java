package com.dalrobex;
import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.book.di.BookingModule;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.di.AppModule;
import com.dalrobex.di.FeaturedFareModule;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.di.EventsModule;
import com.dalrobex.home.di.RefreshedHomeModule;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.utils.panasonic.PanasonicModule;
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
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.more.language.di.NewLanguageSelectionModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule;
import com.dalrobex.newmytrips.LoadPickerDataForPickerTypeUseCase;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.precaching.di.PreCachingUtilityModule;
import com.dalrobex.presentation.newPicker.airlinepicker.LoadAirlinePickerItemsUseCase;
import com.dalrobex.presentation.pushnotifications.GAModule;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideGaUrlBuilderFactory;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideGaUrlBuilderParametersFactory;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.startup.ForceUpdateUseCase;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveUserIdProviderFactory;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.di.UtilitiesModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root application-wide component. It holds one instance of each module it was built with, and the
 * activity-retained components below reach shared providers and modules through it.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Collects module instances for the root component. Every module here is optional and gets a
   * default instance in build(), except applicationContextModule, which must be supplied before
   * build() is called.
   */
  public static final class Builder {
    private AkamaiServiceModule akamaiServiceModule;

    private AnalyticsRepositoryModule analyticsRepositoryModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private com.dalrobex.authentication.di.AuthenticationModule authenticationModule;

    private AuthenticationModule authenticationModule2;

    private BoardingPassServiceModule boardingPassServiceModule;

    private BuildConfigModule buildConfigModule;

    private CacheModule cacheModule;

    private ConfigurationsManagersModule configurationsManagersModule;

    private ConfigurationsRepositoryModule configurationsRepositoryModule;

    private ContentModule contentModule;

    private CoroutineDispatchersModule coroutineDispatchersModule;

    private DeviceRegisterRepositoryModule deviceRegisterRepositoryModule;

    private EmiratesModule emiratesModule;

    private EventsModule eventsModule;

    private FlightStatusServiceModule flightStatusServiceModule;

    private FoodAndBeverageListModule foodAndBeverageListModule;

    private GsonModule gsonModule;

    private IpCountryModule ipCountryModule;

    private LastMileDeliveryModule lastMileDeliveryModule;

    private MobileMeasurementModule mobileMeasurementModule;

    private MonitoringModule monitoringModule;

    private MyTripsServicesModule myTripsServicesModule;

    private MyTripsUseCaseModule myTripsUseCaseModule;

    private NativeSearchModule nativeSearchModule;

    private NavigationModule navigationModule;

    private NewCacheModule newCacheModule;

    private NewMyTripsServiceModule newMyTripsServiceModule;

    private OfflineSnackBarModule offlineSnackBarModule;

    private com.dalrobex.injection.modules.OpenServicesModule openServicesModule;

    private OpenServicesModule openServicesModule2;

    private PanasonicModule panasonicModule;

    private PersistenceModule persistenceModule;

    private PromotionalCodeServiceModule promotionalCodeServiceModule;

    private PushNotificationDatabaseModule pushNotificationDatabaseModule;

    private RxModule rxModule;

    private SamsungWalletRepositoryModule samsungWalletRepositoryModule;

    private SamsungWalletServiceModule samsungWalletServiceModule;

    private ServerCacheModule serverCacheModule;

    private SimpleStorageModule simpleStorageModule;

    private SkywardServicesModule skywardServicesModule;

    private SkywardsUseCaseModule skywardsUseCaseModule;

    private StationsModule stationsModule;

    private SwrveModule swrveModule;

    private SwrveRepositoryModule swrveRepositoryModule;

    private TranslationModule translationModule;

    private TranslationRepositoryModule translationRepositoryModule;

    private TranslationStorageModule translationStorageModule;

    private TripsFFPModule tripsFFPModule;

    private UiCommonModule uiCommonModule;

    private UserModule userModule;

    private UtilitiesModule utilitiesModule;

    private WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule;

    private WorkManagerModule workManagerModule;

    /**
     * Each setter rejects null with an exception instead of treating it as "use the default". To
     * get the default module, leave the setter uncalled. Setters return this so calls can be
     * chained.
     */
    public Builder swrveModule(SwrveModule swrveModule) {
      this.swrveModule = Preconditions.checkNotNull(swrveModule);
      return this;
    }

    public Builder swrveRepositoryModule(SwrveRepositoryModule swrveRepositoryModule) {
      this.swrveRepositoryModule = Preconditions.checkNotNull(swrveRepositoryModule);
      return this;
    }

    public Builder translationModule(TranslationModule translationModule) {
      this.translationModule = Preconditions.checkNotNull(translationModule);
      return this;
    }

    public Builder translationRepositoryModule(
        TranslationRepositoryModule translationRepositoryModule) {
      this.translationRepositoryModule = Preconditions.checkNotNull(translationRepositoryModule);
      return this;
    }

    public Builder translationStorageModule(TranslationStorageModule translationStorageModule) {
      this.translationStorageModule = Preconditions.checkNotNull(translationStorageModule);
      return this;
    }

    public Builder tripsFFPModule(TripsFFPModule tripsFFPModule) {
      this.tripsFFPModule = Preconditions.checkNotNull(tripsFFPModule);
      return this;
    }

    public Builder uiCommonModule(UiCommonModule uiCommonModule) {
      this.uiCommonModule = Preconditions.checkNotNull(uiCommonModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder utilitiesModule(UtilitiesModule utilitiesModule) {
      this.utilitiesModule = Preconditions.checkNotNull(utilitiesModule);
      return this;
    }

    public Builder wayFinderAirportRepositoryModule(
        WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule) {
      this.wayFinderAirportRepositoryModule = Preconditions.checkNotNull(wayFinderAirportRepositoryModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * Fills every module that was not set with a fresh default instance, then hands all of them to
     * SingletonCImpl. The defaults are written back into the Builder's fields, so calling build()
     * twice on one Builder gives two components that share the same module objects.
     */
    public EmiratesApplication_HiltComponents.SingletonC build() {
      if (akamaiServiceModule == null) {
        this.akamaiServiceModule = new AkamaiServiceModule();
      }
      if (analyticsRepositoryModule == null) {
        this.analyticsRepositoryModule = new AnalyticsRepositoryModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The context module has no default. Leaving it unset makes build() throw instead of
      // creating a component without an application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // There are two modules with the simple name AuthenticationModule. authenticationModule is
      // the one from com.dalrobex.authentication.di, written fully qualified here.
      // authenticationModule2 is the imported network authentication module. Keep the suffix when
      // renaming, or the two fields become easy to swap.
      if (authenticationModule == null) {
        this.authenticationModule = new com.dalrobex.authentication.di.AuthenticationModule();
      }
      if (authenticationModule2 == null) {
        this.authenticationModule2 = new AuthenticationModule();
      }
      if (boardingPassServiceModule == null) {
        this.boardingPassServiceModule = new BoardingPassServiceModule();
      }
      if (buildConfigModule == null) {
        this.buildConfigModule = new BuildConfigModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (configurationsManagersModule == null) {
        this.configurationsManagersModule = new ConfigurationsManagersModule();
      }
      if (configurationsRepositoryModule == null) {
        this.configurationsRepositoryModule = new ConfigurationsRepositoryModule();
      }
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      if (coroutineDispatchersModule == null) {
        this.coroutineDispatchersModule = new CoroutineDispatchersModule();
      }
      if (deviceRegisterRepositoryModule == null) {
        this.deviceRegisterRepositoryModule = new DeviceRegisterRepositoryModule();
      }
      if (emiratesModule == null) {
        this.emiratesModule = new EmiratesModule();
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (flightStatusServiceModule == null) {
        this.flightStatusServiceModule = new FlightStatusServiceModule();
      }
      if (foodAndBeverageListModule == null) {
        this.foodAndBeverageListModule = new FoodAndBeverageListModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (ipCountryModule == null) {
        this.ipCountryModule = new IpCountryModule();
      }
      if (lastMileDeliveryModule == null) {
        this.lastMileDeliveryModule = new LastMileDeliveryModule();
      }
      if (mobileMeasurementModule == null) {
        this.mobileMeasurementModule = new MobileMeasurementModule();
      }
      if (monitoringModule == null) {
        this.monitoringModule = new MonitoringModule();
      }
      if (myTripsServicesModule == null) {
        this.myTripsServicesModule = new MyTripsServicesModule();
      }
      if (myTripsUseCaseModule == null) {
        this.myTripsUseCaseModule = new MyTripsUseCaseModule();
      }
      if (nativeSearchModule == null) {
        this.nativeSearchModule = new NativeSearchModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (newCacheModule == null) {
        this.newCacheModule = new NewCacheModule();
      }
      if (newMyTripsServiceModule == null) {
        this.newMyTripsServiceModule = new NewMyTripsServiceModule();
      }
      if (offlineSnackBarModule == null) {
        this.offlineSnackBarModule = new OfflineSnackBarModule();
      }
      // The same name clash applies here. openServicesModule is the injection.modules class and
      // openServicesModule2 is the imported network services class.
      if (openServicesModule == null) {
        this.openServicesModule = new com.dalrobex.injection.modules.OpenServicesModule();
      }
      if (openServicesModule2 == null) {
        this.openServicesModule2 = new OpenServicesModule();
      }
      if (panasonicModule == null) {
        this.panasonicModule = new PanasonicModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (promotionalCodeServiceModule == null) {
        this.promotionalCodeServiceModule = new PromotionalCodeServiceModule();
      }
      if (pushNotificationDatabaseModule == null) {
        this.pushNotificationDatabaseModule = new PushNotificationDatabaseModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (samsungWalletRepositoryModule == null) {
        this.samsungWalletRepositoryModule = new SamsungWalletRepositoryModule();
      }
      if (samsungWalletServiceModule == null) {
        this.samsungWalletServiceModule = new SamsungWalletServiceModule();
      }
      if (serverCacheModule == null) {
        this.serverCacheModule = new ServerCacheModule();
      }
      if (simpleStorageModule == null) {
        this.simpleStorageModule = new SimpleStorageModule();
      }
      if (skywardServicesModule == null) {
        this.skywardServicesModule = new SkywardServicesModule();
      }
      if (skywardsUseCaseModule == null) {
        this.skywardsUseCaseModule = new SkywardsUseCaseModule();
      }
      if (stationsModule == null) {
        this.stationsModule = new StationsModule();
      }
      if (swrveModule == null) {
        this.swrveModule = new SwrveModule();
      }
      if (swrveRepositoryModule == null) {
        this.swrveRepositoryModule = new SwrveRepositoryModule();
      }
      if (translationModule == null) {
        this.translationModule = new TranslationModule();
      }
      if (translationRepositoryModule == null) {
        this.translationRepositoryModule = new TranslationRepositoryModule();
      }
      if (translationStorageModule == null) {
        this.translationStorageModule = new TranslationStorageModule();
      }
      if (tripsFFPModule == null) {
        this.tripsFFPModule = new TripsFFPModule();
      }
      if (uiCommonModule == null) {
        this.uiCommonModule = new UiCommonModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (utilitiesModule == null) {
        this.utilitiesModule = new UtilitiesModule();
      }
      if (wayFinderAirportRepositoryModule == null) {
        this.wayFinderAirportRepositoryModule = new WayFinderAirportRepositoryModule();
      }
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      // Arguments are positional and must follow SingletonCImpl's constructor parameter order,
      // which is alphabetical by field name. Adding a module means adding a field, a default above
      // and an argument at the matching position.
      return new SingletonCImpl(akamaiServiceModule, analyticsRepositoryModule, appModule, applicationContextModule, authenticationModule, authenticationModule2, boardingPassServiceModule, buildConfigModule, cacheModule, configurationsManagersModule, configurationsRepositoryModule, contentModule, coroutineDispatchersModule, deviceRegisterRepositoryModule, emiratesModule, eventsModule, flightStatusServiceModule, foodAndBeverageListModule, gsonModule, ipCountryModule, lastMileDeliveryModule, mobileMeasurementModule, monitoringModule, myTripsServicesModule, myTripsUseCaseModule, nativeSearchModule, navigationModule, newCacheModule, newMyTripsServiceModule, offlineSnackBarModule, openServicesModule, openServicesModule2, panasonicModule, persistenceModule, promotionalCodeServiceModule, pushNotificationDatabaseModule, rxModule, samsungWalletRepositoryModule, samsungWalletServiceModule, serverCacheModule, simpleStorageModule, skywardServicesModule, skywardsUseCaseModule, stationsModule, swrveModule, swrveRepositoryModule, translationModule, translationRepositoryModule, translationStorageModule, tripsFFPModule, uiCommonModule, userModule, utilitiesModule, wayFinderAirportRepositoryModule, workManagerModule);
    }
  }

  /**
   * Component that lives across configuration changes of one activity. It holds its own
   * activity-scoped modules and reads singleton-level bindings through singletonCImpl instead of
   * copying them.
   */
  private static final class ActivityRetainedCImpl extends EmiratesApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final GAModule gAModule;

    private final NewLanguageSelectionModule newLanguageSelectionModule;

    private final BaggageAllowanceDetailsModule baggageAllowanceDetailsModule;

    private final FeaturedFareModule featuredFareModule;

    private final ApiPassengerListModule apiPassengerListModule;

    private final EditProfileApiModule editProfileApiModule;

    private final BookingModule bookingModule;

    private final NewPassportInformationModule newPassportInformationModule;

    private final RefreshedHomeModule refreshedHomeModule;

    private final PreCachingUtilityModule preCachingUtilityModule;

    private Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

    private Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider;

    private Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Module parameters are taken in alphabetical order by type. savedStateHandleHolderParam is
     * not stored in a field; it is only passed on to initialize.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        ApiPassengerListModule apiPassengerListModuleParam,
        BaggageAllowanceDetailsModule baggageAllowanceDetailsModuleParam, BookingModule bookingModuleParam,
        EditProfileApiModule editProfileApiModuleParam, FeaturedFareModule featuredFareModuleParam,
        GAModule gAModuleParam, NewLanguageSelectionModule newLanguageSelectionModuleParam,
        NewPassportInformationModule newPassportInformationModuleParam,
        PreCachingUtilityModule preCachingUtilityModuleParam, RefreshedHomeModule refreshedHomeModuleParam,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // Every module field is assigned before initialize runs. Any code that initialize sets up
      // and that reads these fields during construction would otherwise see null.
      this.singletonCImpl = singletonCImpl;
      this.gAModule = gAModuleParam;
      this.newLanguageSelectionModule = newLanguageSelectionModuleParam;
      this.baggageAllowanceDetailsModule = baggageAllowanceDetailsModuleParam;
      this.featuredFareModule = featuredFareModuleParam;
      this.apiPassengerListModule = apiPassengerListModuleParam;
      this.editProfileApiModule = editProfileApiModuleParam;
      this.bookingModule = bookingModuleParam;
      this.newPassportInformationModule = newPassportInformationModuleParam;
      this.refreshedHomeModule = refreshedHomeModuleParam;
      this.preCachingUtilityModule = preCachingUtilityModuleParam;
      initialize(apiPassengerListModuleParam, baggageAllowanceDetailsModuleParam, bookingModuleParam,
          editProfileApiModuleParam, featuredFareModuleParam, gAModuleParam, newLanguageSelectionModuleParam,
          newPassportInformationModuleParam, preCachingUtilityModuleParam, refreshedHomeModuleParam,
          savedStateHandleHolderParam);
    }

    /**
     * Builds a new builder on every call, and nothing here caches it. The URL parameters are
     * recomputed and a new module-name provider is created each time. The user-id provider comes
     * from the same module instance the root component was built with, so it follows whatever
     * module was passed to the Builder. Singleton-level values come through get() on the root
     * component's providers, so their scoping is decided there, not here.
     */
    private GAUrlBuilder gAUrlBuilder() {
      return GAModule_ProvideGaUrlBuilderFactory.provideGaUrlBuilder(gAModule, GAModule_ProvideGaUrlBuilderParametersFactory.provideGaUrlBuilderParameters(gAModule), new GaModuleNameProviderImpl(), singletonCImpl.providesBoxeverHelperProvider.get(), SwrveModule_ProvideSwrveUserIdProviderFactory.provideSwrveUserIdProvider(singletonCImpl.swrveModule), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    /**
     * Unscoped: each call creates a new use case. The three singleton providers are passed
     * positionally in the order the constructor expects. Reordering them would only be caught by
     * the compiler if their types differ.
     */
    private LoadPickerDataForPickerTypeUseCase loadPickerDataForPickerTypeUseCase() {
      return new LoadPickerDataForPickerTypeUseCase(singletonCImpl.providesSkywardsTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get());
    }

    /**
     * Uses the same trips-utils provider as loadPickerDataForPickerTypeUseCase above. Whether both
     * use cases receive the same object depends on how that provider is scoped in the root
     * component.
     */
    private LoadAirlinePickerItemsUseCase loadAirlinePickerItemsUseCase() {
      return new LoadAirlinePickerItemsUseCase(singletonCImpl.providesTridionTripsUtilsProvider.get());
    }
  }
}
