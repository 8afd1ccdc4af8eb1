package com.dalrobex;

import com.dalrobex.base.globalnavigation.SkywardMilesViewModel;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.sso.SSOViewModel;
import com.dalrobex.base.webview.WebViewStateViewModel;
import com.dalrobex.book.selectdates.SelectDateViewModel;
import com.dalrobex.book.selectdates.SelectDatesViewModel;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule_ProvideBaseConsumerFactoryFactory;
import com.dalrobex.countryselector.RegionalSettingsViewModel;
import com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel;
import com.dalrobex.flightstatus.searchresults.SearchResultsViewModel;
import com.dalrobex.home.RefreshedHomeViewModel;
import com.dalrobex.ice.ui.root.RootViewModel;
import com.dalrobex.ice.ui.search.SearchViewModelImpl;
import com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel;
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel;
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideRootToCategoriesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTvShowsPersistenceFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.RxModule_ComputationSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.internal.data.repository.doortodoor.DoorToDoorRepository;
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewRepository;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel;
import com.dalrobex.newmytrips.rename.RenameTripViewModel;
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel;
import com.dalrobex.skywards.ui.statements.StatementsViewModel;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel;
import com.dalrobex.startup.StartupActivityViewModel;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel;
import com.dalrobex.whatsnew.WhatsNewViewModel;
import dagger.internal.Provider;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped component. Each instance serves the view model it was created for, and it
   * reaches longer-lived objects only through the two parent component references it holds.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * This self-reference lets the cases below write viewModelCImpl.x() in the same way they write
     * singletonCImpl.x() or activityRetainedCImpl.x(), whichever component owns the binding.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components. View-model bindings reach singleton and activity-retained objects through
     * these references.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * One provider class serves many bindings by switching on an int id, instead of one class
       * per binding. It keeps references to the singleton, activity-retained and view-model
       * components so each case can draw dependencies from any of those scopes. A
       * ...Provider.get() call goes through that component's provider field. A plain method call
       * obtains the value at the moment the case runs.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * The id is fixed when the provider is constructed and has meaning only through the switch
         * below. In this method only 100 to 149 are handled.
         */
        private final int id;

        /**
         * The cast to T is unchecked, and only the id ties a case to the type the caller expects.
         * Pairing an id with the wrong T still compiles. The ClassCastException then surfaces
         * later, where the caller first uses the result as its declared type.
         */
        @SuppressWarnings("unchecked")
        private T get1() {
          // Every case builds a new object and keeps no reference to it. Two get() calls on the
          // same provider therefore return two different view models, and any reuse must come from
          // whoever holds the result.
          switch (id) {
            case 100: // com.dalrobex.home.RefreshedHomeViewModel 
            // Arguments are positional, and several share a type, most notably the main-thread and
            // IO Rx schedulers. The order must follow the constructor's parameter list: swapping
            // the two schedulers compiles but hands each one to the parameter meant for the other.
            // The order differs between cases (main before IO here, IO before main in the next
            // few), so take it from each constructor rather than from a neighbouring case. This
            // view model also receives an IO coroutine dispatcher alongside the Rx schedulers.
            return (T) new RefreshedHomeViewModel(activityRetainedCImpl.refreshedHomeRepository(), singletonCImpl.provideConnectivityUtilProvider.get(), viewModelCImpl.newsUpdatesUseCaseImpl(), viewModelCImpl.featuredFareUseCase(), viewModelCImpl.refreshedExperienceUseCase(), viewModelCImpl.fleetInformationUseCase(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideTranslationProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule), singletonCImpl.providesSessionHandlerProvider.get());

            case 101: // com.dalrobex.countryselector.RegionalSettingsViewModel 
            return (T) new RegionalSettingsViewModel(singletonCImpl.regionalSettingsRepositoryProvider.get(), viewModelCImpl.downloadAndSetLanguageUseCase(), singletonCImpl.providesCountryLangaugeProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.updateLanguageConfigurationUseCase(), viewModelCImpl.isOriginStationLockedUseCase(), singletonCImpl.provideUpdateProvider.get());

            case 102: // com.dalrobex.newmytrips.rename.RenameTripViewModel 
            // savedStateHandle comes from this view-model component, so it belongs to the view
            // model being created here. Cases that read navigation arguments or restored state
            // depend on it being that instance.
            return (T) new RenameTripViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.renameTripUseCaseImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideUpdateProvider.get());

            case 103: // com.dalrobex.ice.ui.root.RootViewModel 
            return (T) new RootViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.moviesPlaylistRepositoryProvider.get(), activityRetainedCImpl.episodesPlaylistRepositoryProvider.get(), activityRetainedCImpl.tracksPlaylistRepositoryProvider.get(), viewModelCImpl.connectivityState(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideGlobalAppConfigProvider.get(), viewModelCImpl.pairStatusUseCase(), singletonCImpl.rootCategory());

            case 104: // com.dalrobex.base.sso.SSOViewModel 
            return (T) new SSOViewModel(viewModelCImpl.sSOAuthenticationUseCase(), singletonCImpl.providesRememberMeServiceProvider.get(), viewModelCImpl.sSOLegacyUtilityWrapper(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.logoutUseCase());

            case 105: // com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel 
            // The passport use cases are requested from the activity-retained component rather
            // than from this one. USTravelDetailsViewModel asks that same component for the
            // loading use case as well.
            return (T) new SavedPassportsViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.updatePassportInformationUseCase(), activityRetainedCImpl.loadPassportInformationUseCase(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 106: // com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel 
            return (T) new SearchByNumberViewModel(viewModelCImpl.flightStatusUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get());

            case 107: // com.dalrobex.flightstatus.searchresults.SearchResultsViewModel 
            return (T) new SearchResultsViewModel(viewModelCImpl.flightStatusUseCase(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get());

            // Two classes are named SearchResultsViewModel. The flight-status one owns the import,
            // so this one is written with its full package name. Changing the imports changes
            // which class the short name in case 107 refers to.
            case 108: // com.dalrobex.searchresults.SearchResultsViewModel 
            return (T) new com.dalrobex.searchresults.SearchResultsViewModel(singletonCImpl.provideGsonProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConfigurationUrlsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.providesRememberMeServiceProvider.get(), viewModelCImpl.hybridBookingModel(), singletonCImpl.provideConsentUseCaseProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.providesAppDynamicsMonitoringProvider.get());

            case 109: // com.dalrobex.ice.ui.search.SearchViewModelImpl 
            return (T) new SearchViewModelImpl(viewModelCImpl.searchRepository(), singletonCImpl.moviesPlaylistRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.favoritesUseCase());

            case 110: // com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel 
            return (T) new SeatOverviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get());

            case 111: // com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel 
            return (T) new SeatPairingViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.seatPairUseCase());

            case 112: // com.dalrobex.base.secure.webview.SecureWebViewViewModel 
            return (T) new SecureWebViewViewModel(singletonCImpl.provideConnectivityUtilProvider.get(), viewModelCImpl.secureWebviewUseCase());

            case 113: // com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel 
            return (T) new SelectDateMultiCityViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationsRepositoryProvider.get());

            case 114: // com.dalrobex.book.selectdates.SelectDateViewModel 
            return (T) new SelectDateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationsRepositoryProvider.get());

            case 115: // com.dalrobex.book.selectdates.SelectDatesViewModel 
            return (T) new SelectDatesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationsRepositoryProvider.get());

            case 116: // com.dalrobex.book.selectpassengers.SelectPassengersViewModel 
            return (T) new SelectPassengersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideAnalyticsHelper());

            case 117: // com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel 
            return (T) new ServiceDrivenViewModel(singletonCImpl.serviceDrivenRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.responseComponentsSerializer());

            case 118: // com.dalrobex.base.globalnavigation.SkywardMilesViewModel 
            return (T) new SkywardMilesViewModel(singletonCImpl.provideSkywardMilesUpdatePublisherProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), viewModelCImpl.retrieveSkywardsBookingProfileUseCase(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

            case 119: // com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel 
            // In this case the main-thread scheduler comes before the IO scheduler. Check the
            // constructor's order before touching these arguments.
            return (T) new SkywardsLandingViewModel(singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.navigationArgsRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule), singletonCImpl.provideConnectivityUtilProvider.get(), viewModelCImpl.statementsRepository(), viewModelCImpl.hybridUrlServicesRepository(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideTranslationProvider.get());

            case 120: // com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel 
            return (T) new StandbyViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.standbyModel(), singletonCImpl.avatarPlaceholderManager(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.newMyTripsRepositoryProvider.get());

            case 121: // com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel 
            // DoorToDoorRepository is constructed inline instead of being taken from a component.
            // Every StartJourneyViewModel therefore gets its own instance, shared with nothing
            // else. This is also the only case shown that passes a computation scheduler as a
            // third scheduler.
            return (T) new StartJourneyViewModel(new DoorToDoorRepository(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_ComputationSchedulerFactory.computationScheduler(singletonCImpl.rxModule));

            case 122: // com.dalrobex.startup.StartupActivityViewModel 
            // consentManagerImpl() is called twice to fill two separate constructor parameters.
            // Both receive the same object only if that method returns a shared one.
            return (T) new StartupActivityViewModel(RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideQuantumMetricNetworkInterceptorWrapperProvider.get(), singletonCImpl.moduleUpdateProvider(), singletonCImpl.regionalSettingsRepositoryProvider.get(), singletonCImpl.providesWorkManagerProvider.get(), singletonCImpl.provideTranslatorProvider.get(), singletonCImpl.consentManagerImpl(), singletonCImpl.consentManagerImpl());

            case 123: // com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel 
            // This view model has no constructor arguments, so building it touches no component at
            // all.
            return (T) new StatementsFilterViewModel();

            case 124: // com.dalrobex.skywards.ui.statements.StatementsViewModel 
            return (T) new StatementsViewModel(viewModelCImpl.statementsRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule));

            case 125: // com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel 
            return (T) new TableViewModel(viewModelCImpl.partnerDetailsRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 126: // com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel 
            return (T) new TierBenefitsDetailsSwipingViewModel(viewModelCImpl.tierBenefitsRepository(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

            case 127: // com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel 
            return (T) new TierBenefitsDetailsViewModel(viewModelCImpl.tierBenefitsDetailsRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 128: // com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel 
            return (T) new TierTabViewModel(singletonCImpl.skywardsProfileRepoProvider.get(), viewModelCImpl.enhancedPlatinumRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), viewModelCImpl.webViewHeadersFactory(), singletonCImpl.provideDevFeatureToggleManager());

            case 129: // com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel 
            return (T) new TravelDetailsMybViewModel(singletonCImpl.newMyTripsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);

            case 130: // com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel 
            return (T) new TravelDetailsOlciViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get());

            case 131: // com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel 
            return (T) new TripDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.retrieveBoardingPassUseCase(), singletonCImpl.provideAnalyticsFacadeProvider.get(), activityRetainedCImpl.iPreCachingUtility(), singletonCImpl.provideTranslationProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

            case 132: // com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel 
            return (T) new TripExtrasViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesDisplayMetricsUtilityProvider.get());

            case 133: // com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel 
            return (T) new TripItineraryViewModel(viewModelCImpl.loadTripItineraryUseCaseImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper());

            case 134: // com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel 
            return (T) new TripMetadataViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loadTripMetaDataUseCaseImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 135: // com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel 
            return (T) new TripMilesBreakDownViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.newMilesBreakDownUseCase(), viewModelCImpl.savedStateHandle, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 136: // com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel 
            return (T) new TripOverviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesDisplayMetricsUtilityProvider.get(), viewModelCImpl.newMilesBreakDownUseCase(), viewModelCImpl.tripAncillarySubTitleUseCase(), singletonCImpl.provideConsentUseCaseProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsContextProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

            case 137: // com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel 
            return (T) new TvShowDetailsViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.episodesPlaylistRepositoryProvider.get(), viewModelCImpl.episodeRepository(), viewModelCImpl.tvShowsRepository(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.remotePlayerRepository(), viewModelCImpl.pairStatusUseCase());

            case 138: // com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel 
            return (T) new TvShowsCategoryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.tvShowsRepository(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.categoryRepository(), singletonCImpl.provideAnalyticsHelper(), PersistenceModule_ProvideTvShowsPersistenceFactory.provideTvShowsPersistence(singletonCImpl.persistenceModule));

            case 139: // com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel 
            // TvShowsRootViewModel takes the same two persistence factories and rootCategory() as
            // RootViewModel and TvShowsCategoryViewModel. Whether they end up sharing stored state
            // depends on what those factory calls return for the same persistenceModule.
            return (T) new TvShowsRootViewModel(viewModelCImpl.tvShowsRepository(), PersistenceModule_ProvideTvShowsPersistenceFactory.provideTvShowsPersistence(singletonCImpl.persistenceModule), viewModelCImpl.categoryRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.rootCategory());

            case 140: // com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel 
            return (T) new USTravelDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), activityRetainedCImpl.loadUsTravelDetailUseCaseImpl(), viewModelCImpl.updatePermanentResidentUseCase(), viewModelCImpl.updateAddressUseCase(), activityRetainedCImpl.loadPassportInformationUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationsRepositoryProvider.get());

            case 141: // com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel 
            return (T) new UpgradeViewModel(singletonCImpl.upgradeUsecaseProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesDisplayMetricsUtilityProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.observabilityFacadeImplProvider.get());

            case 142: // com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel 
            return (T) new ViewEticketViewModel(viewModelCImpl.savedStateHandle, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.getEticketsUseCase());

            case 143: // com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel 
            return (T) new VoucherViewModel(viewModelCImpl.categoryRepository2(), viewModelCImpl.voucherRepository(), singletonCImpl.providesSessionHandlerProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule));

            case 144: // com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel 
            return (T) new WayFinderAirportSelectionViewModel(RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.airportRepository(), singletonCImpl.provideTranslationProvider.get());

            case 145: // com.dalrobex.wayfinder.viewmodels.WayFinderViewModel 
            return (T) new WayFinderViewModel(viewModelCImpl.wayFinderUseCase(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));

            case 146: // com.dalrobex.base.webview.WebViewStateViewModel 
            return (T) new WebViewStateViewModel(singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesAppDynamicsMonitoringProvider.get(), singletonCImpl.observabilityFacadeImplProvider.get());

            case 147: // com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel 
            return (T) new WebViewViewModel(RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), viewModelCImpl.webViewHeadersFactory(), singletonCImpl.provideAnalyticsFacadeProvider.get(), viewModelCImpl.webViewOptionsFactory(), singletonCImpl.providesDeepLinkHelperProvider.get());

            case 148: // com.dalrobex.whatsnew.WhatsNewViewModel 
            // WhatsNewRepository is created inline here as well, so each WhatsNewViewModel has a
            // repository of its own.
            return (T) new WhatsNewViewModel(singletonCImpl.provideGlobalAppConfigProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), new WhatsNewRepository());

            case 149: // com.dalrobex.presentation.mytrips.winelist.WineListViewModel 
            return (T) new WineListViewModel(viewModelCImpl.newGetWinesUseCaseImpl(), singletonCImpl.providesSessionStorageProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);

            // Any id without a case here ends in an AssertionError whose message is the id itself.
            // A provider created with an unlisted id therefore fails on its first get() instead of
            // returning null.
            default: throw new AssertionError(id);
          }
        }
      }
    }
}
