package com.dalrobex;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.dalrobex.base.sso.SSOFragment;
import com.dalrobex.book.FlightSearchFragment;
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet;
import com.dalrobex.book.menu.MenuOptionsFragment;
import com.dalrobex.book.multicity.MultiCityFragment;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment;
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment;
import com.dalrobex.countryselector.RegionalSettingsFragment;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment;
import com.dalrobex.featuredfares.FeaturedFareBottomSheetFragment;
import com.dalrobex.flightstatus.search.byNumber.NewSearchByNumberFragment;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteFragment;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightFragment;
import com.dalrobex.flightstatus.searchresults.FlightStatusDaysFragment;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResultsParentFragment;
import com.dalrobex.flightstatus.searchresults.SearchResultListFragment;
import com.dalrobex.home.RefreshedHomeFragment;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.repository.SeatPairRepository;
import com.dalrobex.ice.state.remote.data.RemoteDataRepository;
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService;
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService_MembersInjector;
import com.dalrobex.ice.usecase.PairStatusUseCase;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciFragment;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewFragment;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.confirmation.OlciCheckinConfirmationFragment;
import com.dalrobex.mytrips.tripdetail.olci.failure.OlciCheckInFailureFragment;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadFragment;
import com.dalrobex.mytrips.tripdetail.olci.multipassngerlist.OlciMultiPassengerListFragment;
import com.dalrobex.mytrips.tripdetail.olci.nextOfKin.OlciNextOfKinFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciMultiPassengerInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciSinglePassengerInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsFragment;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyAdapter;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragmentModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyModule_ResolveFactory;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInBodyBuilder;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.navigation.AppTabsNavigationModule;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassRepository;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideOnAlertClickedListenerFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideTripItineraryAdapterFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter;
import com.dalrobex.presentation.pushnotifications.FirebaseTokenRegistrationService;
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * The application-wide component. The service and fragment components below resolve their
   * longer-lived dependencies through its provider fields.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {
    /**
     * A single class serves many bindings: the fixed id alone decides which object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Set once per provider and never changed, so each provider instance always yields the same
       * binding.
       */
      private final int id;

      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids each
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends EmiratesApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * A new repository is created on every call rather than cached. Callers that need one shared
     * instance must keep the reference themselves.
     */
    private RemoteDataRepository remoteDataRepository() {
      return new RemoteDataRepository(singletonCImpl.mediaDataSource(), singletonCImpl.remoteDataSource());
    }

    private RemotePlayerRepository remotePlayerRepository() {
      return new RemotePlayerRepository(singletonCImpl.remotePlayer());
    }

    private SeatPairRepository seatPairRepository() {
      return new SeatPairRepository(singletonCImpl.seatPairDataSource(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Builds its own SeatPairRepository through seatPairRepository(). It never reuses one created
     * elsewhere in this component.
     */
    private PairStatusUseCase pairStatusUseCase() {
      return new PairStatusUseCase(singletonCImpl.reachabilityRepositoryProvider.get(), seatPairRepository());
    }

    @Override
    public void injectIceRemoteForegroundService(IceRemoteForegroundService iceRemoteForegroundService) {
      // The public entry point forwards to the private injector. The instance that injector
      // returns is not needed here.
      injectIceRemoteForegroundService2(iceRemoteForegroundService);
    }

    @Override
    public void injectFirebaseTokenRegistrationService(
        FirebaseTokenRegistrationService firebaseTokenRegistrationService) {
    }

    @Override
    public void injectSwrveIdentifyPushesFcmService(
        SwrveIdentifyPushesFcmService swrveIdentifyPushesFcmService) {
      injectSwrveIdentifyPushesFcmService2(swrveIdentifyPushesFcmService);
    }

    /**
     * The service's fields stay unset until this runs, so the service must not use them before
     * being injected. Each helper below is built fresh for this one call, while the singletonCImpl
     * providers supply the longer-lived collaborators.
     */
    private IceRemoteForegroundService injectIceRemoteForegroundService2(
        IceRemoteForegroundService instance) {
      IceRemoteForegroundService_MembersInjector.injectConfig(instance, singletonCImpl.provideIceNotificationInfoFactoryProvider.get());
      IceRemoteForegroundService_MembersInjector.injectRepository(instance, remoteDataRepository());
      IceRemoteForegroundService_MembersInjector.injectRemotePlayerRepository(instance, remotePlayerRepository());
      IceRemoteForegroundService_MembersInjector.injectReachabilityRepository(instance, singletonCImpl.reachabilityRepositoryProvider.get());
      // seatPairRepository() builds a new object on every call, and pairStatusUseCase() on the
      // next lines calls it again. The repository set here and the one inside the seat pair use
      // case are therefore two separate instances. Any state they share must come from the
      // singleton-level data source, preferences or Gson they are built from.
      IceRemoteForegroundService_MembersInjector.injectSeatPairRepository(instance, seatPairRepository());
      IceRemoteForegroundService_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      IceRemoteForegroundService_MembersInjector.injectSeatPairStatusUseCase(instance, pairStatusUseCase());
      return instance;
    }

    private SwrveIdentifyPushesFcmService injectSwrveIdentifyPushesFcmService2(
        SwrveIdentifyPushesFcmService instance) {
      SwrveIdentifyPushesFcmService_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      SwrveIdentifyPushesFcmService_MembersInjector.injectPushRepository(instance, singletonCImpl.provideNotificationRepositoryProvider.get());
      SwrveIdentifyPushesFcmService_MembersInjector.injectLogNotificationPayload(instance, singletonCImpl.logNotificationPayload());
      SwrveIdentifyPushesFcmService_MembersInjector.injectPushNotificationValidator(instance, singletonCImpl.pushNotificationValidator());
      SwrveIdentifyPushesFcmService_MembersInjector.injectPushGson(instance, singletonCImpl.providePushGsonProvider.get());
      // The IO scheduler is fetched through the static factory on the rxModule instance held by
      // the singleton component. It does not come from a stored provider field.
      SwrveIdentifyPushesFcmService_MembersInjector.injectIoScheduler(instance, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
      SwrveIdentifyPushesFcmService_MembersInjector.injectCheckinNotificationHelper(instance, singletonCImpl.checkinRichNotification());
      SwrveIdentifyPushesFcmService_MembersInjector.injectFlightStatusRichNotification(instance, singletonCImpl.flightStatusRichNotification());
      SwrveIdentifyPushesFcmService_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      SwrveIdentifyPushesFcmService_MembersInjector.injectRememberMeService(instance, singletonCImpl.providesRememberMeServiceProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Service, before a ServiceCImpl can be built. The
   * singleton component comes in through the constructor.
   */
  private static final class ServiceCBuilder implements EmiratesApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here at once. build() can then fail only when service(...) was
      // never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EmiratesApplication_HiltComponents.ServiceC build() {
      // Building without a service fails here, before a component exists. So a ServiceCImpl always
      // has a service behind it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * One instance per injected fragment. It keeps its singleton, activity-retained and activity
   * parents so bindings can be resolved at any of those levels. The module objects and the
   * fragment are fixed at construction.
   */
  private static final class FragmentCImpl extends EmiratesApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final StandbyModule standbyModule;

    private final StandbyFragmentModule standbyFragmentModule;

    private final Fragment fragment;

    private final TripItineraryModule tripItineraryModule;

    private final AppTabsNavigationModule appTabsNavigationModule;

    /**
     * Parameters come in a different order from the fields they fill: the tab navigation module is
     * third here. Match them by name, not position, when changing the call site.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        AppTabsNavigationModule appTabsNavigationModuleParam,
        StandbyFragmentModule standbyFragmentModule, StandbyModule standbyModule,
        TripItineraryModule tripItineraryModule, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.standbyModule = standbyModule;
      this.standbyFragmentModule = standbyFragmentModule;
      this.fragment = fragmentParam;
      this.tripItineraryModule = tripItineraryModule;
      this.appTabsNavigationModule = appTabsNavigationModuleParam;


    }

    private GetSkywardMemberUseCase getSkywardMemberUseCase() {
      return new GetSkywardMemberUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1() {
      return new OnlineCheckInWithApdUseCaseV1(singletonCImpl.myTripsRepositoryProvider.get(), singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    private CheckInBodyBuilder checkInBodyBuilder() {
      return new CheckInBodyBuilder(singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    /**
     * Each check-in use case gets its own CheckInBodyBuilder. That builder reads the singleton
     * configurations repository.
     */
    private CheckInUseCaseV2 checkInUseCaseV2() {
      return new CheckInUseCaseV2(checkInBodyBuilder(), singletonCImpl.checkInService());
    }

    private UmrahFlightCheckInUseCase umrahFlightCheckInUseCase() {
      return new UmrahFlightCheckInUseCase(singletonCImpl.myTripsRepositoryProvider.get());
    }

    private BoardingPassRepository boardingPassRepository() {
      return new BoardingPassRepository(singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());
    }

    private RetrieveBoardingPassUseCase retrieveBoardingPassUseCase() {
      return new RetrieveBoardingPassUseCase(boardingPassRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.avatarPlaceholderManager());
    }

    private GetCheckInFlightListUseCase getCheckInFlightListUseCase() {
      return new GetCheckInFlightListUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase() {
      return new RetrieveSkywardProfileUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    /**
     * The Tridion content comes from the singleton component, but the colour provider comes from
     * the activity component. So this helper is tied to the hosting activity.
     */
    private StandbyUIHelper standbyUIHelper() {
      return new StandbyUIHelper(singletonCImpl.provideTridionContentProvider.get(), activityCImpl.colorProvider());
    }

    /**
     * The listener is derived from this component's own fragment. Standby item events therefore go
     * back to the fragment being injected.
     */
    private StandbyContract.OnItemInteractionListener onItemInteractionListener() {
      return StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory.provideStandbyContractOnItemInteractionListener(standbyFragmentModule, fragment);
    }

    /**
     * The adapter, its UI helper and its listener are all created fresh on each call. Two adapters
     * from this method share none of them.
     */
    private StandbyAdapter standbyAdapter() {
      return StandbyModule_ResolveFactory.resolve(standbyModule, singletonCImpl.provideTridionContentProvider.get(), activityCImpl.colorProvider(), standbyUIHelper(), onItemInteractionListener());
    }

    private BoardingPassAdapter boardingPassAdapter() {
      return new BoardingPassAdapter(singletonCImpl.provideTridionContentProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    /**
     * Like the alert listener below, this is obtained from the trip itinerary module using this
     * component's fragment.
     */
    private TripItineraryAdapter.WayFinderListCtaClickListener wayFinderListCtaClickListener() {
      return TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory.provideWayFinderListCtaClickListener(tripItineraryModule, fragment);
    }

    private OnAlertClickedListener onAlertClickedListener() {
      return TripItineraryModule_ProvideOnAlertClickedListenerFactory.provideOnAlertClickedListener(tripItineraryModule, fragment);
    }

    /**
     * Both click listeners passed in are bound to the same fragment. The translation and
     * configuration sources are singleton-wide.
     */
    private TripItineraryAdapter tripItineraryAdapter() {
      return TripItineraryModule_ProvideTripItineraryAdapterFactory.provideTripItineraryAdapter(tripItineraryModule, singletonCImpl.provideTranslationProvider.get(), wayFinderListCtaClickListener(), onAlertClickedListener(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    /**
     * Every inject method from here on only forwards to a private injector of the same name with a
     * 2 suffix. Per-fragment field wiring lives in those methods.
     */
    @Override
    public void injectSSOFragment(SSOFragment sSOFragment) {
      injectSSOFragment2(sSOFragment);
    }

    @Override
    public void injectFlightSearchFragment(FlightSearchFragment flightSearchFragment) {
      injectFlightSearchFragment2(flightSearchFragment);
    }

    @Override
    public void injectSkySurferAccountSwitchBottomSheet(
        SkySurferAccountSwitchBottomSheet skySurferAccountSwitchBottomSheet) {
      injectSkySurferAccountSwitchBottomSheet2(skySurferAccountSwitchBottomSheet);
    }

    @Override
    public void injectMenuOptionsFragment(MenuOptionsFragment menuOptionsFragment) {
      injectMenuOptionsFragment2(menuOptionsFragment);
    }

    @Override
    public void injectMultiCityFragment(MultiCityFragment multiCityFragment) {
      injectMultiCityFragment2(multiCityFragment);
    }

    @Override
    public void injectOneWayAndReturnFragment(OneWayAndReturnFragment oneWayAndReturnFragment) {
      injectOneWayAndReturnFragment2(oneWayAndReturnFragment);
    }

    @Override
    public void injectOperatorSelectionMenuFragment(
        OperatorSelectionMenuFragment operatorSelectionMenuFragment) {
      injectOperatorSelectionMenuFragment2(operatorSelectionMenuFragment);
    }

    @Override
    public void injectPromotionalCodeFragment(PromotionalCodeFragment promotionalCodeFragment) {
      injectPromotionalCodeFragment2(promotionalCodeFragment);
    }

    @Override
    public void injectRegionalSettingsFragment(RegionalSettingsFragment regionalSettingsFragment) {
      injectRegionalSettingsFragment2(regionalSettingsFragment);
    }

    @Override
    public void injectConsentFragment(ConsentFragment consentFragment) {
      injectConsentFragment2(consentFragment);
    }

    @Override
    public void injectFeaturedFareBottomSheetFragment(
        FeaturedFareBottomSheetFragment featuredFareBottomSheetFragment) {
      injectFeaturedFareBottomSheetFragment2(featuredFareBottomSheetFragment);
    }

    @Override
    public void injectNewSearchByNumberFragment(NewSearchByNumberFragment newSearchByNumberFragment) {
      injectNewSearchByNumberFragment2(newSearchByNumberFragment);
    }

    @Override
    public void injectNewSearchByRouteFragment(NewSearchByRouteFragment newSearchByRouteFragment) {
      injectNewSearchByRouteFragment2(newSearchByRouteFragment);
    }

    @Override
    public void injectNewTrackedFlightFragment(NewTrackedFlightFragment newTrackedFlightFragment) {
      injectNewTrackedFlightFragment2(newTrackedFlightFragment);
    }

    @Override
    public void injectFlightStatusDaysFragment(FlightStatusDaysFragment flightStatusDaysFragment) {
      injectFlightStatusDaysFragment2(flightStatusDaysFragment);
    }

    @Override
    public void injectFlightStatusSearchResultsParentFragment(
        FlightStatusSearchResultsParentFragment flightStatusSearchResultsParentFragment) {
      injectFlightStatusSearchResultsParentFragment2(flightStatusSearchResultsParentFragment);
    }

    @Override
    public void injectSearchResultListFragment(SearchResultListFragment searchResultListFragment) {
      injectSearchResultListFragment2(searchResultListFragment);
    }

    @Override
    public void injectRefreshedHomeFragment(RefreshedHomeFragment refreshedHomeFragment) {
      injectRefreshedHomeFragment2(refreshedHomeFragment);
    }

    @Override
    public void injectTravelDetailsOlciFragment(
        TravelDetailsOlciFragment travelDetailsOlciFragment) {
      injectTravelDetailsOlciFragment2(travelDetailsOlciFragment);
    }

    @Override
    public void injectOlciPassengerOverViewFragment(
        OlciPassengerOverViewFragment olciPassengerOverViewFragment) {
      injectOlciPassengerOverViewFragment2(olciPassengerOverViewFragment);
    }

    @Override
    public void injectOlciCheckinConfirmationFragment(
        OlciCheckinConfirmationFragment olciCheckinConfirmationFragment) {
      injectOlciCheckinConfirmationFragment2(olciCheckinConfirmationFragment);
    }

    @Override
    public void injectOlciCheckInFailureFragment(
        OlciCheckInFailureFragment olciCheckInFailureFragment) {
      injectOlciCheckInFailureFragment2(olciCheckInFailureFragment);
    }

    @Override
    public void injectFlightLoadFragment(FlightLoadFragment flightLoadFragment) {
      injectFlightLoadFragment2(flightLoadFragment);
    }

    @Override
    public void injectOlciMultiPassengerListFragment(
        OlciMultiPassengerListFragment olciMultiPassengerListFragment) {
      injectOlciMultiPassengerListFragment2(olciMultiPassengerListFragment);
    }

    @Override
    public void injectOlciNextOfKinFragment(OlciNextOfKinFragment olciNextOfKinFragment) {
      injectOlciNextOfKinFragment2(olciNextOfKinFragment);
    }

    @Override
    public void injectOlciMultiPassengerInfoFragment(
        OlciMultiPassengerInfoFragment olciMultiPassengerInfoFragment) {
      injectOlciMultiPassengerInfoFragment2(olciMultiPassengerInfoFragment);
    }

    @Override
    public void injectOlciSinglePassengerInfoFragment(
        OlciSinglePassengerInfoFragment olciSinglePassengerInfoFragment) {
      injectOlciSinglePassengerInfoFragment2(olciSinglePassengerInfoFragment);
    }

    @Override
    public void injectOlciPassengerPersonalDetailsFragment(
        OlciPassengerPersonalDetailsFragment olciPassengerPersonalDetailsFragment) {
      injectOlciPassengerPersonalDetailsFragment2(olciPassengerPersonalDetailsFragment);
    }

    @Override
    public void injectOlciPassportInfoFragment(OlciPassportInfoFragment olciPassportInfoFragment) {
      injectOlciPassportInfoFragment2(olciPassportInfoFragment);
    }
  }
}
