package com.dalrobex;

import androidx.lifecycle.SavedStateHandle;
import com.dalrobex.base.globalnavigation.SkywardMilesViewModel;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.base.webview.WebViewStateViewModel;
import com.dalrobex.book.repository.BookingSearchRepository;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule;
import com.dalrobex.countryselector.DownloadAndSetLanguageUseCase;
import com.dalrobex.countryselector.IsOriginStationLockedUseCase;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.ice.repository.ControlsRepository;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.repository.SeatPairRepository;
import com.dalrobex.ice.state.audio.albums.AlbumRepository;
import com.dalrobex.ice.state.audio.tracks.TrackRepository;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.thales.repository.ControlsRepositoryImpl;
import com.dalrobex.ice.thales.repository.di.RepositoryModule_ProvideControlsRepositoryFactory;
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel;
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel;
import com.dalrobex.ice.usecase.PairStatusUseCase;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideAlbumTrackPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideCategoriesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMusicAlbumsPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMusicTracksPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideRootToCategoriesPersistenceFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.FrequentFlyerUseCaseModule;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.NewGetBaggagePassengerListUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel;
import com.dalrobex.newmytrips.addtrip.AddTripUseCaseImpl;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassRepository;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.boardingpass.usecase.WalletUseCase;
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository;
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewModule;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel;
import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule;
import com.dalrobex.picker.country.usecase.CountryPickerUseCaseFactory;
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase;
import com.dalrobex.picker.country.usecase.GetSkywardsCountryNamesUseCase;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideGaUrlBuilderParametersFactory;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel;
import com.dalrobex.skywards.ui.profile.di.EditProfileModule;
import com.dalrobex.skywards.ui.profile.di.EditProfileModule_ProvideEditProfileUseCaseFactory;
import com.dalrobex.skywards.ui.profile.repository.EditProfileRepository;
import com.dalrobex.skywards.ui.profile.usecase.EditProfileUseCase;
import com.dalrobex.skywards.ui.statements.StatementsViewModel;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel;
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase;
import com.dalrobex.skywards.usecases.RetrieveBusinessRewardsMembersUseCaseImpl;
import com.dalrobex.skywards.usecases.RetrieveLinkedSkySurfersUseCaseImpl;
import com.dalrobex.skywards.usecases.RetrieveSkywardsBookingProfileUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardsFamilyMembersUseCaseImpl;
import com.dalrobex.startup.StartupActivityViewModel;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel;
import com.dalrobex.whatsnew.WhatsNewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Holds the ViewModel-level component. Its bindings reach up to the activity-retained and
 * singleton components but never the other way.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * One instance serves one ViewModel creation, so the SavedStateHandle and module objects it
   * keeps belong to that single ViewModel.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Alias of this, set before the constructor body runs, so it is non-null even while the
     * constructor is still executing.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The Provider fields are not final because they are assigned in initialize and initialize2,
     * after the constructor has stored its own fields. Each stays null until those calls return,
     * so reading one earlier gives a NullPointerException.
     */
    private Provider<ServiceDrivenViewModel> serviceDrivenViewModelProvider;

    private Provider<SkywardMilesViewModel> skywardMilesViewModelProvider;

    private Provider<SkywardsLandingViewModel> skywardsLandingViewModelProvider;

    private Provider<StandbyViewModel> standbyViewModelProvider;

    private Provider<StartJourneyViewModel> startJourneyViewModelProvider;

    private Provider<StartupActivityViewModel> startupActivityViewModelProvider;

    private Provider<StatementsFilterViewModel> statementsFilterViewModelProvider;

    private Provider<StatementsViewModel> statementsViewModelProvider;

    private Provider<TableViewModel> tableViewModelProvider;

    private Provider<TierBenefitsDetailsSwipingViewModel> tierBenefitsDetailsSwipingViewModelProvider;

    private Provider<TierBenefitsDetailsViewModel> tierBenefitsDetailsViewModelProvider;

    private Provider<TierTabViewModel> tierTabViewModelProvider;

    private Provider<TravelDetailsMybViewModel> travelDetailsMybViewModelProvider;

    private Provider<TravelDetailsOlciViewModel> travelDetailsOlciViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    private Provider<TripExtrasViewModel> tripExtrasViewModelProvider;

    private Provider<TripItineraryViewModel> tripItineraryViewModelProvider;

    private Provider<TripMetadataViewModel> tripMetadataViewModelProvider;

    private Provider<TripMilesBreakDownViewModel> tripMilesBreakDownViewModelProvider;

    private Provider<TripOverviewViewModel> tripOverviewViewModelProvider;

    private Provider<TvShowDetailsViewModel> tvShowDetailsViewModelProvider;

    private Provider<TvShowsCategoryViewModel> tvShowsCategoryViewModelProvider;

    private Provider<TvShowsRootViewModel> tvShowsRootViewModelProvider;

    private Provider<USTravelDetailsViewModel> uSTravelDetailsViewModelProvider;

    private Provider<UpgradeViewModel> upgradeViewModelProvider;

    private Provider<ViewEticketViewModel> viewEticketViewModelProvider;

    private Provider<VoucherViewModel> voucherViewModelProvider;

    private Provider<WayFinderAirportSelectionViewModel> wayFinderAirportSelectionViewModelProvider;

    private Provider<WayFinderViewModel> wayFinderViewModelProvider;

    private Provider<WebViewStateViewModel> webViewStateViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    private Provider<WineListViewModel> wineListViewModelProvider;

    /**
     * Parent components, held so the factory methods below can reach bindings with a wider
     * lifetime.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept for the life of this component. It is the handle passed in by whoever created the
     * component for this ViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The module instances are stored because factory methods such as editProfileUseCase read
     * these fields, not the constructor parameters.
     */
    private final EditProfileModule editProfileModule;

    private final FrequentFlyerUseCaseModule frequentFlyerUseCaseModule;

    private final NewItineraryChangeReviewModule newItineraryChangeReviewModule;

    private final BaseConsumerModule baseConsumerModule;

    private final NewApiPassengerInfoModule newApiPassengerInfoModule;

    private final NewTripListModuleProviders newTripListModuleProviders;

    private final NotificationListModule notificationListModule;

    private final NotificationSettingsModule notificationSettingsModule;

    private final WayFinderModule wayFinderModule;

    /**
     * Every field is assigned before either initialize call. Any factory method invoked while
     * providers are being set up must see non-null module fields, so moving the initialize calls
     * above the assignments would break that.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        BaseConsumerModule baseConsumerModuleParam,
        EditProfileModule editProfileModuleParam,
        FrequentFlyerUseCaseModule frequentFlyerUseCaseModuleParam,
        NewApiPassengerInfoModule newApiPassengerInfoModuleParam,
        NewItineraryChangeReviewModule newItineraryChangeReviewModuleParam,
        NewTripListModuleProviders newTripListModuleProvidersParam,
        NotificationListModule notificationListModuleParam,
        NotificationSettingsModule notificationSettingsModuleParam,
        WayFinderModule wayFinderModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.editProfileModule = editProfileModuleParam;
      this.frequentFlyerUseCaseModule = frequentFlyerUseCaseModuleParam;
      this.newItineraryChangeReviewModule = newItineraryChangeReviewModuleParam;
      this.baseConsumerModule = baseConsumerModuleParam;
      this.newApiPassengerInfoModule = newApiPassengerInfoModuleParam;
      this.newTripListModuleProviders = newTripListModuleProvidersParam;
      this.notificationListModule = notificationListModuleParam;
      this.notificationSettingsModule = notificationSettingsModuleParam;
      this.wayFinderModule = wayFinderModuleParam;
      // Provider setup is split across two methods. Both must complete before any Provider field
      // is used.
      initialize(baseConsumerModuleParam, editProfileModuleParam, frequentFlyerUseCaseModuleParam, newApiPassengerInfoModuleParam, newItineraryChangeReviewModuleParam, newTripListModuleProvidersParam, notificationListModuleParam, notificationSettingsModuleParam, wayFinderModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(baseConsumerModuleParam, editProfileModuleParam, frequentFlyerUseCaseModuleParam, newApiPassengerInfoModuleParam, newItineraryChangeReviewModuleParam, newTripListModuleProvidersParam, notificationListModuleParam, notificationSettingsModuleParam, wayFinderModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Unscoped: each call builds a new use case. Only the repository it wraps comes from the
     * singleton component's provider.
     */
    private RetrieveSkywardsFamilyMembersUseCaseImpl retrieveSkywardsFamilyMembersUseCaseImpl() {
      return new RetrieveSkywardsFamilyMembersUseCaseImpl(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private RetrieveBusinessRewardsMembersUseCaseImpl retrieveBusinessRewardsMembersUseCaseImpl() {
      return new RetrieveBusinessRewardsMembersUseCaseImpl(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private AddTripUseCaseImpl addTripUseCaseImpl() {
      return new AddTripUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * The music albums persistence is obtained through the persistence module on each call. The
     * data source comes from the singleton component.
     */
    private AlbumRepository albumRepository() {
      return new AlbumRepository(PersistenceModule_ProvideMusicAlbumsPersistenceFactory.provideMusicAlbumsPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource());
    }

    /**
     * This is the in-flight entertainment CategoryRepository. A different class with the same
     * simple name is built by categoryRepository2.
     */
    private CategoryRepository categoryRepository() {
      return new CategoryRepository(singletonCImpl.mediaDataSource(), PersistenceModule_ProvideCategoriesPersistenceFactory.provideCategoriesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule));
    }

    private TrackRepository trackRepository() {
      return new TrackRepository(PersistenceModule_ProvideMusicTracksPersistenceFactory.provideMusicTracksPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideAlbumTrackPersistenceFactory.provideAlbumTrackPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource());
    }

    private RemotePlayerRepository remotePlayerRepository() {
      return new RemotePlayerRepository(singletonCImpl.remotePlayer());
    }

    /**
     * Builds a new SeatPairRepository on every call. Shared preferences and Gson come from
     * singleton providers.
     */
    private SeatPairRepository seatPairRepository() {
      return new SeatPairRepository(singletonCImpl.seatPairDataSource(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Gets its own SeatPairRepository from seatPairRepository(), so two PairStatusUseCase
     * instances never share one.
     */
    private PairStatusUseCase pairStatusUseCase() {
      return new PairStatusUseCase(singletonCImpl.reachabilityRepositoryProvider.get(), seatPairRepository());
    }

    private NewGetBaggagePassengerListUseCaseImpl newGetBaggagePassengerListUseCaseImpl() {
      return new NewGetBaggagePassengerListUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get());
    }

    /**
     * Four singleton-provided collaborators feed a new repository on each call.
     */
    private BoardingPassRepository boardingPassRepository() {
      return new BoardingPassRepository(singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());
    }

    /**
     * Each RetrieveBoardingPassUseCase gets a fresh BoardingPassRepository. Any state that
     * repository keeps is per use case, not shared.
     */
    private RetrieveBoardingPassUseCase retrieveBoardingPassUseCase() {
      return new RetrieveBoardingPassUseCase(boardingPassRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.avatarPlaceholderManager());
    }

    /**
     * Both wallet repositories come from singleton providers, so every WalletUseCase built here
     * works against the same ones.
     */
    private WalletUseCase walletUseCase() {
      return new WalletUseCase(singletonCImpl.googlePayRepositoryProvider.get(), singletonCImpl.provideSamsungWalletRepository$mytrips_productionReleaseProvider.get());
    }

    /**
     * The IO dispatcher is taken from the coroutine dispatchers module held by the singleton
     * component, not from a Provider.
     */
    private ChauffeurDriveRepository chauffeurDriveRepository() {
      return new ChauffeurDriveRepository(singletonCImpl.providesRoomCacheDaoProvider.get(), singletonCImpl.providesJsonProvider.get(), singletonCImpl.provideEksChauffeurDriveService$mytrips_productionReleaseProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * A new ControlsRepositoryImpl is created per call and handed to the module, which returns it
     * typed as the ControlsRepository interface.
     */
    private ControlsRepository controlsRepository() {
      return RepositoryModule_ProvideControlsRepositoryFactory.provideControlsRepository(new ControlsRepositoryImpl());
    }

    /**
     * Mixes lifetimes: the language change manager comes from the activity-retained component,
     * while content updates and the IO dispatcher come from the singleton component.
     */
    private DownloadAndSetLanguageUseCase downloadAndSetLanguageUseCase() {
      return new DownloadAndSetLanguageUseCase(activityRetainedCImpl.languageChangeManager(), singletonCImpl.updateContentUseCase(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    private IsOriginStationLockedUseCase isOriginStationLockedUseCase() {
      return new IsOriginStationLockedUseCase(singletonCImpl.stationsRepositoryProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * Reads its data through the singleton TridionTripsUtils provider.
     */
    private GetCountryWithPhoneUseCase getCountryWithPhoneUseCase() {
      return new GetCountryWithPhoneUseCase(singletonCImpl.providesTridionTripsUtilsProvider.get());
    }

    private GetSkywardsCountryNamesUseCase getSkywardsCountryNamesUseCase() {
      return new GetSkywardsCountryNamesUseCase(singletonCImpl.providesSkywardsTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get());
    }

    /**
     * Both country use cases are rebuilt on every call, so the factory never shares them with
     * another caller.
     */
    private CountryPickerUseCaseFactory countryPickerUseCaseFactory() {
      return new CountryPickerUseCaseFactory(getCountryWithPhoneUseCase(), getSkywardsCountryNamesUseCase());
    }

    /**
     * Database from a singleton provider. The loyalty API is obtained by a direct method call on
     * the singleton component, not through a Provider.
     */
    private TierBenefitsRepository tierBenefitsRepository() {
      return new TierBenefitsRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    /**
     * The fully qualified name is required because CategoryRepository is also imported from the
     * in-flight entertainment package. This one is the Skywards earn-and-spend variant.
     */
    private com.dalrobex.internal.data.skywards.earnspend.CategoryRepository categoryRepository2() {
      return new com.dalrobex.internal.data.skywards.earnspend.CategoryRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    /**
     * The edit-profile API comes from the activity-retained component. It therefore lives as long
     * as the retained activity scope, not the whole application.
     */
    private EditProfileRepository editProfileRepository() {
      return new EditProfileRepository(activityRetainedCImpl.eksEditProfileApi(), singletonCImpl.provideLoyaltyApi());
    }

    /**
     * Depends on the editProfileModule field, so it only works once the constructor has assigned
     * it. The dev feature toggle manager is passed through to the module's provide method.
     */
    private EditProfileUseCase editProfileUseCase() {
      return EditProfileModule_ProvideEditProfileUseCaseFactory.provideEditProfileUseCase(editProfileModule, editProfileRepository(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideDevFeatureToggleManager());
    }

    /**
     * Same database and loyalty API sources as tierBenefitsRepository.
     */
    private EnhancedPlatinumRepository enhancedPlatinumRepository() {
      return new EnhancedPlatinumRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    /**
     * A new GaModuleNameProviderImpl is created per call. The GA URL parameters come from the
     * activity-retained component's GA module.
     */
    private WebViewHeadersFactory webViewHeadersFactory() {
      return new WebViewHeadersFactory(singletonCImpl.providesBoxeverHelperProvider.get(), new GaModuleNameProviderImpl(), GAModule_ProvideGaUrlBuilderParametersFactory.provideGaUrlBuilderParameters(activityRetainedCImpl.gAModule), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    /**
     * Shares the singleton trips repository with addTripUseCaseImpl and the baggage use case.
     */
    private GetCheckInFlightListUseCase getCheckInFlightListUseCase() {
      return new GetCheckInFlightListUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * Combines the Skywards services repository with the session handler and update provider, all
     * taken from singleton providers.
     */
    private RetrieveSkywardsBookingProfileUseCase retrieveSkywardsBookingProfileUseCase() {
      return new RetrieveSkywardsBookingProfileUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideUpdateProvider.get());
    }

    /**
     * The booking navigation API is scoped to the activity-retained component. Gson and the global
     * app config are singletons.
     */
    private BookingSearchRepository bookingSearchRepository() {
      return new BookingSearchRepository(activityRetainedCImpl.eksBookingNavigationApi(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    /**
     * Like the other Skywards member use cases here, this only wraps the singleton Skywards
     * services repository.
     */
    private RetrieveLinkedSkySurfersUseCaseImpl retrieveLinkedSkySurfersUseCaseImpl() {
      return new RetrieveLinkedSkySurfersUseCaseImpl(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private GetSkywardMemberUseCase getSkywardMemberUseCase() {
      return new GetSkywardMemberUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    /**
     * The cache DAO and JSON instance are singleton-provided, so every FlightTrackingStore built
     * here reads and writes the same cache.
     */
    private FlightTrackingStore flightTrackingStore() {
      return new FlightTrackingStore(singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.providesJsonProvider.get());
    }
  }
}
