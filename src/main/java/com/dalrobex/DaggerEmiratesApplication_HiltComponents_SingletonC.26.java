package com.dalrobex;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import com.dalrobex.base.BaseContextModule;
import com.dalrobex.base.BaseContextModule_ProvideDialogMakerFactory;
import com.dalrobex.base.BaseModule;
import com.dalrobex.base.BaseModule_ProvideBaseJSInterfaceDependenciesFactory;
import com.dalrobex.base.BaseModule_ProvideCtaHelperFactory;
import com.dalrobex.base.BaseModule_ProvideNavigationHelperFactory;
import com.dalrobex.base.BaseModule_ProvideNetworkStateViewModelFactory;
import com.dalrobex.base.BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory;
import com.dalrobex.base.BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory;
import com.dalrobex.base.common.PhoneNumberValidator;
import com.dalrobex.base.common.TierBackgroundProvider;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.common.cta.UriStarter;
import com.dalrobex.base.globalnavigation.RegionalSettingsManager;
import com.dalrobex.base.navigation.MyTripsNavigation;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.base.webview.v2.AnalyticsImpl;
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeUiModule;
import com.dalrobex.booking.HybridIbeUiModule_ProvideErrorStateModeFactory;
import com.dalrobex.booking.HybridIbeUiModule_ProvideMenuToolFactory;
import com.dalrobex.booking.HybridIbeUiModule_ProvideOfflineModeUtilFactory;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.dynamicfeature.DynamicFeatureLauncherImpl;
import com.dalrobex.flightstatus.main.NewFlightStatusModule;
import com.dalrobex.ice.ui.activity.announcements.AnnouncementsDialogHandler;
import com.dalrobex.ice.utils.di.IceNativeActivityModule;
import com.dalrobex.ice.utils.di.IceNativeActivityModule_BindNavBackStackEntryFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;
import com.dalrobex.more.OptionsLandingAdapter;
import com.dalrobex.more.legal.LegalModule;
import com.dalrobex.more.legal.LegalModule_ProvideMoreOptionsLandingAdapterFactory;
import com.dalrobex.more.legal.LegalModule_ProvideOnItemClickInterfaceFactory;
import com.dalrobex.more.legal.LegalModule_ProvideOptionsFactory;
import com.dalrobex.more.legal.OnItemClickInterface;
import com.dalrobex.more.settings.SettingsActivityLauncher;
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter;
import com.dalrobex.mytrips.tripdetail.webview.OfflineRefreshIconManager;
import com.dalrobex.mytrips.tripdetail.webview.WebViewContract;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule_OfflineRefreshIconManagerProviderFactory;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule_ProvideOfflineRefreshIconManagerFactory;
import com.dalrobex.navigation.MyTripsNavigationModule;
import com.dalrobex.navigation.MyTripsNavigationModule_ProvideMyTripsNavigationFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideSharedPreferencesFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesLocationTrackerFactory;
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository;
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker;
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule;
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideGaUrlBuilderParametersFactory;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule;
import com.dalrobex.userinterface.common.span.SpanMaker;
import com.dalrobex.utils.di.UtilitiesModule_ProvideAppUtilityFactory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Hilt singleton component. The nested activity component reads app-wide bindings through
 * singletonCImpl and retained bindings through activityRetainedCImpl.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component: builds activity-scoped objects from the singleton and
   * activity-retained components and the modules it is given.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Not final and not set in the constructor body. baseJSBridgeDependencies() calls get() on it,
     * so it must be assigned before that method first runs, or the call throws
     * NullPointerException.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Parent components are final and used only to look up bindings. This component never replaces
     * them.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final BaseContextModule baseContextModule;

    private final Activity activity;

    private final BaseModule baseModule;

    private final HybridIbeUiModule hybridIbeUiModule;

    private final NewActivityContextModule newActivityContextModule;

    private final HybridIbeCacheModule hybridIbeCacheModule;

    private final LegalModule legalModule;

    private final WebViewModule webViewModule;

    private final MyTripsNavigationModule myTripsNavigationModule;

    private final ChauffeurDriveModule chauffeurDriveModule;

    private final IceNativeActivityModule iceNativeActivityModule;

    private final BaggageTrackerFlightModule baggageTrackerFlightModule;

    private final AuthenticationWebModule authenticationWebModule;

    private final NewFlightStatusModule newFlightStatusModule;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        AuthenticationWebModule authenticationWebModule,
        BaggageTrackerFlightModule baggageTrackerFlightModule,
        BaseContextModule baseContextModule, BaseModule baseModule,
        ChauffeurDriveModule chauffeurDriveModule, HybridIbeCacheModule hybridIbeCacheModule,
        HybridIbeUiModule hybridIbeUiModule, IceNativeActivityModule iceNativeActivityModule,
        LegalModule legalModule, MyTripsNavigationModule myTripsNavigationModule,
        NewActivityContextModule newActivityContextModule,
        NewFlightStatusModule newFlightStatusModule, WebViewModule webViewModule,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.baseContextModule = baseContextModule;
      this.activity = activity;
      this.baseModule = baseModule;
      this.hybridIbeUiModule = hybridIbeUiModule;
      this.newActivityContextModule = newActivityContextModule;
      this.hybridIbeCacheModule = hybridIbeCacheModule;
      this.legalModule = legalModule;
      this.webViewModule = webViewModule;
      this.myTripsNavigationModule = myTripsNavigationModule;
      this.chauffeurDriveModule = chauffeurDriveModule;
      this.iceNativeActivityModule = iceNativeActivityModule;
      this.baggageTrackerFlightModule = baggageTrackerFlightModule;
      this.authenticationWebModule = authenticationWebModule;
      this.newFlightStatusModule = newFlightStatusModule;
      // Called only after every field above is stored, so anything initialize reads from this
      // instance is already set. Moving this call earlier would expose null module or parent
      // fields.
      initialize(authenticationWebModule, baggageTrackerFlightModule, baseContextModule, baseModule, chauffeurDriveModule, hybridIbeCacheModule, hybridIbeUiModule, iceNativeActivityModule, legalModule, myTripsNavigationModule, newActivityContextModule, newFlightStatusModule, webViewModule, activity);

    }

    private DialogMaker dialogMaker() {
      return BaseContextModule_ProvideDialogMakerFactory.provideDialogMaker(baseContextModule, activity, singletonCImpl.provideTridionContentProvider.get());
    }

    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      // Asks BaseModule for the offline-info-panel LiveData by itself, and
      // showOfflineInfoPanelOrShakeCallback() asks again. The view model factory and the callback
      // share one LiveData only if that module method returns the same object on each call.
      return BaseModule_ProvideNetworkStateViewModelFactory.provideNetworkStateViewModel(baseModule, singletonCImpl.provideNetworkStatusProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory.provideOfflineInfoPanelShownLiveData(baseModule));
    }

    /**
     * A new GaModuleNameProviderImpl is made on every call. The GA URL parameters come from the
     * activity-retained component's module, not the singleton one.
     */
    private WebViewHeadersFactory webViewHeadersFactory() {
      return new WebViewHeadersFactory(singletonCImpl.providesBoxeverHelperProvider.get(), new GaModuleNameProviderImpl(), GAModule_ProvideGaUrlBuilderParametersFactory.provideGaUrlBuilderParameters(activityRetainedCImpl.gAModule), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    /**
     * Builds a new WebViewHeadersFactory for each options factory instead of reusing one. Both
     * schedulers come from the same singleton Rx module.
     */
    private WebViewOptionsFactory webViewOptionsFactory() {
      return new WebViewOptionsFactory(singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get(), singletonCImpl.provideTranslationProvider.get(), webViewHeadersFactory(), singletonCImpl.providesRememberMeServiceProvider.get(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule), singletonCImpl.provideConfigurationUrlsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
    }

    private RegionalSettingsManager regionalSettingsManager() {
      return new RegionalSettingsManager(singletonCImpl.regionalSettingsRepositoryProvider.get());
    }

    private DynamicFeatureLauncherImpl dynamicFeatureLauncherImpl() {
      return new DynamicFeatureLauncherImpl(activity, singletonCImpl.provideSplitInstallManagerProvider.get());
    }

    private SpanMaker spanMaker() {
      return NewActivityContextModule_ProvideSpanMakerFactory.provideSpanMaker(newActivityContextModule, activity, singletonCImpl.uiUtils());
    }

    /**
     * errorStateMode() and offlineModeUtil() each call spanMaker(), so they never share one
     * SpanMaker through this component.
     */
    private ErrorStateMode errorStateMode() {
      return HybridIbeUiModule_ProvideErrorStateModeFactory.provideErrorStateMode(hybridIbeUiModule, spanMaker(), singletonCImpl.provideTridionContentProvider.get());
    }

    private OfflineModeUtil offlineModeUtil() {
      return HybridIbeUiModule_ProvideOfflineModeUtilFactory.provideOfflineModeUtil(hybridIbeUiModule, activity, singletonCImpl.provideTridionContentProvider.get(), spanMaker(), singletonCImpl.provideConnectivityUtilProvider.get());
    }

    private ColorProvider colorProvider() {
      return NewActivityContextModule_ProvideColorProviderFactory.provideColorProvider(newActivityContextModule, activity);
    }

    private MenuTool menuTool() {
      return HybridIbeUiModule_ProvideMenuToolFactory.provideMenuTool(hybridIbeUiModule, activity, singletonCImpl.provideTridionContentProvider.get(), colorProvider());
    }

    /**
     * Reads the activity from the FragmentActivity provider rather than the plain activity field.
     * A fresh DialogMaker is requested on each call.
     */
    private BaseJSBridgeDependencies baseJSBridgeDependencies() {
      return BaseModule_ProvideBaseJSInterfaceDependenciesFactory.provideBaseJSInterfaceDependencies(baseModule, singletonCImpl.provideGsonProvider.get(), provideFragmentActivityProvider.get(), dialogMaker(), singletonCImpl.provideErrorRepositoryProvider.get());
    }

    private AnalyticsImpl analyticsImpl() {
      return new AnalyticsImpl(singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesSessionStorageProvider.get());
    }

    private TierBackgroundProvider tierBackgroundProvider() {
      return new TierBackgroundProvider(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDrawableProvider.get());
    }

    /**
     * Gets its own DialogMaker, separate from the one inside baseJSBridgeDependencies().
     */
    private AnnouncementsDialogHandler announcementsDialogHandler() {
      return new AnnouncementsDialogHandler(dialogMaker());
    }

    private OnItemClickInterface onItemClickInterface() {
      return LegalModule_ProvideOnItemClickInterfaceFactory.provideOnItemClickInterface(legalModule, activity);
    }

    /**
     * The options list and the click handler are both taken from LegalModule. The click handler is
     * tied to this activity.
     */
    private OptionsLandingAdapter optionsLandingAdapter() {
      return LegalModule_ProvideMoreOptionsLandingAdapterFactory.provideMoreOptionsLandingAdapter(legalModule, singletonCImpl.provideTridionContentProvider.get(), LegalModule_ProvideOptionsFactory.provideOptions(legalModule), onItemClickInterface());
    }

    private SettingsActivityLauncher settingsActivityLauncher() {
      return new SettingsActivityLauncher(singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get());
    }

    /**
     * Connectivity comes from the singleton provider. The panel LiveData is requested again here,
     * not reused from namedViewModelProviderFactory().
     */
    private ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback() {
      return BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory.provideShowOfflineInfoPanelOrShakeCallback(baseModule, singletonCImpl.provideConnectivityUtilProvider.get(), BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory.provideOfflineInfoPanelShownLiveData(baseModule));
    }

    /**
     * Both Skywards repositories take the same database provider. The loyalty API comes from a
     * method call, not a provider, so it may or may not be one shared object.
     */
    private TierBenefitsRepository tierBenefitsRepository() {
      return new TierBenefitsRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    private EnhancedPlatinumRepository enhancedPlatinumRepository() {
      return new EnhancedPlatinumRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    /**
     * Each call builds new tier-benefits and platinum repositories and a new offline callback. The
     * database, connectivity util and profile repository come from singleton-held providers and
     * are shared with other callers.
     */
    private NavigationHelper navigationHelper() {
      return BaseModule_ProvideNavigationHelperFactory.provideNavigationHelper(baseModule, activity, showOfflineInfoPanelOrShakeCallback(), singletonCImpl.provideConnectivityUtilProvider.get(), tierBenefitsRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), enhancedPlatinumRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
    }

    private UriStarter uriStarter() {
      return new UriStarter(activity, singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Unscoped, so every call builds a new UriStarter and a new offline callback.
     * seatOverviewAdapter() and myTripsNavigation() therefore each get their own CtaHelper.
     */
    private CtaHelper ctaHelper() {
      return BaseModule_ProvideCtaHelperFactory.provideCtaHelper(baseModule, uriStarter(), singletonCImpl.provideConnectivityUtilProvider.get(), showOfflineInfoPanelOrShakeCallback());
    }

    private SeatOverviewAdapter seatOverviewAdapter() {
      return new SeatOverviewAdapter(ctaHelper(), singletonCImpl.provideTranslationProvider.get());
    }

    /**
     * Returns the contract type that offlineRefreshIconManager() wraps. The two methods return
     * different types, and only this one is built straight from the activity.
     */
    private WebViewContract.OfflineRefreshIconManager offlineRefreshIconManager2() {
      return WebViewModule_OfflineRefreshIconManagerProviderFactory.offlineRefreshIconManagerProvider(webViewModule, activity);
    }

    /**
     * Wraps the activity-based manager from offlineRefreshIconManager2() and adds the application
     * context, the singleton connectivity util and an activity-based ColorProvider.
     */
    private OfflineRefreshIconManager offlineRefreshIconManager() {
      return WebViewModule_ProvideOfflineRefreshIconManagerFactory.provideOfflineRefreshIconManager(webViewModule, offlineRefreshIconManager2(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConnectivityUtilProvider.get(), colorProvider());
    }

    private MyTripsNavigation myTripsNavigation() {
      return MyTripsNavigationModule_ProvideMyTripsNavigationFactory.provideMyTripsNavigation(myTripsNavigationModule, ctaHelper());
    }

    private SavedStateRegistryOwner savedStateRegistryOwner() {
      return IceNativeActivityModule_BindNavBackStackEntryFactory.bindNavBackStackEntry(iceNativeActivityModule, activity);
    }

    /**
     * Built from the Application rather than the activity, so this preferences object gets no
     * reference to the activity from this argument. It is then passed into
     * chauffeurDrivePreferences().
     */
    private SharedPreferences namedSharedPreferences() {
      return ChauffeurDriveModule_ProvideSharedPreferencesFactory.provideSharedPreferences(chauffeurDriveModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private ChauffeurDrivePreferences chauffeurDrivePreferences() {
      return ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory.provideChauffeurDrivePreferences(chauffeurDriveModule, namedSharedPreferences());
    }

    /**
     * A new repository on every call. Only the Room DAO, the JSON provider and the service are
     * singleton-held, and its work is given the IO dispatcher.
     */
    private ChauffeurDriveRepository chauffeurDriveRepository() {
      return new ChauffeurDriveRepository(singletonCImpl.providesRoomCacheDaoProvider.get(), singletonCImpl.providesJsonProvider.get(), singletonCImpl.provideEksChauffeurDriveService$mytrips_productionReleaseProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * The validator is built from the phone number service that the singleton component exposes.
     */
    private PhoneNumberValidator phoneNumberValidator() {
      return ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory.providePhoneNumberRepository(chauffeurDriveModule, singletonCImpl.phoneNumberService());
    }

    /**
     * Uses the Application, not the activity, so the location client is not tied to this activity
     * through its context argument.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      return ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory.providesFusedLocationProviderClient(chauffeurDriveModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call creates its own FusedLocationProviderClient through fusedLocationProviderClient()
     * and passes it in with the Application.
     */
    private LocationTracker locationTracker() {
      return ChauffeurDriveModule_ProvidesLocationTrackerFactory.providesLocationTracker(chauffeurDriveModule, fusedLocationProviderClient(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private GetCountryWithPhoneUseCase getCountryWithPhoneUseCase() {
      return new GetCountryWithPhoneUseCase(singletonCImpl.providesTridionTripsUtilsProvider.get());
    }
  }
}
