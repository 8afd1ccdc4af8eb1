package com.dalrobex;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.di.FeaturedFareModule_ProvideInformationActivityLauncherFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.navigation.AppTabsNavigationModule;
import com.dalrobex.navigation.AppTabsNavigationModule_ProvideAppTabsNavigationFactory;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment_MembersInjector;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment_MembersInjector;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.dalrobex.presentation.generic.GSRUpdateFragment_MembersInjector;
import com.dalrobex.presentation.picker.PickerFragment;
import com.dalrobex.presentation.picker.PickerFragment_MembersInjector;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment_MembersInjector;
import com.dalrobex.utils.di.UtilitiesModule_ProvideImageUtilsFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Root singleton component. The nested implementations below resolve bindings from their own scope
 * or delegate to an enclosing one.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  private static final class FragmentCImpl extends EmiratesApplication_HiltComponents.FragmentC {
    /**
     * Shared application-wide bindings. Every fragment injected through this component draws from
     * the same singleton component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-level bindings such as the dialog maker, navigation helper and CTA
     * helper. This component must not outlive the activity component it references.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Source of bindings that outlive activity recreation, such as the featured-fare module.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Module instance used to provide AppTabsNavigation to NewTripListFragment.
     */
    private final AppTabsNavigationModule appTabsNavigationModule;

    /**
     * NewBaseFragment members are injected first, then the fragment's own members. Subclass fields
     * are therefore assigned only after the base fields are already set.
     */
    private OlciShareBPEmailFragment injectOlciShareBPEmailFragment2(
        OlciShareBPEmailFragment instance) {
      // Values read through a provider's get() are resolved at injection time, not when this
      // component is created.
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance,
          singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance,
          singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance,
          singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance,
          singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      // The scheduler is obtained by calling the module method directly on each injection rather
      // than through a cached provider field.
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OlciShareBPEmailFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OlciShareBPEmailFragment_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    /**
     * Mixes singleton bindings with activity-level ones: the dialog maker, JS bridge dependencies
     * and analytics. An injected EticketFragment therefore depends on its host activity's
     * component.
     */
    private EticketFragment injectEticketFragment2(EticketFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      EticketFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      // Comes from the activity component, so fragments hosted by different activities get dialog
      // makers from different components.
      EticketFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
      EticketFragment_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      EticketFragment_MembersInjector.injectBaseJSBridgeDependencies(instance, activityCImpl.baseJSBridgeDependencies());
      EticketFragment_MembersInjector.injectAnalytics(instance, activityCImpl.analyticsImpl());
      EticketFragment_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    /**
     * Besides the base fields, only the translation provider is injected.
     */
    private TripExtrasFragment injectTripExtrasFragment2(TripExtrasFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      TripExtrasFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Needs all three non-singleton scopes: the fragment-level adapter, activity-level helpers and
     * the activity-retained launcher.
     */
    private TripItineraryFragment injectTripItineraryFragment2(TripItineraryFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      // The adapter is resolved by this fragment component, not the activity or singleton. Each
      // injected TripItineraryFragment gets it from the fragment-level binding.
      TripItineraryFragment_MembersInjector.injectAdapter(instance, tripItineraryAdapter());
      TripItineraryFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TripItineraryFragment_MembersInjector.injectCtaHelper(instance, activityCImpl.ctaHelper());
      TripItineraryFragment_MembersInjector.injectWebViewOptionsFactory(instance, activityCImpl.webViewOptionsFactory());
      TripItineraryFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
      // This launcher comes from the activity-retained module, not the activity. It follows the
      // retained component's lifetime rather than a single activity instance.
      TripItineraryFragment_MembersInjector.injectInformationActivityLauncher(instance, FeaturedFareModule_ProvideInformationActivityLauncherFactory.provideInformationActivityLauncher(activityRetainedCImpl.featuredFareModule));
      return instance;
    }

    /**
     * Base fields, then the translation provider plus the activity-level CTA helper and WebView
     * options factory.
     */
    private TripOverviewFragment injectTripOverviewFragment2(TripOverviewFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      TripOverviewFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TripOverviewFragment_MembersInjector.injectCtaHelper(instance, activityCImpl.ctaHelper());
      TripOverviewFragment_MembersInjector.injectWebViewOptionsFactory(instance, activityCImpl.webViewOptionsFactory());
      return instance;
    }

    /**
     * Combines singleton formatter and translation bindings with fragment-level tab navigation and
     * activity-level trip navigation.
     */
    private NewTripListFragment injectNewTripListFragment2(NewTripListFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      NewTripListFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewTripListFragment_MembersInjector.injectTripPathFormatter(instance, singletonCImpl.providesTripPathFormatterProvider.get());
      // The navigation module instance is held by this fragment component. It is passed in on
      // every call, so the binding reads whatever state that module object carries.
      NewTripListFragment_MembersInjector.injectAppTabsNavigation(instance, AppTabsNavigationModule_ProvideAppTabsNavigationFactory.provideAppTabsNavigation(appTabsNavigationModule));
      NewTripListFragment_MembersInjector.injectMyTripsNavigation(instance, activityCImpl.myTripsNavigation());
      return instance;
    }

    /**
     * Besides the base fields, only the translation provider is injected.
     */
    private GSRUpdateFragment injectGSRUpdateFragment2(GSRUpdateFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      GSRUpdateFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Adds trip and item-list translation helpers plus separate main-thread and IO schedulers on
     * top of the base fields.
     */
    private PickerFragment injectPickerFragment2(PickerFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      PickerFragment_MembersInjector.injectMTridionTripsUtils(instance, singletonCImpl.providesTridionTripsUtilsProvider.get());
      PickerFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PickerFragment_MembersInjector.injectItemsListTranslationProvider(instance, singletonCImpl.providesItemsListTranslationProvider.get());
      // PickerFragment receives a main-thread scheduler twice: once through the base field and
      // once through its own field. Each is a separate call into rxModule, so the two fields are
      // not guaranteed to hold the same object.
      PickerFragment_MembersInjector.injectMainThread(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      // IO scheduler for background work. It also comes from a direct rxModule call on each
      // injection.
      PickerFragment_MembersInjector.injectIoScheduler(instance, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
      return instance;
    }

    /**
     * Base fields, then the translation provider, fragment transaction manager and typeface
     * helper, all from singleton-level providers.
     */
    private PartnerListFragment injectPartnerListFragment2(PartnerListFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      PartnerListFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PartnerListFragment_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      PartnerListFragment_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    /**
     * SkywardsLandingFragment is built on GlobalNavigationFragment rather than NewBaseFragment.
     * None of the analytics, feature-toggle, connectivity or scheduler fields set on the other
     * fragments here are populated for it. Its only base-class member is the field injected next.
     */
    private SkywardsLandingFragment injectSkywardsLandingFragment2(
        SkywardsLandingFragment instance) {
      // The application comes straight from applicationContextModule. No provider is involved
      // here.
      GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      SkywardsLandingFragment_MembersInjector.injectSkywardsDb(instance, singletonCImpl.provideSkywardsDatabaseProvider.get());
      SkywardsLandingFragment_MembersInjector.injectEmiratesApi(instance, singletonCImpl.emiratesApi());
      SkywardsLandingFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsLandingFragment_MembersInjector.injectNavigationHelper(instance, activityCImpl.navigationHelper());
      SkywardsLandingFragment_MembersInjector.injectTabIndexSelector(instance, singletonCImpl.provideSkywardsTabIndexSelectorProvider.get());
      SkywardsLandingFragment_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      // Image utils are obtained by a direct call on utilitiesModule each time this fragment is
      // injected.
      SkywardsLandingFragment_MembersInjector.injectNewImageUtils(instance, UtilitiesModule_ProvideImageUtilsFactory.provideImageUtils(singletonCImpl.utilitiesModule));
      return instance;
    }

    /**
     * MilesTabFragment gets no base-class injection at all. Only these four fields are set. Any
     * inherited field it relies on stays at its default value unless something else assigns it.
     */
    private MilesTabFragment injectMilesTabFragment2(MilesTabFragment instance) {
      MilesTabFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      MilesTabFragment_MembersInjector.injectRepository(instance, singletonCImpl.skywardsProfileRepoProvider.get());
      MilesTabFragment_MembersInjector.injectNavigationHelper(instance, activityCImpl.navigationHelper());
      MilesTabFragment_MembersInjector.injectWebViewHeadersFactory(instance, activityCImpl.webViewHeadersFactory());
      return instance;
    }

    /**
     * Same base-field sequence as the other NewBaseFragment subclasses, followed by the
     * translation provider and the activity-level navigation helper.
     */
    private TierTabFragment injectTierTabFragment2(TierTabFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      TierTabFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TierTabFragment_MembersInjector.injectNavigationHelper(instance, activityCImpl.navigationHelper());
      return instance;
    }
  }
}
