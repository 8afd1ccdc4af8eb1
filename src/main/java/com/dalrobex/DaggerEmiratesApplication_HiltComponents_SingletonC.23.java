package com.dalrobex;

import androidx.fragment.app.Fragment;
import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.book.menu.MenuOptionsContainerFragment;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.operator.presentation.OperatorSelectionDialogFragment;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.di.AppModule;
import com.dalrobex.dialogs.bottomsheet.OptionsModalBottomSheet;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.di.EventsModule;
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
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.injection.modules.WorkManagerModule;
import com.dalrobex.internal.data.repository.files.di.FileDownloadModule;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragmentModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyModule;
import com.dalrobex.navigation.AppTabsNavigationModule;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.skywards.ui.profile.EditProfileFragment;
import com.dalrobex.skywards.ui.profile.EditProfileFragment_MembersInjector;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment_MembersInjector;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsFragment;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.di.UtilitiesModule;
import com.dalrobex.utils.di.UtilitiesModule_ProvideImageUtilsFactory;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

/**
 * Root component for the application. The nested Builder collects module instances,
 * FragmentCBuilder opens one fragment-level component per fragment, and FragmentCImpl injects
 * fragment members from the singleton and activity components.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

    /**
     * Every setter rejects null with a NullPointerException and returns the same builder so calls
     * can be chained. Calling a setter twice keeps only the last module. Fields whose setter is
     * never called stay null.
     */
    public static final class Builder {
        private UserModule userModule;

        private EventsModule eventsModule;

        private UtilitiesModule utilitiesModule;

        private CacheModule cacheModule;

        /**
         * Two different classes share the simple name AuthenticationModule. This field holds the
         * one from com.dalrobex.authentication.di, and authenticationModule2 holds the one from
         * com.dalrobex.network.authentication.di. Keep the overloads below routed to the matching
         * field.
         */
        private com.dalrobex.authentication.di.AuthenticationModule authenticationModule;

        /**
         * Written only by the overload that takes the imported
         * com.dalrobex.network.authentication.di.AuthenticationModule.
         */
        private AuthenticationModule authenticationModule2;

        private RxModule rxModule;

        private ApplicationContextModule applicationContextModule;

        private FlightStatusServiceModule flightStatusServiceModule;

        private PromotionalCodeServiceModule promotionalCodeServiceModule;

        private MobileMeasurementModule mobileMeasurementModule;

        private ConfigurationsRepositoryModule configurationsRepositoryModule;

        private StationsModule stationsModule;

        private BoardingPassServiceModule boardingPassServiceModule;

        private SkywardsUseCaseModule skywardsUseCaseModule;

        private PanasonicModule panasonicModule;

        private EmiratesModule emiratesModule;

        private GsonModule gsonModule;

        /**
         * Two different classes share the simple name OpenServicesModule. This field holds
         * com.dalrobex.injection.modules.OpenServicesModule, and openServicesModule2 holds the
         * imported com.dalrobex.network.services.open.di one.
         */
        private com.dalrobex.injection.modules.OpenServicesModule openServicesModule;

        /**
         * Written only by the overload that takes the imported
         * com.dalrobex.network.services.open.di.OpenServicesModule.
         */
        private OpenServicesModule openServicesModule2;

        private MonitoringModule monitoringModule;

        private BuildConfigModule buildConfigModule;

        private SamsungWalletServiceModule samsungWalletServiceModule;

        private LastMileDeliveryModule lastMileDeliveryModule;

        private OfflineSnackBarModule offlineSnackBarModule;

        private DeviceRegisterRepositoryModule deviceRegisterRepositoryModule;

        private SkywardServicesModule skywardServicesModule;

        private WorkManagerModule workManagerModule;

        private ContentModule contentModule;

        private CoroutineDispatchersModule coroutineDispatchersModule;

        private WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule;

        private TranslationModule translationModule;

        private IpCountryModule ipCountryModule;

        private PushNotificationDatabaseModule pushNotificationDatabaseModule;

        private NavigationModule navigationModule;

        private MyTripsUseCaseModule myTripsUseCaseModule;

        private FoodAndBeverageListModule foodAndBeverageListModule;

        private AkamaiServiceModule akamaiServiceModule;

        private ServerCacheModule serverCacheModule;

        private MyTripsServicesModule myTripsServicesModule;

        private AppModule appModule;

        private NewMyTripsServiceModule newMyTripsServiceModule;

        private TripsFFPModule tripsFFPModule;

        private NewCacheModule newCacheModule;

        private PersistenceModule persistenceModule;

        private SamsungWalletRepositoryModule samsungWalletRepositoryModule;

        private TranslationStorageModule translationStorageModule;

        private TranslationRepositoryModule translationRepositoryModule;

        private UiCommonModule uiCommonModule;

        private NativeSearchModule nativeSearchModule;

        private ConfigurationsManagersModule configurationsManagersModule;

        private SimpleStorageModule simpleStorageModule;

        private SwrveModule swrveModule;

        private SwrveRepositoryModule swrveRepositoryModule;

        private AnalyticsRepositoryModule analyticsRepositoryModule;

        /**
         * Private, so builders are created only from inside this class.
         */
        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder eventsModule(EventsModule eventsModule) {
            this.eventsModule = Preconditions.checkNotNull(eventsModule);
            return this;
        }

        public Builder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

        /**
         * The parameter type is the imported network-layer class, so this overload fills
         * authenticationModule2, not authenticationModule. Because the overloads differ only by
         * package, a call picks one purely from the argument's static type.
         */
        public Builder authenticationModule(AuthenticationModule authenticationModule) {
            this.authenticationModule2 = Preconditions.checkNotNull(authenticationModule);
            return this;
        }

        /**
         * The fully qualified type picks this overload. It fills authenticationModule.
         */
        public Builder authenticationModule(
            com.dalrobex.authentication.di.AuthenticationModule authenticationModule) {
            this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
            return this;
        }

        public Builder rxModule(RxModule rxModule) {
            this.rxModule = Preconditions.checkNotNull(rxModule);
            return this;
        }

        // The module instance is not kept; the argument is only null-checked.
        @Deprecated
        public Builder fileDownloadModule(FileDownloadModule fileDownloadModule) {
            Preconditions.checkNotNull(fileDownloadModule);
            return this;
        }

        public Builder flightStatusServiceModule(
            FlightStatusServiceModule flightStatusServiceModule) {
            this.flightStatusServiceModule = Preconditions.checkNotNull(flightStatusServiceModule);
            return this;
        }

        public Builder promotionalCodeServiceModule(
            PromotionalCodeServiceModule promotionalCodeServiceModule) {
            this.promotionalCodeServiceModule = Preconditions.checkNotNull(promotionalCodeServiceModule);
            return this;
        }

        public Builder mobileMeasurementModule(MobileMeasurementModule mobileMeasurementModule) {
            this.mobileMeasurementModule = Preconditions.checkNotNull(mobileMeasurementModule);
            return this;
        }

        public Builder configurationsRepositoryModule(
            ConfigurationsRepositoryModule configurationsRepositoryModule) {
            this.configurationsRepositoryModule = Preconditions.checkNotNull(configurationsRepositoryModule);
            return this;
        }

        public Builder stationsModule(StationsModule stationsModule) {
            this.stationsModule = Preconditions.checkNotNull(stationsModule);
            return this;
        }

        public Builder boardingPassServiceModule(
            BoardingPassServiceModule boardingPassServiceModule) {
            this.boardingPassServiceModule = Preconditions.checkNotNull(boardingPassServiceModule);
            return this;
        }

        public Builder skywardsUseCaseModule(SkywardsUseCaseModule skywardsUseCaseModule) {
            this.skywardsUseCaseModule = Preconditions.checkNotNull(skywardsUseCaseModule);
            return this;
        }

        public Builder panasonicModule(PanasonicModule panasonicModule) {
            this.panasonicModule = Preconditions.checkNotNull(panasonicModule);
            return this;
        }

        public Builder emiratesModule(EmiratesModule emiratesModule) {
            this.emiratesModule = Preconditions.checkNotNull(emiratesModule);
            return this;
        }

        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        /**
         * The parameter type is the imported network-layer class, so this overload fills
         * openServicesModule2.
         */
        public Builder openServicesModule(OpenServicesModule openServicesModule) {
            this.openServicesModule2 = Preconditions.checkNotNull(openServicesModule);
            return this;
        }

        /**
         * The fully qualified injection.modules type picks this overload. It fills
         * openServicesModule.
         */
        public Builder openServicesModule(
            com.dalrobex.injection.modules.OpenServicesModule openServicesModule) {
            this.openServicesModule = Preconditions.checkNotNull(openServicesModule);
            return this;
        }

        public Builder monitoringModule(MonitoringModule monitoringModule) {
            this.monitoringModule = Preconditions.checkNotNull(monitoringModule);
            return this;
        }

        public Builder buildConfigModule(BuildConfigModule buildConfigModule) {
            this.buildConfigModule = Preconditions.checkNotNull(buildConfigModule);
            return this;
        }

        public Builder samsungWalletServiceModule(
            SamsungWalletServiceModule samsungWalletServiceModule) {
            this.samsungWalletServiceModule = Preconditions.checkNotNull(samsungWalletServiceModule);
            return this;
        }

        public Builder lastMileDeliveryModule(LastMileDeliveryModule lastMileDeliveryModule) {
            this.lastMileDeliveryModule = Preconditions.checkNotNull(lastMileDeliveryModule);
            return this;
        }

        public Builder offlineSnackBarModule(OfflineSnackBarModule offlineSnackBarModule) {
            this.offlineSnackBarModule = Preconditions.checkNotNull(offlineSnackBarModule);
            return this;
        }

        public Builder deviceRegisterRepositoryModule(
            DeviceRegisterRepositoryModule deviceRegisterRepositoryModule) {
            this.deviceRegisterRepositoryModule = Preconditions.checkNotNull(deviceRegisterRepositoryModule);
            return this;
        }

        public Builder skywardServicesModule(SkywardServicesModule skywardServicesModule) {
            this.skywardServicesModule = Preconditions.checkNotNull(skywardServicesModule);
            return this;
        }

        public Builder contentModule(ContentModule contentModule) {
            this.contentModule = Preconditions.checkNotNull(contentModule);
            return this;
        }

        public Builder coroutineDispatchersModule(
            CoroutineDispatchersModule coroutineDispatchersModule) {
            this.coroutineDispatchersModule = Preconditions.checkNotNull(coroutineDispatchersModule);
            return this;
        }

        public Builder ipCountryModule(IpCountryModule ipCountryModule) {
            this.ipCountryModule = Preconditions.checkNotNull(ipCountryModule);
            return this;
        }

        public Builder pushNotificationDatabaseModule(
            PushNotificationDatabaseModule pushNotificationDatabaseModule) {
            this.pushNotificationDatabaseModule = Preconditions.checkNotNull(pushNotificationDatabaseModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        public Builder myTripsUseCaseModule(MyTripsUseCaseModule myTripsUseCaseModule) {
            this.myTripsUseCaseModule = Preconditions.checkNotNull(myTripsUseCaseModule);
            return this;
        }

        public Builder foodAndBeverageListModule(
            FoodAndBeverageListModule foodAndBeverageListModule) {
            this.foodAndBeverageListModule = Preconditions.checkNotNull(foodAndBeverageListModule);
            return this;
        }

        public Builder akamaiServiceModule(AkamaiServiceModule akamaiServiceModule) {
            this.akamaiServiceModule = Preconditions.checkNotNull(akamaiServiceModule);
            return this;
        }

        public Builder serverCacheModule(ServerCacheModule serverCacheModule) {
            this.serverCacheModule = Preconditions.checkNotNull(serverCacheModule);
            return this;
        }

        public Builder myTripsServicesModule(MyTripsServicesModule myTripsServicesModule) {
            this.myTripsServicesModule = Preconditions.checkNotNull(myTripsServicesModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder newMyTripsServiceModule(NewMyTripsServiceModule newMyTripsServiceModule) {
            this.newMyTripsServiceModule = Preconditions.checkNotNull(newMyTripsServiceModule);
            return this;
        }

        public Builder newCacheModule(NewCacheModule newCacheModule) {
            this.newCacheModule = Preconditions.checkNotNull(newCacheModule);
            return this;
        }

        public Builder persistenceModule(PersistenceModule persistenceModule) {
            this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
            return this;
        }

        public Builder samsungWalletRepositoryModule(
            SamsungWalletRepositoryModule samsungWalletRepositoryModule) {
            this.samsungWalletRepositoryModule = Preconditions.checkNotNull(samsungWalletRepositoryModule);
            return this;
        }

        public Builder nativeSearchModule(NativeSearchModule nativeSearchModule) {
            this.nativeSearchModule = Preconditions.checkNotNull(nativeSearchModule);
            return this;
        }

        public Builder configurationsManagersModule(
            ConfigurationsManagersModule configurationsManagersModule) {
            this.configurationsManagersModule = Preconditions.checkNotNull(configurationsManagersModule);
            return this;
        }

        public Builder simpleStorageModule(SimpleStorageModule simpleStorageModule) {
            this.simpleStorageModule = Preconditions.checkNotNull(simpleStorageModule);
            return this;
        }

        public Builder analyticsRepositoryModule(
            AnalyticsRepositoryModule analyticsRepositoryModule) {
            this.analyticsRepositoryModule = Preconditions.checkNotNull(analyticsRepositoryModule);
            return this;
        }
    }

    /**
     * Fragment-level component. It keeps its parent singleton and activity components so injected
     * members can be taken from either. Members that come from activityCImpl are tied to the
     * hosting activity.
     */
    private static final class FragmentCImpl extends EmiratesApplication_HiltComponents.FragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Fills EditProfileFragment in superclass-first order: the NewBaseFragment members, then
         * the fields declared by EditProfileFragment itself. Returns the same instance it was
         * given.
         */
        private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
            NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance,
                singletonCImpl.provideAnalyticsHelper());
            NewBaseFragment_MembersInjector.injectAnalyticFacade(instance,
                singletonCImpl.provideAnalyticsFacadeProvider.get());
            NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance,
                singletonCImpl.provideDevFeatureToggleManager());
            NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
            NewBaseFragment_MembersInjector.injectConnectivityUtil(instance,
                singletonCImpl.provideConnectivityUtilProvider.get());
            NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance,
                singletonCImpl.provideNetworkStatusProvider.get());
            // The main-thread scheduler is obtained by calling into rxModule on every injection
            // rather than through a stored provider.
            NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance,
                RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
            EditProfileFragment_MembersInjector.injectTranslationProvider(instance,
                singletonCImpl.provideTranslationProvider.get());
            // Image utils are likewise requested from utilitiesModule on each injection instead of
            // through a stored provider.
            EditProfileFragment_MembersInjector.injectNewImageUtils(instance, UtilitiesModule_ProvideImageUtilsFactory.provideImageUtils(singletonCImpl.utilitiesModule));
            // Taken from the activity component, so it belongs to the activity hosting this
            // fragment rather than the application.
            EditProfileFragment_MembersInjector.injectNavigationHelper(instance,
                activityCImpl.navigationHelper());
            EditProfileFragment_MembersInjector.injectConfigurationsRepository(instance,
                singletonCImpl.provideConfigurationsRepositoryProvider.get());
            EditProfileFragment_MembersInjector.injectDynamicFeatureLauncher(instance,
                activityCImpl.dynamicFeatureLauncherImpl());
            return instance;
        }

        /**
         * The GlobalNavigationFragment member is filled first, then the LoginFragment fields. It
         * receives the Application taken from applicationContextModule.
         */
        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            LoginFragment_MembersInjector.injectConnectivityUtil(instance,
                singletonCImpl.provideConnectivityUtilProvider.get());
            // The dialog maker comes from the activity component, so it is bound to the hosting
            // activity.
            LoginFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
            LoginFragment_MembersInjector.injectAnalyticsHelper(instance,
                singletonCImpl.provideAnalyticsHelper());
            LoginFragment_MembersInjector.injectConfigurationsRepository(instance,
                singletonCImpl.provideConfigurationsRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the NewBaseFragment members are filled here. No fields declared by
         * TierBenefitsDetailsFragment are set. The scheduler is again requested from rxModule on
         * each call.
         */
        private TierBenefitsDetailsFragment injectTierBenefitsDetailsFragment2(
            TierBenefitsDetailsFragment instance) {
            NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance,
                singletonCImpl.provideAnalyticsHelper());
            NewBaseFragment_MembersInjector.injectAnalyticFacade(instance,
                singletonCImpl.provideAnalyticsFacadeProvider.get());
            NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance,
                singletonCImpl.provideDevFeatureToggleManager());
            NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
            NewBaseFragment_MembersInjector.injectConnectivityUtil(instance,
                singletonCImpl.provideConnectivityUtilProvider.get());
            NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance,
                singletonCImpl.provideNetworkStatusProvider.get());
            NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance,
                RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
            return instance;
        }

        /**
         * This method and the two below leave the instance untouched, so these fragments receive
         * no members from this component.
         */
        @Override
        public void injectOptionsModalBottomSheet(OptionsModalBottomSheet optionsModalBottomSheet) {
        }

        @Override
        public void injectOperatorSelectionDialogFragment(
                OperatorSelectionDialogFragment operatorSelectionDialogFragment) {
        }

        @Override
        public void injectMenuOptionsContainerFragment(
            MenuOptionsContainerFragment menuOptionsContainerFragment) {
        }
    }

    /**
     * Creates one fragment component per fragment. It shares the parent singleton,
     * retained-activity and activity components passed in at construction.
     */
    private static final class FragmentCBuilder implements EmiratesApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment is rejected here, before build() is reached.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public EmiratesApplication_HiltComponents.FragmentC build() {
            // Throws IllegalStateException if fragment() was never called, so a component cannot
            // be built without its fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // AppTabsNavigationModule, StandbyFragmentModule, StandbyModule and
            // TripItineraryModule are created new on every build(). Any state they hold is
            // therefore per fragment component and never shared between fragments.
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                new AppTabsNavigationModule(), new StandbyFragmentModule(), new StandbyModule(),
                new TripItineraryModule(), fragment);
        }
    }
}
