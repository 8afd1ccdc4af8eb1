package com.dalrobex;
import com.dalrobex.base.secure.webview.SecureWebviewUseCase;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.book.promotionalcode.VerifyPromotionalCodeUseCase;
import com.dalrobex.booking.webview.caching.model.HybridBookingModel;
import com.dalrobex.featuredfares.data.FeaturedFareRepository;
import com.dalrobex.featuredfares.data.FeaturedFareUseCase;
import com.dalrobex.home.dataconverter.CtaConverter;
import com.dalrobex.home.repository.FleetRepository;
import com.dalrobex.home.repository.RefreshedExperienceRepository;
import com.dalrobex.home.usecases.FleetInformationUseCase;
import com.dalrobex.home.usecases.NewsUpdatesUseCaseImpl;
import com.dalrobex.home.usecases.usecases.RefreshedExperienceUseCase;
import com.dalrobex.ice.state.search.SearchRepository;
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository;
import com.dalrobex.ice.ui.playlist.sync.SyncFavoritesUseCase;
import com.dalrobex.ice.usecase.SeatPairUseCase;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideEpisodePersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTvShowToEpisodePersistenceFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.internal.data.skywards.partnerdetail.VoucherRepository;
import com.dalrobex.internal.data.skywards.statement.StatementsRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsDetailsRepository;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdateAddressUseCase;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdatePermanentResidentUseCase;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.model.StandbyModel;
import com.dalrobex.newmytrips.rename.usecase.RenameTripUseCaseImpl;
import com.dalrobex.newmytrips.tripdetails.LoadTripMetaDataUseCaseImpl;
import com.dalrobex.newmytrips.tripdetails.eticket.GetEticketsUseCase;
import com.dalrobex.newmytrips.tripdetails.itinerary.usecase.LoadTripItineraryUseCaseImpl;
import com.dalrobex.newmytrips.tripdetails.miles.NewMilesBreakDownUseCase;
import com.dalrobex.newmytrips.tripdetails.overview.TripAncillarySubTitleUseCase;
import com.dalrobex.presentation.mytrips.winelist.NewGetWinesUseCaseImpl;
import com.dalrobex.skywards.ui.landingpage.ProfileImageManagerImpl;
import com.dalrobex.userinterface.common.UiCommonModule_ProvideImageUtilsFactory;
import com.dalrobex.utils.di.UtilitiesModule_ProvideAppUtilityFactory;
import com.dalrobex.utils.di.UtilitiesModule_ProvideImageUtilsFactory;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideMapPackFinderWrapperFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvidePoiDatabaseFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideVenueDatabaseFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideWayFinderUseCaseFactory;
import com.dalrobex.wayfinder.usecases.WayFinderUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Supplies the dependencies for one ViewModel scope. Anything not built here comes from the
   * application-wide singletonCImpl or the activityRetainedCImpl parent. Objects from those
   * parents can outlive the ViewModel, so a dependency should only be moved there if it may be
   * shared across ViewModels.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final WayFinderModule wayFinderModule;

    /**
     * A new EpisodeRepository is built on every call. Both persistences come from the same
     * persistenceModule, and the media source is taken from the singleton parent.
     */
    private EpisodeRepository episodeRepository() {
      return new EpisodeRepository(PersistenceModule_ProvideEpisodePersistenceFactory.provideEpisodePersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideTvShowToEpisodePersistenceFactory.provideTvShowToEpisodePersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource());
    }

    private SeatPairUseCase seatPairUseCase() {
      return new SeatPairUseCase(singletonCImpl.provideTranslationProvider.get(), seatPairRepository(), singletonCImpl.eventPublisherProvider.get());
    }

    /**
     * Playlists are split across two parents. Movies come from the singleton provider, while
     * episodes and tracks come from the activity-retained parent. The media repositories passed
     * here are created for this use case at call time, and the IO dispatcher is read from the
     * coroutine module.
     */
    private SyncFavoritesUseCase syncFavoritesUseCase() {
      return new SyncFavoritesUseCase(singletonCImpl.moviesPlaylistRepositoryProvider.get(), activityRetainedCImpl.episodesPlaylistRepositoryProvider.get(), activityRetainedCImpl.tracksPlaylistRepositoryProvider.get(), episodeRepository(), tvShowsRepository(), albumRepository(), trackRepository(), moviesRepository(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * Two provideImageUtils factories from different modules are passed. The argument order must
     * match the constructor: utilitiesModule first, then uiCommonModule. If they share a type,
     * swapping them would still compile but hand the wrong helper to each parameter.
     */
    private ProfileImageManagerImpl profileImageManagerImpl() {
      return new ProfileImageManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideProfileImageRepositoryProvider.get(), singletonCImpl.skywardsServicesRepositoryProvider.get(), UtilitiesModule_ProvideImageUtilsFactory.provideImageUtils(singletonCImpl.utilitiesModule), UiCommonModule_ProvideImageUtilsFactory.provideImageUtils(singletonCImpl.uiCommonModule), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    private VerifyPromotionalCodeUseCase verifyPromotionalCodeUseCase() {
      return new VerifyPromotionalCodeUseCase(singletonCImpl.promotionalCodeRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get());
    }

    private NewsUpdatesUseCaseImpl newsUpdatesUseCaseImpl() {
      return new NewsUpdatesUseCaseImpl(activityRetainedCImpl.operationalUpdateRepository());
    }

    private FeaturedFareRepository featuredFareRepository() {
      // The remote API and the section cache come from the activity-retained parent. The data
      // provider factory and the request-id generator come from the singleton parent.
      return new FeaturedFareRepository(activityRetainedCImpl.homeApi(), singletonCImpl.provideSingleDataProviderFactoryProvider.get(), activityRetainedCImpl.cacheRepositoryOfFeaturedFareSection(), singletonCImpl.requestIdGeneratorProvider.get());
    }

    private FeaturedFareUseCase featuredFareUseCase() {
      return new FeaturedFareUseCase(featuredFareRepository(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    private RefreshedExperienceRepository refreshedExperienceRepository() {
      return new RefreshedExperienceRepository(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideResourceProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get(), activityRetainedCImpl.gAUrlBuilder(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    private CtaConverter ctaConverter() {
      return new CtaConverter(UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule));
    }

    /**
     * Each call creates its own CtaConverter through ctaConverter(), so this use case and
     * FleetInformationUseCase never share a converter instance.
     */
    private RefreshedExperienceUseCase refreshedExperienceUseCase() {
      return new RefreshedExperienceUseCase(refreshedExperienceRepository(), ctaConverter());
    }

    private FleetRepository fleetRepository() {
      // Apart from the final two arguments, the constructor inputs match
      // RefreshedExperienceRepository. The dev feature toggle manager is obtained from a method,
      // not a provider field.
      return new FleetRepository(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideResourceProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get(), activityRetainedCImpl.gAUrlBuilder(), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.providesSharedPreferencesProvider.get());
    }

    private FleetInformationUseCase fleetInformationUseCase() {
      return new FleetInformationUseCase(fleetRepository(), ctaConverter());
    }

    private RenameTripUseCaseImpl renameTripUseCaseImpl() {
      return new RenameTripUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private HybridBookingModel hybridBookingModel() {
      // Trip adding is paired with the IO scheduler, so the model's background work is kept off
      // the main thread.
      return new HybridBookingModel(addTripUseCaseImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(singletonCImpl.mediaDataSource());
    }

    private SecureWebviewUseCase secureWebviewUseCase() {
      return new SecureWebviewUseCase(singletonCImpl.providesPackageManagerProvider.get());
    }

    private StatementsRepository statementsRepository() {
      return new StatementsRepository(singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    private StandbyModel standbyModel() {
      return new StandbyModel(activityRetainedCImpl.flightLoadRepositoryImpl());
    }

    private TierBenefitsDetailsRepository tierBenefitsDetailsRepository() {
      return new TierBenefitsDetailsRepository(singletonCImpl.provideSkywardsDatabaseProvider.get());
    }

    private LoadTripItineraryUseCaseImpl loadTripItineraryUseCaseImpl() {
      return new LoadTripItineraryUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadTripMetaDataUseCaseImpl loadTripMetaDataUseCaseImpl() {
      return new LoadTripMetaDataUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private NewMilesBreakDownUseCase newMilesBreakDownUseCase() {
      return new NewMilesBreakDownUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private TripAncillarySubTitleUseCase tripAncillarySubTitleUseCase() {
      return new TripAncillarySubTitleUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private UpdatePermanentResidentUseCase updatePermanentResidentUseCase() {
      return new UpdatePermanentResidentUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase(singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    private GetEticketsUseCase getEticketsUseCase() {
      return new GetEticketsUseCase(singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());
    }

    private VoucherRepository voucherRepository() {
      return new VoucherRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.voucherApi());
    }

    private WayFinderUseCase wayFinderUseCase() {
      // wayFinderModule and this.wayFinderModule refer to the same field. The venue database, POI
      // database and map pack wrapper are all requested from that one module on each call. The
      // airport repository is the only input taken from the singleton parent.
      return WayFinderModule_ProvideWayFinderUseCaseFactory.provideWayFinderUseCase(wayFinderModule, WayFinderModule_ProvideVenueDatabaseFactory.provideVenueDatabase(wayFinderModule), WayFinderModule_ProvidePoiDatabaseFactory.providePoiDatabase(this.wayFinderModule), WayFinderModule_ProvideMapPackFinderWrapperFactory.provideMapPackFinderWrapper(this.wayFinderModule), singletonCImpl.airportRepository());
    }

    private WebViewOptionsFactory webViewOptionsFactory() {
      // The IO scheduler is passed before the main-thread scheduler. Both come from the same
      // rxModule, so reversing them would still compile but would run work on the wrong threads.
      // The headers factory is built per call inside this scope, while the remaining arguments
      // come from the singleton parent.
      return new WebViewOptionsFactory(singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get(), singletonCImpl.provideTranslationProvider.get(), webViewHeadersFactory(), singletonCImpl.providesRememberMeServiceProvider.get(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule), singletonCImpl.provideConfigurationUrlsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
    }

    private NewGetWinesUseCaseImpl newGetWinesUseCaseImpl() {
      return new NewGetWinesUseCaseImpl(singletonCImpl.wineRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get());
    }
  }
}
