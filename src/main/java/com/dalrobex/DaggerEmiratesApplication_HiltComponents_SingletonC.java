package com.dalrobex;

import android.view.View;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.sso.SSOViewModel;
import com.dalrobex.book.FlightSearchViewModel;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel;
import com.dalrobex.book.airportpicker.AirportPickerViewModel;
import com.dalrobex.book.menu.MenuOptionsViewModel;
import com.dalrobex.book.multicity.MultiCityViewModel;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel;
import com.dalrobex.book.passengerselection.PassengerSelectionViewModel;
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel;
import com.dalrobex.book.selectdates.SelectDateViewModel;
import com.dalrobex.book.selectdates.SelectDatesViewModel;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel;
import com.dalrobex.countryselector.RegionalSettingsViewModel;
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel;
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel;
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel;
import com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel;
import com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel;
import com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel;
import com.dalrobex.flightstatus.main.NewFlightStatusViewModel;
import com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel;
import com.dalrobex.flightstatus.searchresults.SearchResultsViewModel;
import com.dalrobex.home.RefreshedHomeViewModel;
import com.dalrobex.ice.thales.viewmodel.ControlsViewModel;
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel;
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;
import com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel;
import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel;
import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;
import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;
import com.dalrobex.ice.ui.games.root.GamesRootViewModel;
import com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel;
import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel;
import com.dalrobex.ice.ui.onboarding.OnboardingViewModel;
import com.dalrobex.ice.ui.playlist.PlaylistViewModel;
import com.dalrobex.ice.ui.remote.IceRemoteViewModel;
import com.dalrobex.ice.ui.root.RootViewModel;
import com.dalrobex.ice.ui.search.SearchViewModelImpl;
import com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel;
import com.dalrobex.login.presenter.LoginViewModel;
import com.dalrobex.login.presenter.LogoutViewModel;
import com.dalrobex.more.language.LanguageSelectionViewModel;
import com.dalrobex.more.legal.LegalViewModel;
import com.dalrobex.more.settings.CountryAndLanguageViewModel;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel;
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel;
import com.dalrobex.newmytrips.rename.RenameTripViewModel;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel;
import com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew;
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel;
import com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel;
import com.dalrobex.skywards.ui.profile.EditProfileViewModel;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;
import com.dalrobex.webview.NewWebViewActivityViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
import com.dalrobex.startup.AutoLoginUseCase;
import com.dalrobex.notificationcentre.notificationlist.NotificationListContract;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsContract;
import com.dalrobex.startup.StartupActivityViewModel;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel;
import com.dalrobex.whatsnew.WhatsNewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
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
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideMapPackFinderWrapperFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvidePoiDatabaseFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideVenueDatabaseFactory;
import com.dalrobex.wayfinder.di.WayFinderModule_ProvideWayFinderUseCaseFactory;
import com.dalrobex.wayfinder.usecases.WayFinderUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.dalrobex.book.di.BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule_ProvideBaseConsumerFactoryFactory;
import com.dalrobex.di.AppModule_ProvideDeviceModelFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideGamesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMoviesPersistenceFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory;
import com.dalrobex.mytrips.tripdetail.olci.flightload.usecase.FlightLoadUseCase;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule_ThrowableToMessageFactory;
import com.dalrobex.presentation.registerskywards.presentation.DebounceTime;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTvShowsPersistenceFactory;
import com.dalrobex.injection.modules.RxModule_ComputationSchedulerFactory;
import com.dalrobex.internal.data.repository.doortodoor.DoorToDoorRepository;
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewRepository;
import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsRepository;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.device.repository.DeviceRegisterRepository;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.promotionalcode.PromotionalCodeRepository;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences;
import com.dalrobex.events.MqttClientFactory;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.utils.panasonic.service.AirMetadata;
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata;
import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.network.authentication.AuthenticationRepository;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.olci.GooglePayRepository;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.IceSystemService;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;
import com.dalrobex.translation.repository.FlyMetaDataRepository;
import kotlinx.coroutines.CoroutineScope;
import aero.panasonic.inflight.services.InFlight;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;
import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticsTracker;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.common.DrawableProvider;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.events.EventsRepository;
import com.dalrobex.base.globalnavigation.DeepLinkHandler;
import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.repository.FirebaseRepository;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.book.navigation.NavigationFromBooking;
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository;
import com.dalrobex.book.promotionalcode.PromotionalCodeApi;
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.boxever.BoxeverDAO;
import com.dalrobex.common.translation.StringProvider;
import com.dalrobex.di.AppModule;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.home.utils.ResourceProvider;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import com.dalrobex.ice.utils.panasonic.service.GroundMetadata;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.injection.modules.MonitoringModule;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.MigrationsFactory;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.internal.data.repository.mytrips.WineRepository;
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository;
import com.dalrobex.internal.data.repository.server.ServerCacheRepository;
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.internal.data.repository.swrve.SwrveEventsRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeUsecase;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.TokenAuthenticator;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.authentication.di.AuthenticationModule;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.server.ServerCacheApi;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.ImportantInformationApi;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.open.di.OpenServicesModule;
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;
import com.dalrobex.newmytrips.common.FFPInMemoryCache;
import com.dalrobex.newmytrips.olci.SamsungWalletRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi;
import com.dalrobex.observability.dynatrace.DynatraceClient;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;
import com.dalrobex.panasonicwrapper.services.UserSeatPairing;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.storage.util.RequestIdGenerator;
import com.dalrobex.storagelayer.database.cache.EkDatabase;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;
import com.dalrobex.swrve.SwrveTracker;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.interceptor.SwrveInterceptorProvider;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.threatmetrix.TMXProfilingWrapper;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.dalrobex.threatmetrix.ThreatMetrixRepository;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.CountryLanguageProvider;
import com.dalrobex.translation.OfficesTranslationProvider;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorage;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.dalrobex.utils.di.UtilitiesModule;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.swrve.sdk.SwrvePushNotificationListener;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import kotlinx.serialization.json.Json;
import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.di.EventsModule;
import com.dalrobex.ice.utils.panasonic.PanasonicModule;
import com.dalrobex.ice.utils.persistence.PersistenceModule;
import com.dalrobex.injection.modules.EmiratesModule_ProvideChuckerInterceptorProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSecurityEncryptionServiceFactory;
import com.dalrobex.injection.modules.MyTripsServicesModule;
import com.dalrobex.injection.modules.NavigationModule;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslationSQLDaoFactory;
import com.dalrobex.injection.modules.WorkManagerModule;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.network.ChuckerInterceptorProvider;
import com.dalrobex.network.authentication.ReAuthenticationApi;
import com.dalrobex.network.authentication.di.AuthenticationModule_ProvidesAuthenticationApiFactory;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.network.services.open.di.OpenServicesModule_ProvideOpenServicesApiFactory;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.observability.capability.ErrorReporter;
import com.dalrobex.observability.capability.ObservabilityStartup;
import com.dalrobex.observability.capability.RequestEventReporter;
import com.dalrobex.observability.capability.SessionAttributesReporter;
import com.dalrobex.observability.capability.SessionIdentityReporter;
import com.dalrobex.observability.capability.WebViewStateReporter;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideTridionDatabaseDAOFactory;
import com.dalrobex.storagelayer.database.simplestorage.TridionDatabaseDAO;
import com.dalrobex.storagelayer.database.tridion.TranslationDao;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveUserIdProviderFactory;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory;
import com.dalrobex.base.device.usecase.DeviceRegisterUseCase;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.privacy.consent.ConsentManagerImpl;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule_ProvideCdnLocationFactory;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule_ProvideOneTrustAppIdFactory;
import com.dalrobex.base.repository.IpCountryRepository;
import com.dalrobex.book.network.StationsApi;
import com.dalrobex.book.network.StationsEksApi;
import com.dalrobex.book.network.di.StationsModule_ProvideLanguageServiceFactory;
import com.dalrobex.book.network.di.StationsModule_ProvideStationsEksServiceFactory;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.content.ContentModule_ProvideEksContentServiceFactory;
import com.dalrobex.content.UpdateContentUseCase;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule_ProvideRepositoryFactory;
import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideMediaDataSourceFactory;
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_PlaylistAudionDaoFactory;
import com.dalrobex.injection.modules.EmiratesModule_NotificationManagerWrapperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAppVersionTextProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAvatarPlaceholderManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBoxeverApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBoxeverUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEmiratesApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLastSuccessfulUpdateTimestampStoreFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLogNotificationPayloadFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesShortcutHelperFactory;
import com.dalrobex.injection.modules.OpenServicesModule_ProvideLanguageContentStoreImplFactory;
import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.more.language.repository.LanguageContentStore;
import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory;
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository;
import com.dalrobex.mytrips.usecase.GetTripsMetaDataUseCase;
import com.dalrobex.network.services.boxever.BoxeverApi;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideCheckInServiceFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory;
import com.dalrobex.network.services.open.EksContentService;
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi;
import com.dalrobex.network.services.skywards.SkywardsServicesApi;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideSkywardServicesApiFactory;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService;
import com.dalrobex.newmytrips.chauffeur.state.places.EksLocationSearchService;
import com.dalrobex.newmytrips.checkin.CheckInService;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;
import com.dalrobex.precaching.usecase.PreCacheFoodAndBeverageUseCase;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.service.driven.api.SearchApi;
import com.dalrobex.service.driven.di.NativeSearchModule_ProvideSearchApiFactory;
import com.dalrobex.service.driven.repository.ServiceDrivenRepository;
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveSdkProxyFactory;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;
import com.dalrobex.userinterface.common.UiCommonModule_ProvideUiUtilsFactory;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.worker.factory.WorkerFactory;
import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.authentication.IRetrieveAccountInfoUseCase;
import com.dalrobex.authentication.di.AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory;
import com.dalrobex.authentication.di.AuthenticationModule_ProvidesAuthenticationServiceFactory;
import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.language.CountryProvider;
import com.dalrobex.book.BookFlightDeepLinkExtrasConsumable;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import com.dalrobex.flightstatus.search.FlightStatusSearchUtils;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusLocalStorage;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;
import com.dalrobex.ice.datasource.AnnouncementDataSource;
import com.dalrobex.ice.datasource.ReachabilityDataSource;
import com.dalrobex.ice.datasource.RemoteDataSource;
import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideAnnouncementDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideReachabilityDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRemoteDataSourceFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRemotePlayerFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideRootCategoryFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideSeatPairDataSourceFactory;
import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao;
import com.dalrobex.ice.state.playlist.movies.presistence.MoviesPlaylistPersistence;
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao;
import com.dalrobex.ice.state.remote.RemotePlayer;
import com.dalrobex.ice.ui.shared.PanasonicRootCategory;
import com.dalrobex.ice.ui.shared.RootCategory;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvideEpisodesDaoFactory;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvidePlaylistMovieDaoFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBookFlightDeepLinkExtrasConsumableFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCheckinRichNotificationFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCountryProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideDeepLinkErrorExtraConsumableFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFlightStatusRichNotificationFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideModuleUpdateProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideModulesRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationBuilderProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidePushNotificationsValidatorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideRichNotificationHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideVoucherApiFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSpecialOffersRepositoryFactory;
import com.dalrobex.internal.data.repository.open.NoAuthenticatedOpenServicesRepository;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory;
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule_ProvideJoinSkywardServicesApiFactory;
import com.dalrobex.network.skywards.VoucherApi;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryService;
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.richnotification.RichNotificationHelper;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import dagger.internal.DoubleCheck;
import com.dalrobex.analytics.AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.common.offline.OfflineSnackBarModule_ProvideSnackBarBuilderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLoyaltyApiFactory;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import io.reactivex.Scheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import com.dalrobex.analytics.AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule_ProvidesAkamaiServiceFactory;
import com.dalrobex.di.AppModule_ProvidesJsonFactory;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule_ProvideMobileMeasurementFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_ApplicationScopeFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAnalyticsContextFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAnalyticsFacadeFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideConnectivityUtilFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideDBHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEmiratesNetworkLayerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideEncryptFieldTypeConverterFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideErrorRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseAnalyticsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseAnalyticsTrackerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideFirebaseRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideForceLogoutPublisherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGlobalAppConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGoogleApiAvailabilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideGoogleApiUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNetworkStatusProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideOTPublishersHeadlessSDKFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideQuantumMetricNetworkInterceptorWrapperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsDatabaseFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsPassportsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSwrveAnalyticsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTridionContentProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTripsMetaDataHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUpdateProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesAccountManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesBoxeverDAOFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesBoxeverHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesCacheDAOFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesChauffeurTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesCountryLangaugeProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkHandlerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeviceTokenServicesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesItemsListTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesLocationsTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesOfficesTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesPushNotificationUtilitiesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesRememberMeServiceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSessionHandlerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSessionStorageFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSharedPreferencesFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesSkywardsTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesStreamDataProviderFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesTridionTripsUtilsFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesUrlValidatorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesWebServicesConfigurationFactory;
import com.dalrobex.injection.modules.GsonModule_ProvideGsonFactory;
import com.dalrobex.injection.modules.MonitoringModule_ProvidesAppDynamicsMonitoringFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule_ProvidesProductDaoFactory;
import com.dalrobex.injection.modules.RxModule_SingleThreadSchedulerFactory;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslationProviderFactory;
import com.dalrobex.injection.modules.TranslationModule_ProvideTranslatorFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesWorkerConfigurationFactory;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory;
import com.dalrobex.login.di.UserModule_ProvideUserRepositoryFactory;
import com.dalrobex.network.authentication.di.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.dalrobex.network.di.CacheModule_ProvideCacheFactoryFactory;
import com.dalrobex.network.di.CacheModule_ProvideJsonCacheFactoryFactory;
import com.dalrobex.network.server.di.ServerCacheModule_ProvidesServerCacheApiFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.newmytrips.di.TripsFFPModule_ProvidesFFPInMemoryCacheFactory;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.di.BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory;
import com.dalrobex.observability.dynatrace.DynatraceClientModule_ProvideDynatraceClientFactory;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule_ProvidesEkDatabaseFactory;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule_ProvidesRoomCacheDaoFactory;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideSimpleStorageFactoryFactory;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule_ProvideTridionDBHelperFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrveLifecycleFactory;
import com.dalrobex.swrve.di.SwrveModule_ProvideSwrvePushNotificationListenerFactory;
import com.dalrobex.translation.di.TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory;
import com.dalrobex.translation.store.TranslationStorageModule_ProvideTranslationStorageFactory;
import com.dalrobex.userinterface.common.UiCommonModule_ProvideTypefaceHelperFactory;
import com.dalrobex.utils.di.UtilitiesModule_ProvideFragmentTransactionManagerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory;
import com.dalrobex.di.AppModule_ProvideDrawableProviderFactory;
import com.dalrobex.di.AppModule_ProvideSplitInstallManagerFactory;
import com.dalrobex.di.AppModule_ProvideStringProviderFactory;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory;
import com.dalrobex.events.di.EventsModule_ProvideMqttEventsProviderFactory;
import com.dalrobex.ice.datasource.di.DataSourceModule_ProvideCoroutineScopeFactory;
import com.dalrobex.ice.state.search.SearchResultMapper;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule_ProvideIceDatabaseFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideAirMetaDataFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideGroundMetaDataFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideInFlightFactory;
import com.dalrobex.ice.utils.panasonic.PanasonicModule_ProvideUserSeatPairingFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAsianDateFormatterFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideAvatarPlaceholderManagerImplFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBaggageAllowanceTranslationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideBaggageAllowanceUtilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideCityNameProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideConsentUseCaseFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideIAuthenticationServiceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideIceNotificationInfoFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideNotificationRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideProfileImageRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidePushGsonFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideResourceProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSingleDataProviderFactoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideSkywardsTabIndexSelectorFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideThreatMetrixHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTrustDefenderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideTrustFinderConfigFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkHelperFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDeepLinkRepositoryFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesDisplayMetricsUtilityFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesEmiratesLocationProviderFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesPackageManagerFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesProfileImageDiskSourceFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvidesTripPathFormatterFactory;
import com.dalrobex.injection.modules.MyTripsServicesModule_ProvideMyTripsServicesApiFactory;
import com.dalrobex.injection.modules.NavigationModule_ProvidesNavigationFactory;
import com.dalrobex.injection.modules.NavigationModule_ProvidesNavigationFromBookingFactory;
import com.dalrobex.injection.modules.OpenServicesModule_ProvideEKsAuthenticationApiFactory;
import com.dalrobex.injection.modules.WorkManagerModule_ProvidesWorkManagerFactory;
import com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule_ProvideSamsungWalletApiFactory;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory;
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
import com.dalrobex.ice.state.remote.data.RemoteDataRepository;
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService;
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciFragment;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewFragment;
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
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter;
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideOnAlertClickedListenerFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideTripItineraryAdapterFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter;
import com.dalrobex.presentation.pushnotifications.FirebaseTokenRegistrationService;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService_MembersInjector;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.sso.SSOFragment_MembersInjector;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.book.FlightSearchFragment_MembersInjector;
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet_MembersInjector;
import com.dalrobex.book.menu.MenuOptionsFragment_MembersInjector;
import com.dalrobex.book.multicity.MultiCityFragment_MembersInjector;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment_MembersInjector;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment_MembersInjector;
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment_MembersInjector;
import com.dalrobex.countryselector.RegionalSettingsFragment_MembersInjector;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment;
import com.dalrobex.mytrips.tripdetail.olci.savedpassports.SavedPassportsFragment;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragment;
import com.dalrobex.mytrips.tripdetail.olci.visarequirement.OlciVisaRequirementFragment;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment;
import com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.dalrobex.presentation.picker.PickerFragment;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment;
import com.dalrobex.skywards.ui.profile.EditProfileFragment;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dalrobex.di.FeaturedFareModule_ProvideInformationActivityLauncherFactory;
import com.dalrobex.navigation.AppTabsNavigationModule_ProvideAppTabsNavigationFactory;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment_MembersInjector;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment_MembersInjector;
import com.dalrobex.presentation.generic.GSRUpdateFragment_MembersInjector;
import com.dalrobex.presentation.picker.PickerFragment_MembersInjector;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment_MembersInjector;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment_MembersInjector;
import com.dalrobex.book.menu.MenuOptionsContainerFragment;
import com.dalrobex.book.operator.presentation.OperatorSelectionDialogFragment;
import com.dalrobex.dialogs.bottomsheet.OptionsModalBottomSheet;
import com.dalrobex.internal.data.repository.files.di.FileDownloadModule;
import com.dalrobex.skywards.ui.profile.EditProfileFragment_MembersInjector;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment_MembersInjector;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.book.di.BookingModule;
import com.dalrobex.di.FeaturedFareModule;
import com.dalrobex.home.di.RefreshedHomeModule;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.more.language.di.NewLanguageSelectionModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule;
import com.dalrobex.newmytrips.LoadPickerDataForPickerTypeUseCase;
import com.dalrobex.precaching.di.PreCachingUtilityModule;
import com.dalrobex.presentation.newPicker.airlinepicker.LoadAirlinePickerItemsUseCase;
import com.dalrobex.presentation.pushnotifications.GAModule;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideGaUrlBuilderFactory;
import com.dalrobex.startup.ForceUpdateUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.dalrobex.base.BaseContextModule;
import com.dalrobex.base.BaseModule;
import com.dalrobex.base.utils.IPreCachingUtility;
import com.dalrobex.book.di.BookingModule_ProvidesEksBookingNavigationApiFactory;
import com.dalrobex.book.network.EksBookingNavigationApi;
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeUiModule;
import com.dalrobex.di.FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory;
import com.dalrobex.featuredfares.model.FeaturedFareSection;
import com.dalrobex.flightstatus.main.NewFlightStatusModule;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideHomeApiFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideHomeRepositoryFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory;
import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.home.network.service.RemoveOpenCaseApi;
import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository;
import com.dalrobex.home.repository.RefreshedHomeRepository;
import com.dalrobex.ice.state.playlist.episodes.persistence.EpisodesPlaylistPersistence;
import com.dalrobex.ice.state.playlist.music.persistence.TracksPlaylistPersistence;
import com.dalrobex.ice.utils.di.IceNativeActivityModule;
import com.dalrobex.more.language.LanguageChangeManager;
import com.dalrobex.more.language.di.NewLanguageSelectionModule_ProvideLanguageRepositoryFactory;
import com.dalrobex.more.language.di.NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory;
import com.dalrobex.more.language.repository.LanguageRepository;
import com.dalrobex.more.legal.LegalModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.PassportExpirationDateHelper;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsContract;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsSectionHelper;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory;
import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepositoryImpl;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule;
import com.dalrobex.navigation.MyTripsNavigationModule;
import com.dalrobex.network.services.skywards.profile.EksEditProfileApi;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule_ProvideEksEditProfileApiFactory;
import com.dalrobex.network.support.dataprovider.CacheRepository;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule;
import com.dalrobex.precaching.di.PreCachingUtilityModule_ProvidePreCachingUtilityFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import com.dalrobex.base.BaseContextModule_ProvideDialogMakerFactory;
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
import com.dalrobex.base.webview.v2.AnalyticsImpl;
import com.dalrobex.booking.HybridIbeUiModule_ProvideErrorStateModeFactory;
import com.dalrobex.booking.HybridIbeUiModule_ProvideMenuToolFactory;
import com.dalrobex.booking.HybridIbeUiModule_ProvideOfflineModeUtilFactory;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.dynamicfeature.DynamicFeatureLauncherImpl;
import com.dalrobex.ice.ui.activity.announcements.AnnouncementsDialogHandler;
import com.dalrobex.ice.utils.di.IceNativeActivityModule_BindNavBackStackEntryFactory;
import com.dalrobex.more.OptionsLandingAdapter;
import com.dalrobex.more.legal.LegalModule_ProvideMoreOptionsLandingAdapterFactory;
import com.dalrobex.more.legal.LegalModule_ProvideOnItemClickInterfaceFactory;
import com.dalrobex.more.legal.LegalModule_ProvideOptionsFactory;
import com.dalrobex.more.legal.OnItemClickInterface;
import com.dalrobex.more.settings.SettingsActivityLauncher;
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter;
import com.dalrobex.mytrips.tripdetail.webview.OfflineRefreshIconManager;
import com.dalrobex.mytrips.tripdetail.webview.WebViewContract;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule_OfflineRefreshIconManagerProviderFactory;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule_ProvideOfflineRefreshIconManagerFactory;
import com.dalrobex.navigation.MyTripsNavigationModule_ProvideMyTripsNavigationFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideSharedPreferencesFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesLocationTrackerFactory;
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker;
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.userinterface.common.span.SpanMaker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.dalrobex.base.additionalInfo.InformationActivity;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.basepicker.AbsPickerViewModelFactory;
import com.dalrobex.basepicker.StringItemToCharSequenceMapper;
import com.dalrobex.book.accountswitch.AccountSwitchActivity;
import com.dalrobex.book.airportpicker.AirportPickerActivity;
import com.dalrobex.book.passengerselection.PassengerSelectionActivity;
import com.dalrobex.book.selectdates.SelectDateActivity;
import com.dalrobex.book.selectdates.SelectDatesActivity;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity;
import com.dalrobex.countryselector.country.CountrySelectorActivity;
import com.dalrobex.countryselector.language.LanguageSelectorActivity;
import com.dalrobex.dynamicfeature.ui.DynamicFeatureInstallerActivity;
import com.dalrobex.featuredfares.fareconditions.FareConditionsActivity;
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity;
import com.dalrobex.flightstatus.main.NewFlightStatusActivity;
import com.dalrobex.flightstatus.main.NewFlightStatusCallback;
import com.dalrobex.flightstatus.main.NewFlightStatusModule_ProvideFactory;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity;
import com.dalrobex.ice.ui.activity.IceNativeActivity;
import com.dalrobex.ice.ui.player.PlayerActivity;
import com.dalrobex.more.language.LanguageSelectionActivity;
import com.dalrobex.more.legal.LegalActivity;
import com.dalrobex.more.settings.CountryAndLanguageActivity;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationActivity;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.NewPersonalDetailsActivity;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybActivity;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity;
import com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity;
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory;
import com.dalrobex.newmytrips.common.PickerDataItemToCharSequenceMapper;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebViewCallBack;
import com.dalrobex.skywards.ui.web.authenticationwebview.JSAuthenticationBridge;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;
import com.dalrobex.translation.usecases.ClearAllTridionContentUseCase;
import com.dalrobex.userinterface.common.pickers.country.PickerData;
import com.dalrobex.utils.UiAutomationManager;
import dagger.internal.SingleCheck;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoMapActivity;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity;
import com.dalrobex.mytrips.tripdetail.webview.FullScreenWebViewActivity;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;
import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity;
import com.dalrobex.newmytrips.common.PickerActivity;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsActivity;
import com.dalrobex.newmytrips.lastmiledelivery.ui.LastMileDeliveryActivity;
import com.dalrobex.newmytrips.rename.RenameTripActivity;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyActivity;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketActivity;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewActivity;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsActivity;
import com.dalrobex.picker.city.CityPickerActivity;
import com.dalrobex.picker.country.CountryPickerActivityNew;
import com.dalrobex.picker.hotel.HotelPickerActivity;
import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity;
import com.dalrobex.presentation.mytrips.winelist.WinesActivity;
import com.dalrobex.presentation.newPicker.airlinepicker.AirlinePickerActivity;
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity;
import com.dalrobex.presentation.newPicker.schengencountrypicker.SchengenCountryPickerActivity;
import com.dalrobex.presentation.picker.GenericPickerActivity;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;
import com.dalrobex.presentation.termsconditions.TermsConditionsActivity;
import com.dalrobex.service.driven.views.ServiceDrivenActivity;
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsActivity;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.EnhancedPlatinumActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsActivityNew;
import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsActivity;
import com.dalrobex.skywards.ui.partnerdetails.MoreInfoActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucherpurchase.VoucherPurchaseConfirmationActivity;
import com.dalrobex.skywards.ui.profile.EditProfileActivity;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingActivity;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;
import com.dalrobex.startup.StartupActivity;
import com.dalrobex.translation.LanguagesUpdateActivity;
import com.dalrobex.wayfinder.views.WayFinderActivity;
import com.dalrobex.webview.NewWebViewActivity;
import com.dalrobex.whatsnew.WhatsNewActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel_HiltModules;
import com.dalrobex.base.globalnavigation.SkywardMilesViewModel_HiltModules;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel_HiltModules;
import com.dalrobex.base.sso.SSOViewModel_HiltModules;
import com.dalrobex.base.webview.WebViewStateViewModel_HiltModules;
import com.dalrobex.book.FlightSearchViewModel_HiltModules;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel_HiltModules;
import com.dalrobex.book.airportpicker.AirportPickerViewModel_HiltModules;
import com.dalrobex.book.menu.MenuOptionsViewModel_HiltModules;
import com.dalrobex.book.multicity.MultiCityViewModel_HiltModules;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel_HiltModules;
import com.dalrobex.book.passengerselection.PassengerSelectionViewModel_HiltModules;
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel_HiltModules;
import com.dalrobex.book.selectdates.SelectDateViewModel_HiltModules;
import com.dalrobex.book.selectdates.SelectDatesViewModel_HiltModules;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel_HiltModules;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel_HiltModules;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel_HiltModules;
import com.dalrobex.countryselector.RegionalSettingsViewModel_HiltModules;
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel_HiltModules;
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel_HiltModules;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel_HiltModules;
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel_HiltModules;
import com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel_HiltModules;
import com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel_HiltModules;
import com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel_HiltModules;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel_HiltModules;
import com.dalrobex.flightstatus.main.NewFlightStatusViewModel_HiltModules;
import com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel_HiltModules;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel_HiltModules;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel_HiltModules;
import com.dalrobex.home.RefreshedHomeViewModel_HiltModules;
import com.dalrobex.ice.thales.viewmodel.ControlsViewModel_HiltModules;
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel_HiltModules;
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel_HiltModules;
import com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel_HiltModules;
import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel_HiltModules;
import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel_HiltModules;
import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel_HiltModules;
import com.dalrobex.ice.ui.games.root.GamesRootViewModel_HiltModules;
import com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel_HiltModules;
import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel_HiltModules;
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel_HiltModules;
import com.dalrobex.ice.ui.onboarding.OnboardingViewModel_HiltModules;
import com.dalrobex.ice.ui.playlist.PlaylistViewModel_HiltModules;
import com.dalrobex.ice.ui.remote.IceRemoteViewModel_HiltModules;
import com.dalrobex.ice.ui.root.RootViewModel_HiltModules;
import com.dalrobex.ice.ui.search.SearchViewModelImpl_HiltModules;
import com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel_HiltModules;
import com.dalrobex.login.presenter.LogoutViewModel_HiltModules;
import com.dalrobex.more.language.LanguageSelectionViewModel_HiltModules;
import com.dalrobex.more.legal.LegalViewModel_HiltModules;
import com.dalrobex.more.settings.CountryAndLanguageViewModel_HiltModules;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel_HiltModules;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel_HiltModules;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel_HiltModules;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel_HiltModules;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel_HiltModules;
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel_HiltModules;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel_HiltModules;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.rename.RenameTripViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel_HiltModules;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel_HiltModules;
import com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel_HiltModules;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel_HiltModules;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel_HiltModules;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel_HiltModules;
import com.dalrobex.presentation.login.LoginViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel_HiltModules;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel_HiltModules;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel_HiltModules;
import com.dalrobex.searchresults.SearchResultsViewModel_HiltModules;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel_HiltModules;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel_HiltModules;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel_HiltModules;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel_HiltModules;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew_HiltModules;
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel_HiltModules;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel_HiltModules;
import com.dalrobex.skywards.ui.profile.EditProfileViewModel_HiltModules;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.dalrobex.skywards.ui.statements.StatementsViewModel_HiltModules;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel_HiltModules;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel_HiltModules;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel_HiltModules;
import com.dalrobex.startup.StartupActivityViewModel_HiltModules;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel_HiltModules;
import com.dalrobex.webview.NewWebViewActivityViewModel_HiltModules;
import com.dalrobex.whatsnew.WhatsNewViewModel_HiltModules;
import com.dalrobex.base.additionalInfo.InformationActivity_MembersInjector;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity_MembersInjector;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.book.accountswitch.AccountSwitchActivity_MembersInjector;
import com.dalrobex.book.airportpicker.AirportPickerActivity_MembersInjector;
import com.dalrobex.book.passengerselection.PassengerSelectionActivity_MembersInjector;
import com.dalrobex.book.selectdates.SelectDateActivity_MembersInjector;
import com.dalrobex.book.selectdates.SelectDatesActivity_MembersInjector;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity_MembersInjector;
import com.dalrobex.booking.HybridIbeCacheModule_ProvideJSFunctionsFactory;
import com.dalrobex.booking.HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity_MembersInjector;
import com.dalrobex.countryselector.country.CountrySelectorActivity_MembersInjector;
import com.dalrobex.countryselector.language.LanguageSelectorActivity_MembersInjector;
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity_MembersInjector;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity_MembersInjector;
import com.dalrobex.settings.DebugActivity;
import com.dalrobex.wayfinder.views.WayFinderActivity_MembersInjector;
import com.dalrobex.webview.NewWebViewActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.AddFrequentFlyerUseCase;
import com.dalrobex.newmytrips.addtrip.AddTripActivity_MembersInjector;
import com.dalrobex.ice.repository.AnnouncementRepository;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusActivity_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment_MembersInjector;
import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity_MembersInjector;
import com.dalrobex.picker.city.CityPickerActivity_MembersInjector;
import com.dalrobex.login.usecase.ClearDataUseCase;
import com.dalrobex.ice.utils.connectivity.ConnectivityState;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment_MembersInjector;
import com.dalrobex.more.settings.CountryAndLanguageActivity_MembersInjector;
import com.dalrobex.picker.country.CountryPickerActivityNew_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DateOfBirthFormatter;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DatePickerBoundsHelperFactory;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity_MembersInjector;
import com.dalrobex.ice.usecase.FavoritesUseCase;
import com.dalrobex.featuredfares.FeaturedFareBottomSheetFragment_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadFragment_MembersInjector;
import com.dalrobex.flightstatus.searchresults.FlightStatusDaysFragment_MembersInjector;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity_MembersInjector;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResultsParentFragment_MembersInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity_MembersInjector;
import com.dalrobex.ice.state.games.GamesRepository;
import com.dalrobex.picker.hotel.HotelPickerActivity_MembersInjector;
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository;
import com.dalrobex.ice.ui.activity.IceNativeActivity_MembersInjector;
import com.dalrobex.newmytrips.importantinfo.data.ImportantInformationRepository;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity_MembersInjector;
import com.dalrobex.more.language.LanguageSelectionActivity_MembersInjector;
import com.dalrobex.translation.LanguagesUpdateActivity_MembersInjector;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository;
import com.dalrobex.more.legal.LegalActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.LoadItineraryChangesUseCase;
import com.dalrobex.presentation.mytrips.mealselector.LoadMealPreferenceCategoriesUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.LoadNewNextOfKinDataUseCaseImpl;
import com.dalrobex.presentation.login.LoginActivity_MembersInjector;
import com.dalrobex.login.usecase.LogoutUseCase;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity_MembersInjector;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.presentation.mytrips.mealselector.NewAddMealUseCase;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity_MembersInjector;
import com.dalrobex.flightstatus.main.NewFlightStatusActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationActivity_MembersInjector;
import com.dalrobex.flightstatus.search.byNumber.NewSearchByNumberFragment_MembersInjector;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteFragment_MembersInjector;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightFragment_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NextOfKinValidator;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity_MembersInjector;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.failure.OlciCheckInFailureFragment_MembersInjector;
import com.dalrobex.internal.data.skywards.partnerdetail.PartnerDetailsRepository;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.PassportExpirationDateFormatter;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.PassportNumberHelper;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberRepository;
import com.dalrobex.home.RefreshedHomeFragment_MembersInjector;
import com.dalrobex.newmytrips.rename.RenameTripActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.us.ResolveInTransitUsArrivalAddressUseCase;
import com.dalrobex.base.sso.SSOAuthenticationUseCase;
import com.dalrobex.base.sso.SSOLegacyUtilityWrapper;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.SaveNextOfKinDataUseCaseImpl;
import com.dalrobex.flightstatus.searchresults.SearchResultListFragment_MembersInjector;
import com.dalrobex.service.driven.views.ServiceDrivenActivity_MembersInjector;
import com.dalrobex.ice.repository.ServiceIdentifierRepository;
import com.dalrobex.newmytrips.boardingpass.share.usecase.ShareBoardingPassViaEmailUseCase;
import com.dalrobex.skywards.ui.SkywardsBaseActivity_MembersInjector;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity_MembersInjector;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyActivity_MembersInjector;
import com.dalrobex.startup.StartUpLoginFlowUseCase;
import com.dalrobex.startup.StartupActivity_MembersInjector;
import com.dalrobex.presentation.termsconditions.TermsConditionsActivity_MembersInjector;
import com.dalrobex.skywards.ui.earnspend.partners.TrackingParametersFactory;
import com.dalrobex.ice.state.trailer.TrailerRepository;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciFragment_MembersInjector;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity_MembersInjector;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketActivity_MembersInjector;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment_MembersInjector;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListAdapter;
import com.dalrobex.presentation.pushnotifications.GAModule_ProvideAnalyticsWrapperFactory;
import com.dalrobex.presentation.mytrips.mealselector.MealProvider;
import com.dalrobex.more.language.di.NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideTrailerPersistenceFactory;
import com.dalrobex.more.RecyclerViewManager;
import com.dalrobex.newmytrips.boardingpass.share.repository.ShareBoardingPassRepository;
import com.dalrobex.ice.datasource.ThalesIdentifierService;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.LoadApiPassengerInfoModelUseCase;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.LoadFrequentFlyerUseCase;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.LoadFrequentFlyerUseCaseImpl;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule_ModelFactory;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule_NotificationPreferencesFactory;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule_NotificationSettingsRepositoryFactory;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.PassengerImageProvider;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity_MembersInjector;

/**
 * Entry point for the application's singleton dependency graph. The nested classes model the
 * component chain: singleton, activity-retained, activity, fragment, then a view held inside a
 * fragment, plus a separate component for ViewModels.
 *
 * Holds the ViewModel-level component. Its bindings reach up to the activity-retained and
 * singleton components but never the other way.
 *
 * Top-level dependency-injection component for the application scope. The nested view model
 * component below gets its shared dependencies through the singletonCImpl reference that it passes
 * to each provider.
 *
 * Root generated component for the application. The component for ViewModel scope is nested inside
 * it as ViewModelCImpl.
 *
 * Outer holder for the component implementations. ViewModelCImpl and its SwitchingProvider are
 * nested here as static classes.
 *
 * Top-level singleton component. The only nested type here is ViewModelCImpl, which holds the
 * per-view-model provider switch and the table of view model class names.
 *
 * Application-wide singleton component. It nests the narrower components, such as the ViewModel
 * component below, which draw on the bindings it holds.
 *
 * Holds one component class per lifetime: the singleton root, and the activity-retained, activity,
 * view model and view components that take it as their parent. Each child keeps references to its
 * parents so it can reach bindings from any wider lifetime.
 *
 * Application-wide holder for the singleton component. The outer class has no state of its own;
 * everything lives in the nested implementation.
 *
 * Holds the singleton component implementation. The nested class is the only member here.
 *
 * Dagger component for the application-wide graph. Dependencies are wired here by hand-written
 * order of arguments, so every call below has to match the parameter order of the factory or
 * constructor it calls.
 *
 * Holds the application-wide component implementation; only its nested types appear here.
 *
 * Holds the application-wide component; everything below hangs off one SingletonCImpl instance.
 *
 * Root singleton component. The nested implementations below resolve bindings from their own scope
 * or delegate to an enclosing one.
 *
 * Root component for the application. The nested Builder collects module instances,
 * FragmentCBuilder opens one fragment-level component per fragment, and FragmentCImpl injects
 * fragment members from the singleton and activity components.
 *
 * Root application-wide component. It holds one instance of each module it was built with, and the
 * activity-retained components below reach shared providers and modules through it.
 *
 * Hilt singleton component. The nested activity component reads app-wide bindings through
 * singletonCImpl and retained bindings through activityRetainedCImpl.
 *
 * Root of the singleton-scoped component graph. ActivityCImpl below is the per-activity child, and
 * it reaches the wider scopes through the parent references it holds.
 *
 * Holds the application-wide graph. The nested component classes are static, so they never capture
 * an outer instance and must be handed their parents explicitly through fields.
 *
 * Holds the application's singleton component and the narrower components nested inside it. It is
 * final, so the component wiring cannot be changed by subclassing. Each nested implementation
 * class is the one place where its scope's bindings are listed.
 *
 * Root of the component graph. The nested activity component reaches every application-wide
 * binding through the singletonCImpl reference it holds.
 *
 * Root Hilt component for EmiratesApplication. Activity members are filled by the nested
 * ActivityCImpl.
 *
 * Top-level holder for the application-wide dependency graph. The activity component below reads
 * its app-wide dependencies from here.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Private so the class is never instantiated. Callers start from builder().
   */
  private DaggerEmiratesApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; builders are not shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the component of a view attached to a fragment. It is created with every ancestor
   * component already built, so the child can reach bindings in any level above it without looking
   * them up again. The only thing the caller must supply is the View.
   */
  private static final class ViewWithFragmentCBuilder implements EmiratesApplication_HiltComponents.ViewWithFragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Not final because it is set after construction by view(). It stays null until then, and
     * build() rejects that state.
     */
    private View view;

    /**
     * All four ancestors are fixed here and cannot change later. Only the view varies between
     * builds.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Calling this more than once replaces the earlier view; the last value wins when build()
     * runs.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails right here with a NullPointerException, instead of surfacing later
      // inside the built component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each call returns a new component instance. Two builds from the same builder share the same
     * ancestors and the same view, but they are not the same object.
     */
    @Override
    public EmiratesApplication_HiltComponents.ViewWithFragmentC build() {
      // Guards against build() being called before view(). Dagger's check throws
      // IllegalStateException naming View as the missing requirement, so a forgotten view() call
      // fails loudly rather than producing a half-built component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to every ancestor so bindings
   * declared at any outer level stay reachable from this level.
   */
  private static final class ViewWithFragmentCImpl extends EmiratesApplication_HiltComponents.ViewWithFragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference in the same shape as the ancestor fields, so code inside this class can name
     * the current component the same way it names its parents. The field initializer runs before
     * the constructor body, so it is already set when the ancestors are assigned.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The ancestor arguments are stored as given. The caller must pass components from one
     * consistent chain (the fragment belonging to the activity, and so on), because nothing here
     * checks that they match.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component that supplies ViewModels. Each field below is a Provider, and calling get() on it
   * yields an instance of the named ViewModel type. The fields are not final, so they are filled
   * in after the object is constructed and are null until then. Code that reads a field before it
   * is assigned would hit a null Provider.
   *
   * One instance serves one ViewModel creation, so the SavedStateHandle and module objects it
   * keeps belong to that single ViewModel.
   *
   * Supplies the dependencies for one ViewModel scope. Anything not built here comes from the
   * application-wide singletonCImpl or the activityRetainedCImpl parent. Objects from those
   * parents can outlive the ViewModel, so a dependency should only be moved there if it may be
   * shared across ViewModels.
   *
   * One instance exists per view model scope. It holds one Provider per injectable view model
   * type, and each is keyed by a fixed integer id. Because the fields are not final and are
   * assigned in initialize rather than at declaration, every provider field is null until
   * initialize has run.
   *
   * View-model component that keeps one Provider per view model. A view model is constructed only
   * when get() is called on its provider, never when this component is set up.
   *
   * Component at ViewModel scope. It keeps references to its singleton and activity-retained
   * parents, so the providers it owns can draw on bindings from those wider scopes. Its two map
   * methods are what Hilt's ViewModel factory queries to find the provider for a requested
   * ViewModel class.
   *
   * Component for view models. Longer-lived bindings are reached through singletonCImpl and
   * activityRetainedCImpl. Bindings owned here include savedStateHandle and the module instances
   * baseConsumerModule and notificationSettingsModule.
   *
   * View-model-scoped component. Each instance serves the view model it was created for, and it
   * reaches longer-lived objects only through the two parent component references it holds.
   *
   * Component scoped to one view model's lifetime. It extends
   * EmiratesApplication_HiltComponents.ViewModelC, so it must keep every member that type
   * declares.
   *
   * Component scoped to a single ViewModel. Hilt builds one for each ViewModel it creates, so
   * anything bound here lives as long as that ViewModel and is not shared with other screens.
   *
   * One instance per ViewModel. It is built only through ViewModelCBuilder, which requires a
   * SavedStateHandle and a ViewModelLifecycle first.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {

    /**
     * Fields follow one naming rule: the ViewModel's simple name with a lowercase first letter,
     * plus "Provider". Keep to it when adding entries so lookups by name stay predictable.
     *
     * The Provider fields are ordered alphabetically by view model name, and the ids assigned in
     * initialize follow that same order. A new view model therefore moves every later id by one,
     * and every later assignment has to be renumbered with it.
     *
     * None of the provider fields is final or initialised here, so each one stays null until it is
     * assigned. getHiltViewModelMap must only run after every field it reads is set. ImmutableMap
     * rejects null values, so a single unassigned provider makes building the map throw
     * NullPointerException instead of returning a partial map.
     */
    private Provider<AccountSwitchViewModel> accountSwitchViewModelProvider;

    private Provider<AddClaimViewModel> addClaimViewModelProvider;

    private Provider<AddTripViewModel> addTripViewModelProvider;

    private Provider<AirportPickerViewModel> airportPickerViewModelProvider;

    private Provider<ApiPassengerListViewModel> apiPassengerListViewModelProvider;

    private Provider<AudioCategoryViewModel> audioCategoryViewModelProvider;

    private Provider<AudioDetailsViewModel> audioDetailsViewModelProvider;

    private Provider<OlciUSInfoViewModel> olciUSInfoViewModelProvider;

    private Provider<BaggageAllowanceDetailsViewModel> baggageAllowanceDetailsViewModelProvider;

    private Provider<BaggageAllowancePaxListViewModel> baggageAllowancePaxListViewModelProvider;

    private Provider<BaggageTrackerFlightViewModel> baggageTrackerFlightViewModelProvider;

    private Provider<BaggageTrackerPartialStatusViewModel> baggageTrackerPartialStatusViewModelProvider;

    private Provider<BaggageTrackerPassengerViewModel> baggageTrackerPassengerViewModelProvider;

    private Provider<BaggageTrackerStatusViewModel> baggageTrackerStatusViewModelProvider;

    private Provider<BoardingPassContainerViewModel> boardingPassContainerViewModelProvider;

    private Provider<BoardingPassViewModel> boardingPassViewModelProvider;

    private Provider<ChauffeurDriveConfirmationViewModel> chauffeurDriveConfirmationViewModelProvider;

    private Provider<ChoiceUpgradeViewModel> choiceUpgradeViewModelProvider;

    private Provider<ChooseCountryViewModel> chooseCountryViewModelProvider;

    private Provider<ChooseFlightListViewModel> chooseFlightListViewModelProvider;

    private Provider<ChooseFlightViewModel> chooseFlightViewModelProvider;

    private Provider<ChooseLanguageViewModel> chooseLanguageViewModelProvider;

    private Provider<CityPickerViewModel> cityPickerViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<ControlsViewModel> controlsViewModelProvider;

    private Provider<CountryAndLanguageViewModel> countryAndLanguageViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<CurrentTierBenefitsViewModel> currentTierBenefitsViewModelProvider;

    private Provider<DelayedBaggageTrackerViewModel> delayedBaggageTrackerViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DynamicFeatureInstallerViewModel> dynamicFeatureInstallerViewModelProvider;

    private Provider<EarnSpendViewModel> earnSpendViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EmailViewViewModel> emailViewViewModelProvider;

    private Provider<EnhancedPlatinumDetailsViewModelNew> enhancedPlatinumDetailsViewModelNewProvider;

    private Provider<EnhancedPlatinumViewModel> enhancedPlatinumViewModelProvider;

    private Provider<ExternalWebViewViewModel> externalWebViewViewModelProvider;

    private Provider<FareConditionsViewModel> fareConditionsViewModelProvider;

    private Provider<FeaturedFaresBottomSheetViewModel> featuredFaresBottomSheetViewModelProvider;

    private Provider<FlightLoadViewModel> flightLoadViewModelProvider;

    private Provider<FlightSearchViewModel> flightSearchViewModelProvider;

    private Provider<FlightStatusAlertViewModel> flightStatusAlertViewModelProvider;

    private Provider<FlightStatusDetailsViewModel> flightStatusDetailsViewModelProvider;

    private Provider<FoodAndBeveragesListViewModel> foodAndBeveragesListViewModelProvider;

    private Provider<FoodAndBeveragesSelectPassengerViewModel> foodAndBeveragesSelectPassengerViewModelProvider;

    private Provider<FrequentFlyerViewModel> frequentFlyerViewModelProvider;

    private Provider<GamesCategoryViewModel> gamesCategoryViewModelProvider;

    private Provider<GamesRootViewModel> gamesRootViewModelProvider;

    private Provider<GlobalNavigationViewModel> globalNavigationViewModelProvider;

    private Provider<HotelPickerViewModel> hotelPickerViewModelProvider;

    private Provider<HybridFlowWebViewViewModel> hybridFlowWebViewViewModelProvider;

    private Provider<IceNativeActivityViewModel> iceNativeActivityViewModelProvider;

    private Provider<IceRemoteViewModel> iceRemoteViewModelProvider;

    private Provider<ImportantInformationViewModel> importantInformationViewModelProvider;

    private Provider<InterstitialViewModel> interstitialViewModelProvider;

    private Provider<ItineraryChangeReviewViewModel> itineraryChangeReviewViewModelProvider;

    private Provider<JoinSkywardsSuccessViewModel> joinSkywardsSuccessViewModelProvider;

    private Provider<JoinSkywardsViewModel> joinSkywardsViewModelProvider;

    private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    private Provider<LastMileDeliveryConfirmationViewModel> lastMileDeliveryConfirmationViewModelProvider;

    private Provider<LastMileDeliveryItemsViewModel> lastMileDeliveryItemsViewModelProvider;

    private Provider<LastMileDeliveryMapViewModel> lastMileDeliveryMapViewModelProvider;

    private Provider<LastMileDeliveryStatusViewModel> lastMileDeliveryStatusViewModelProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Two different classes share the simple name LoginViewModel: one is imported from the
     * login.presenter package, and this one comes from presentation.login. The type is written in
     * full here and the field takes a "2" suffix so the two Providers neither collide nor get
     * confused. Renaming either field requires keeping that distinction.
     */
    private Provider<com.dalrobex.presentation.login.LoginViewModel> loginViewModelProvider2;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MealSelectorViewModel> mealSelectorViewModelProvider;

    private Provider<MenuOptionsViewModel> menuOptionsViewModelProvider;

    private Provider<MilesTabViewModel> milesTabViewModelProvider;

    private Provider<MovieCategoryViewModel> movieCategoryViewModelProvider;

    private Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    private Provider<MoviesRootViewModel> moviesRootViewModelProvider;

    private Provider<MultiCityViewModel> multiCityViewModelProvider;

    private Provider<MusicRootViewModel> musicRootViewModelProvider;

    private Provider<NewApiPassengerInfoViewModel> newApiPassengerInfoViewModelProvider;

    private Provider<NewFlightStatusViewModel> newFlightStatusViewModelProvider;

    private Provider<NewNextOfKinViewModel> newNextOfKinViewModelProvider;

    private Provider<NewPassportInformationViewModel> newPassportInformationViewModelProvider;

    private Provider<NewPersonalDetailsViewModel> newPersonalDetailsViewModelProvider;

    private Provider<NewSearchByRouteViewModel> newSearchByRouteViewModelProvider;

    private Provider<NewTrackedFlightViewModel> newTrackedFlightViewModelProvider;

    private Provider<NewTripListViewModel> newTripListViewModelProvider;

    private Provider<NewWebViewActivityViewModel> newWebViewActivityViewModelProvider;

    private Provider<NextTierBenefitsViewModel> nextTierBenefitsViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<OlciPassengerOverviewViewModel> olciPassengerOverviewViewModelProvider;

    private Provider<OlciPreDepartureQuestionsViewModel> olciPreDepartureQuestionsViewModelProvider;

    private Provider<OlciShareBPEmailViewModel> olciShareBPEmailViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OneWayAndReturnViewModel> oneWayAndReturnViewModelProvider;

    private Provider<PaidSeatSelectionViewModel> paidSeatSelectionViewModelProvider;

    private Provider<PartnerDetailsViewModel> partnerDetailsViewModelProvider;

    private Provider<PartnerListViewModel> partnerListViewModelProvider;

    private Provider<PassengerSelectionViewModel> passengerSelectionViewModelProvider;

    private Provider<PlaylistViewModel> playlistViewModelProvider;

    private Provider<ProfileImageViewModel> profileImageViewModelProvider;

    private Provider<PromotionalCodeViewModel> promotionalCodeViewModelProvider;

    private Provider<RadioRootViewModel> radioRootViewModelProvider;

    /**
     * Provider fields are not final because they are filled in after construction by initialize2;
     * until that call they are null.
     */
    private Provider<RefreshedHomeViewModel> refreshedHomeViewModelProvider;

    private Provider<RegionalSettingsViewModel> regionalSettingsViewModelProvider;

    private Provider<RenameTripViewModel> renameTripViewModelProvider;

    private Provider<RootViewModel> rootViewModelProvider;

    /**
     * The field name lowercases only the first letter of SSOViewModel, which is why it reads
     * "sSO".
     */
    private Provider<SSOViewModel> sSOViewModelProvider;

    private Provider<SavedPassportsViewModel> savedPassportsViewModelProvider;

    private Provider<SearchByNumberViewModel> searchByNumberViewModelProvider;

    private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

    /**
     * Same situation as loginViewModelProvider2. This SearchResultsViewModel comes from
     * com.dalrobex.searchresults, while the imported one comes from flightstatus.searchresults.
     * The full package name and the "2" suffix are what keep the two apart.
     *
     * Two view models share the simple name SearchResultsViewModel. This is the one from
     * com.dalrobex.searchresults, written fully qualified and given the 2 suffix; the imported one
     * is from flightstatus.searchresults.
     */
    private Provider<com.dalrobex.searchresults.SearchResultsViewModel> searchResultsViewModelProvider2;

    private Provider<SearchViewModelImpl> searchViewModelImplProvider;

    private Provider<SeatOverviewViewModel> seatOverviewViewModelProvider;

    private Provider<SeatPairingViewModel> seatPairingViewModelProvider;

    private Provider<SecureWebViewViewModel> secureWebViewViewModelProvider;

    private Provider<SelectDateMultiCityViewModel> selectDateMultiCityViewModelProvider;

    /**
     * SelectDateViewModel and the next field's SelectDatesViewModel are separate classes from the
     * same package that differ by one letter. Check which one is meant before wiring either.
     */
    private Provider<SelectDateViewModel> selectDateViewModelProvider;

    private Provider<SelectDatesViewModel> selectDatesViewModelProvider;

    private Provider<SelectPassengersViewModel> selectPassengersViewModelProvider;

    /**
     * Alias of this, set before the constructor body runs, so it is non-null even while the
     * constructor is still executing.
     *
     * Alias of this, handed as the third argument to every SwitchingProvider so that each provider
     * can reach this component.
     *
     * Alias of this. It can be passed to nested providers alongside the two parent references, and
     * it always refers to this very component.
     *
     * Names this instance the same way as the other components, so code can address all three
     * uniformly through fields. It is the enclosing object itself, not a separate instance.
     *
     * This self-reference lets the cases below write viewModelCImpl.x() in the same way they write
     * singletonCImpl.x() or activityRetainedCImpl.x(), whichever component owns the binding.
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

    /**
     * Last field of the batch filled by initialize2; the fields from
     * refreshedHomeViewModelProvider to here line up one-to-one with ids 100 to 149.
     */
    private Provider<WineListViewModel> wineListViewModelProvider;

    /**
     * Parent components, held so the factory methods below can reach bindings with a wider
     * lifetime.
     *
     * Passed into every provider in initialize2, so it has to be assigned before initialize2 runs;
     * a provider keeps whatever value the field held at that moment.
     *
     * Parent with application lifetime. Every ViewModelCImpl built under the same application
     * refers to the same one.
     *
     * Source of application-level bindings used below, such as translation, analytics,
     * connectivity, and the Rx and coroutine modules.
     *
     * Parent components. View-model bindings reach singleton and activity-retained objects through
     * these references.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Same rule as singletonCImpl: it must be set before initialize2 runs, because every provider
     * captures it then.
     *
     * Parent that lives in the activity-retained scope, which survives configuration changes.
     * ViewModels that depend on it see the same instance across a rotation.
     *
     * Source of bindings tied to the activity-retained scope, such as loadPassengerListUseCase,
     * languageRepository and the episode and track playlist repositories.
     */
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

    /**
     * Builds every view model provider for this scope. Creating a SwitchingProvider only records
     * the three component references and an id. No view model is constructed here; that happens
     * only when get() is called on the matching provider. So the cost of this method grows with
     * the number of view model types, not with their dependency graphs. The three component
     * references are captured at construction, so singletonCImpl, activityRetainedCImpl and
     * viewModelCImpl must already be assigned before this runs. A null captured here is not
     * reported now. It surfaces later, when get() is first called on that provider. The saved
     * state handle and lifecycle are per view model scope, which is why this component is rebuilt
     * for each scope rather than shared.
     */
    private void initialize(final BaseConsumerModule baseConsumerModule,
        final EditProfileModule editProfileModule,
        final FrequentFlyerUseCaseModule frequentFlyerUseCaseModule,
        final NewApiPassengerInfoModule newApiPassengerInfoModule,
        final NewItineraryChangeReviewModule newItineraryChangeReviewModule,
        final NewTripListModuleProviders newTripListModuleProviders,
        final NotificationListModule notificationListModule,
        final NotificationSettingsModule notificationSettingsModule,
        final WayFinderModule wayFinderModule, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last constructor argument is the id that SwitchingProvider dispatches on to decide
      // which view model to build. Each id must be unique and must match the type of the field it
      // is stored in. Generic types are erased at runtime, so if two ids are swapped the
      // assignment still compiles. The mismatch then shows up only as a ClassCastException where
      // the wrong view model is used. The ids run without gaps from 0 upward, one per field, in
      // the same order as the fields.
      this.accountSwitchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addClaimViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.airportPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.apiPassengerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.audioCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.audioDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.baggageAllowanceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.baggageAllowancePaxListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.baggageTrackerFlightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.baggageTrackerPartialStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.baggageTrackerPassengerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.baggageTrackerStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.boardingPassContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.boardingPassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.chauffeurDriveConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.choiceUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.chooseCountryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.chooseFlightListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.chooseFlightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.chooseLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.cityPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.controlsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.countryAndLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.countryPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.currentTierBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.delayedBaggageTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.dynamicFeatureInstallerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.earnSpendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.emailViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.enhancedPlatinumDetailsViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.enhancedPlatinumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.externalWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.fareConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.featuredFaresBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.flightLoadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.flightSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.flightStatusAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.flightStatusDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.foodAndBeveragesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.foodAndBeveragesSelectPassengerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.frequentFlyerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.gamesCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.gamesRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.globalNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.hotelPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.hybridFlowWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.iceNativeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.iceRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.importantInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.interstitialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // Id 54 pairs with the last field declared above. The ids continue through 99, for a total
      // of 100 providers, and each must keep its position in the alphabetical sequence.
      this.itineraryChangeReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.joinSkywardsSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.joinSkywardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.languageSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.lastMileDeliveryConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.lastMileDeliveryItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.lastMileDeliveryMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.lastMileDeliveryStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      // Two separate providers, with ids 63 and 64, share the name loginViewModelProvider,
      // differing only by the suffix 2. They are distinct entries and must keep distinct ids.
      // Merging them into one id would make both fields hand out the same view model type.
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      // The suffix 2 keeps this field name distinct from the one above. The id, not the field
      // name, decides what get() returns, so renaming either field does not change behaviour as
      // long as the ids stay 63 and 64.
      this.loginViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.mealSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.menuOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.milesTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.movieCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.moviesRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.multiCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.musicRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.newApiPassengerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.newFlightStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.newNextOfKinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.newPassportInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.newPersonalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.newSearchByRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.newTrackedFlightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.newTripListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.newWebViewActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.nextTierBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.notificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.olciPassengerOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.olciPreDepartureQuestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.olciShareBPEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.olciUSInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.oneWayAndReturnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.paidSeatSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.partnerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.partnerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.passengerSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.profileImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.promotionalCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      // Id 99 is the highest. Fields 0 through 99 give 100 providers, so a view model added after
      // this one would take id 100. An insertion earlier in the alphabet would instead shift this
      // entry to 100.
      this.radioRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }

    // Second batch of view-model providers, switching ids 100 to 149.
    @SuppressWarnings("unchecked")
    private void initialize2(final BaseConsumerModule baseConsumerModuleParam,
        final EditProfileModule editProfileModuleParam,
        final FrequentFlyerUseCaseModule frequentFlyerUseCaseModuleParam,
        final NewApiPassengerInfoModule newApiPassengerInfoModuleParam,
        final NewItineraryChangeReviewModule newItineraryChangeReviewModuleParam,
        final NewTripListModuleProviders newTripListModuleProvidersParam,
        final NotificationListModule notificationListModuleParam,
        final NotificationSettingsModule notificationSettingsModuleParam,
        final WayFinderModule wayFinderModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer is the id each SwitchingProvider is built with, and every field in this batch
      // gets its own id from 100 to 149. Ids follow the field order, which sorts view models by
      // simple class name in character-code order. For example, SSOViewModel (104) comes before
      // SavedPassportsViewModel (105) because 'S' sorts before 'a'. The diamond takes its type
      // from the field, so the compiler cannot check that an id belongs to the view model of that
      // field; a wrong id is only noticed when get() is called, hence the unchecked suppression.
      this.refreshedHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.regionalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.renameTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.rootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.sSOViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.savedPassportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.searchByNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      // Ids 107 and 108 separate the two SearchResultsViewModel types. Swapping them still
      // compiles, because both fields are typed through the diamond.
      this.searchResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      // The fully qualified searchresults view model takes id 108, right after the flightstatus
      // one at 107, since the two share a simple name in the sort.
      this.searchResultsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.searchViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.seatOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.seatPairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.secureWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.selectDateMultiCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      this.selectDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.selectDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.selectPassengersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.serviceDrivenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.skywardMilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.skywardsLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.standbyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.startJourneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.startupActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.statementsFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.statementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.tableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.tierBenefitsDetailsSwipingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.tierBenefitsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.tierTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.travelDetailsMybViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.travelDetailsOlciViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      this.tripDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.tripExtrasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.tripItineraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
      this.tripMetadataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
      this.tripMilesBreakDownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
      this.tripOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.tvShowDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
      this.tvShowsCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.tvShowsRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
      // USTravelDetailsViewModel takes 140, ahead of UpgradeViewModel at 141, because uppercase
      // 'S' sorts before lowercase 'p'.
      this.uSTravelDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.upgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
      this.viewEticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.wayFinderAirportSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
      this.wayFinderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      this.webViewStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
      this.whatsNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      // The last id of this batch. The 50 assignments here cover 100 through 149 with no gaps, so
      // a view model added by name would shift the ids of every entry after it.
      this.wineListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
    }

    /**
     * Builds a new map on every call, because nothing here caches the result. Each entry maps a
     * ViewModel class to the provider that creates it. A class with no entry has no provider in
     * this component.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(150)
          .put(LazyClassKeyProvider.com_dalrobex_book_accountswitch_AccountSwitchViewModel, (javax.inject.Provider) accountSwitchViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_add_AddClaimViewModel, (javax.inject.Provider) addClaimViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_addtrip_AddTripViewModel, (javax.inject.Provider) addTripViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_airportpicker_AirportPickerViewModel, (javax.inject.Provider) airportPickerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passengers_ApiPassengerListViewModel, (javax.inject.Provider) apiPassengerListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_category_AudioCategoryViewModel, (javax.inject.Provider) audioCategoryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_details_AudioDetailsViewModel, (javax.inject.Provider) audioDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_baggage_baggageallowancedetails_BaggageAllowanceDetailsViewModel, (javax.inject.Provider) baggageAllowanceDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_baggage_allowance_BaggageAllowancePaxListViewModel, (javax.inject.Provider) baggageAllowancePaxListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel, (javax.inject.Provider) baggageTrackerFlightViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel, (javax.inject.Provider) baggageTrackerPartialStatusViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel, (javax.inject.Provider) baggageTrackerPassengerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel, (javax.inject.Provider) baggageTrackerStatusViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_ui_container_BoardingPassContainerViewModel, (javax.inject.Provider) boardingPassContainerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_ui_BoardingPassViewModel, (javax.inject.Provider) boardingPassViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_chauffeur_ui_confirmation_ChauffeurDriveConfirmationViewModel, (javax.inject.Provider) chauffeurDriveConfirmationViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_upgrade_ChoiceUpgradeViewModel, (javax.inject.Provider) choiceUpgradeViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_countryselector_country_viewmodel_ChooseCountryViewModel, (javax.inject.Provider) chooseCountryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_share_ChooseFlightListViewModel, (javax.inject.Provider) chooseFlightListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_chooseflight_ChooseFlightViewModel, (javax.inject.Provider) chooseFlightViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_countryselector_language_viewmodel_ChooseLanguageViewModel, (javax.inject.Provider) chooseLanguageViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_picker_city_viewmodel_CityPickerViewModel, (javax.inject.Provider) cityPickerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_dialogs_bottomsheet_consent_ConsentViewModel, (javax.inject.Provider) consentViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_thales_viewmodel_ControlsViewModel, (javax.inject.Provider) controlsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_more_settings_CountryAndLanguageViewModel, (javax.inject.Provider) countryAndLanguageViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_picker_country_viewmodel_CountryPickerViewModel, (javax.inject.Provider) countryPickerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel, (javax.inject.Provider) currentTierBenefitsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel, (javax.inject.Provider) delayedBaggageTrackerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel, (javax.inject.Provider) deleteAccountViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_dynamicfeature_viewmodel_DynamicFeatureInstallerViewModel, (javax.inject.Provider) dynamicFeatureInstallerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel, (javax.inject.Provider) earnSpendViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_profile_EditProfileViewModel, (javax.inject.Provider) editProfileViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_contactdetails_EmailViewViewModel, (javax.inject.Provider) emailViewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew, (javax.inject.Provider) enhancedPlatinumDetailsViewModelNewProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel, (javax.inject.Provider) enhancedPlatinumViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_booking_webview_external_ExternalWebViewViewModel, (javax.inject.Provider) externalWebViewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_featuredfares_fareconditions_FareConditionsViewModel, (javax.inject.Provider) fareConditionsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_featuredfares_FeaturedFaresBottomSheetViewModel, (javax.inject.Provider) featuredFaresBottomSheetViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_flightload_FlightLoadViewModel, (javax.inject.Provider) flightLoadViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_FlightSearchViewModel, (javax.inject.Provider) flightSearchViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_alert_FlightStatusAlertViewModel, (javax.inject.Provider) flightStatusAlertViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_detailscreen_FlightStatusDetailsViewModel, (javax.inject.Provider) flightStatusDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_FoodAndBeveragesListViewModel, (javax.inject.Provider) foodAndBeveragesListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_choosepassenger_FoodAndBeveragesSelectPassengerViewModel, (javax.inject.Provider) foodAndBeveragesSelectPassengerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_frequentflyer_FrequentFlyerViewModel, (javax.inject.Provider) frequentFlyerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_games_category_GamesCategoryViewModel, (javax.inject.Provider) gamesCategoryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_games_root_GamesRootViewModel, (javax.inject.Provider) gamesRootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_base_globalnavigation_GlobalNavigationViewModel, (javax.inject.Provider) globalNavigationViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel, (javax.inject.Provider) hotelPickerViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel, (javax.inject.Provider) hybridFlowWebViewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_activity_IceNativeActivityViewModel, (javax.inject.Provider) iceNativeActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_remote_IceRemoteViewModel, (javax.inject.Provider) iceRemoteViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_importantinfo_viewmodel_ImportantInformationViewModel, (javax.inject.Provider) importantInformationViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel, (javax.inject.Provider) interstitialViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel, (javax.inject.Provider) itineraryChangeReviewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel, (javax.inject.Provider) joinSkywardsSuccessViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel, (javax.inject.Provider) joinSkywardsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_more_language_LanguageSelectionViewModel, (javax.inject.Provider) languageSelectionViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel, (javax.inject.Provider) lastMileDeliveryConfirmationViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel, (javax.inject.Provider) lastMileDeliveryItemsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel, (javax.inject.Provider) lastMileDeliveryMapViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel, (javax.inject.Provider) lastMileDeliveryStatusViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_more_legal_LegalViewModel, (javax.inject.Provider) legalViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_login_presenter_LoginViewModel, (javax.inject.Provider) loginViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_login_LoginViewModel, (javax.inject.Provider) loginViewModelProvider2)
          .put(LazyClassKeyProvider.com_dalrobex_login_presenter_LogoutViewModel, (javax.inject.Provider) logoutViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel, (javax.inject.Provider) mealSelectorViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_menu_MenuOptionsViewModel, (javax.inject.Provider) menuOptionsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel, (javax.inject.Provider) milesTabViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_category_MovieCategoryViewModel, (javax.inject.Provider) movieCategoryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_details_MovieDetailsViewModel, (javax.inject.Provider) movieDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_root_MoviesRootViewModel, (javax.inject.Provider) moviesRootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_multicity_MultiCityViewModel, (javax.inject.Provider) multiCityViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_root_music_MusicRootViewModel, (javax.inject.Provider) musicRootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passengerinfo_viewmodel_NewApiPassengerInfoViewModel, (javax.inject.Provider) newApiPassengerInfoViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_main_NewFlightStatusViewModel, (javax.inject.Provider) newFlightStatusViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_nextofkin_NewNextOfKinViewModel, (javax.inject.Provider) newNextOfKinViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passportinfo_NewPassportInformationViewModel, (javax.inject.Provider) newPassportInformationViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_personaldetails_viewmodel_NewPersonalDetailsViewModel, (javax.inject.Provider) newPersonalDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_byroute_NewSearchByRouteViewModel, (javax.inject.Provider) newSearchByRouteViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_trackedFlight_NewTrackedFlightViewModel, (javax.inject.Provider) newTrackedFlightViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel, (javax.inject.Provider) newTripListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_webview_NewWebViewActivityViewModel, (javax.inject.Provider) newWebViewActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel, (javax.inject.Provider) nextTierBenefitsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel, (javax.inject.Provider) notificationListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel, (javax.inject.Provider) notificationSettingsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_OlciPassengerOverviewViewModel, (javax.inject.Provider) olciPassengerOverviewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_predeparturequestion_OlciPreDepartureQuestionsViewModel, (javax.inject.Provider) olciPreDepartureQuestionsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel, (javax.inject.Provider) olciShareBPEmailViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel, (javax.inject.Provider) olciUSInfoViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_onboarding_OnboardingViewModel, (javax.inject.Provider) onboardingViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_onewayandretrurn_OneWayAndReturnViewModel, (javax.inject.Provider) oneWayAndReturnViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_paidseats_PaidSeatSelectionViewModel, (javax.inject.Provider) paidSeatSelectionViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel, (javax.inject.Provider) partnerDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel, (javax.inject.Provider) partnerListViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_passengerselection_PassengerSelectionViewModel, (javax.inject.Provider) passengerSelectionViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_playlist_PlaylistViewModel, (javax.inject.Provider) playlistViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel, (javax.inject.Provider) profileImageViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_promotionalcode_PromotionalCodeViewModel, (javax.inject.Provider) promotionalCodeViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_root_radio_RadioRootViewModel, (javax.inject.Provider) radioRootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_home_RefreshedHomeViewModel, (javax.inject.Provider) refreshedHomeViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_countryselector_RegionalSettingsViewModel, (javax.inject.Provider) regionalSettingsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_rename_RenameTripViewModel, (javax.inject.Provider) renameTripViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_root_RootViewModel, (javax.inject.Provider) rootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_base_sso_SSOViewModel, (javax.inject.Provider) sSOViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_savedpassports_viewmodel_SavedPassportsViewModel, (javax.inject.Provider) savedPassportsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_byNumber_SearchByNumberViewModel, (javax.inject.Provider) searchByNumberViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_flightstatus_searchresults_SearchResultsViewModel, (javax.inject.Provider) searchResultsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_searchresults_SearchResultsViewModel, (javax.inject.Provider) searchResultsViewModelProvider2)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_search_SearchViewModelImpl, (javax.inject.Provider) searchViewModelImplProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_seatoverview_SeatOverviewViewModel, (javax.inject.Provider) seatOverviewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_seatpairing_SeatPairingViewModel, (javax.inject.Provider) seatPairingViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_base_secure_webview_SecureWebViewViewModel, (javax.inject.Provider) secureWebViewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_selectdatesmulticity_SelectDateMultiCityViewModel, (javax.inject.Provider) selectDateMultiCityViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_selectdates_SelectDateViewModel, (javax.inject.Provider) selectDateViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_selectdates_SelectDatesViewModel, (javax.inject.Provider) selectDatesViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_book_selectpassengers_SelectPassengersViewModel, (javax.inject.Provider) selectPassengersViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel, (javax.inject.Provider) serviceDrivenViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_base_globalnavigation_SkywardMilesViewModel, (javax.inject.Provider) skywardMilesViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel, (javax.inject.Provider) skywardsLandingViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_staff_standby_view_StandbyViewModel, (javax.inject.Provider) standbyViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel, (javax.inject.Provider) startJourneyViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_startup_StartupActivityViewModel, (javax.inject.Provider) startupActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel, (javax.inject.Provider) statementsFilterViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_statements_StatementsViewModel, (javax.inject.Provider) statementsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel, (javax.inject.Provider) tableViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel, (javax.inject.Provider) tierBenefitsDetailsSwipingViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel, (javax.inject.Provider) tierBenefitsDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel, (javax.inject.Provider) tierTabViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_traveldetails_myb_TravelDetailsMybViewModel, (javax.inject.Provider) travelDetailsMybViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_traveldetails_olci_TravelDetailsOlciViewModel, (javax.inject.Provider) travelDetailsOlciViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel, (javax.inject.Provider) tripDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel, (javax.inject.Provider) tripExtrasViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel, (javax.inject.Provider) tripItineraryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel, (javax.inject.Provider) tripMetadataViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel, (javax.inject.Provider) tripMilesBreakDownViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel, (javax.inject.Provider) tripOverviewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_details_TvShowDetailsViewModel, (javax.inject.Provider) tvShowDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_category_TvShowsCategoryViewModel, (javax.inject.Provider) tvShowsCategoryViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_root_TvShowsRootViewModel, (javax.inject.Provider) tvShowsRootViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_usinfo_USTravelDetailsViewModel, (javax.inject.Provider) uSTravelDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_upgrade_UpgradeViewModel, (javax.inject.Provider) upgradeViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel, (javax.inject.Provider) viewEticketViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel, (javax.inject.Provider) voucherViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_more_wayfinderairportselection_WayFinderAirportSelectionViewModel, (javax.inject.Provider) wayFinderAirportSelectionViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_wayfinder_viewmodels_WayFinderViewModel, (javax.inject.Provider) wayFinderViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_base_webview_WebViewStateViewModel, (javax.inject.Provider) webViewStateViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_webview_WebViewViewModel, (javax.inject.Provider) webViewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_whatsnew_WhatsNewViewModel, (javax.inject.Provider) whatsNewViewModelProvider)
          .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_winelist_WineListViewModel, (javax.inject.Provider) wineListViewModelProvider)
          .build());
    }

    /**
     * Map of assisted ViewModel factories. No ViewModel in this component is registered for
     * assisted creation, so every ViewModel reachable here is built through getHiltViewModelMap
     * alone.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty immutable map, so callers can neither find an entry in it nor add one.
      return ImmutableMap.<Class<?>, Object>of();
    }

    private AddFrequentFlyerUseCase addFrequentFlyerUseCase() {
      return new AddFrequentFlyerUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private AnnouncementRepository announcementRepository() {
      return new AnnouncementRepository(singletonCImpl.announcementDataSource());
    }

    private ClearDataUseCase clearDataUseCase() {
      return new ClearDataUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideProfileImageRepositoryProvider.get(), singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.provideMainThreadScheduler());
    }

    private ConnectivityState connectivityState() {
      return new ConnectivityState(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private DateOfBirthFormatter dateOfBirthFormatter() {
      return new DateOfBirthFormatter(singletonCImpl.provideAsianDateFormatterProvider.get());
    }

    private DatePickerBoundsHelperFactory datePickerBoundsHelperFactory() {
      return new DatePickerBoundsHelperFactory(singletonCImpl.provideTripsMetaDataHelperProvider.get());
    }

    private FavoritesUseCase favoritesUseCase() {
      return new FavoritesUseCase(moviesRepository(), singletonCImpl.moviesPlaylistRepositoryProvider.get(), singletonCImpl.provideAnalyticsHelper(), activityRetainedCImpl.episodesPlaylistRepositoryProvider.get(), activityRetainedCImpl.tracksPlaylistRepositoryProvider.get());
    }

    private FlightStatusUseCase flightStatusUseCase() {
      return new FlightStatusUseCase(singletonCImpl.newFlightStatusRepository(), flightTrackingStore(), singletonCImpl.flightStatusSearchUtils());
    }

    private GamesRepository gamesRepository() {
      return new GamesRepository(PersistenceModule_ProvideGamesPersistenceFactory.provideGamesPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource());
    }

    private HybridUrlServicesRepository hybridUrlServicesRepository() {
      return new HybridUrlServicesRepository(singletonCImpl.supportServiceApi());
    }

    private ImportantInformationRepository importantInformationRepository() {
      return new ImportantInformationRepository(singletonCImpl.provideImportantInformationServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.ioDispatcher());
    }

    private LastMileDeliveryRepository lastMileDeliveryRepository() {
      return new LastMileDeliveryRepository(singletonCImpl.lastMileDeliveryService());
    }

    private LoadItineraryChangesUseCase loadItineraryChangesUseCase() {
      return new LoadItineraryChangesUseCase(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadMealPreferenceCategoriesUseCaseImpl loadMealPreferenceCategoriesUseCaseImpl() {
      return new LoadMealPreferenceCategoriesUseCaseImpl(new MealProvider(singletonCImpl.provideTripsMetaDataHelperProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideTranslationProvider.get()));
    }

    private LoadNewNextOfKinDataUseCaseImpl loadNewNextOfKinDataUseCaseImpl() {
      return new LoadNewNextOfKinDataUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.providesSessionStorageProvider.get());
    }

    private MoviesRepository moviesRepository() {
      return new MoviesRepository(PersistenceModule_ProvideMoviesPersistenceFactory.provideMoviesPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource());
    }

    private NewAddMealUseCase newAddMealUseCase() {
      return new NewAddMealUseCase(singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get());
    }

    private NewFlightStatusRepository newFlightStatusRepository() {
      return new NewFlightStatusRepository(singletonCImpl.eksFlightStatusApi(), singletonCImpl.supportServiceApi(), flightTrackingStore(), singletonCImpl.newFlightStatusLocalStorage());
    }

    private NextOfKinValidator nextOfKinValidator() {
      return new NextOfKinValidator(singletonCImpl.provideTranslationProvider.get());
    }

    private PartnerDetailsRepository partnerDetailsRepository() {
      return new PartnerDetailsRepository(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi());
    }

    private PassportExpirationDateFormatter passportExpirationDateFormatter() {
      return new PassportExpirationDateFormatter(singletonCImpl.provideAsianDateFormatterProvider.get());
    }

    private PassportNumberHelper passportNumberHelper() {
      return new PassportNumberHelper(singletonCImpl.provideTranslationProvider.get());
    }

    private PhoneNumberRepository phoneNumberRepository() {
      return new PhoneNumberRepository(singletonCImpl.phoneNumberService());
    }

    private RefreshAccessTokenUseCase refreshAccessTokenUseCase() {
      return new RefreshAccessTokenUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get());
    }

    private RegionalSettingsManager regionalSettingsManager() {
      return new RegionalSettingsManager(singletonCImpl.regionalSettingsRepositoryProvider.get());
    }

    private RemoteDataRepository remoteDataRepository() {
      return new RemoteDataRepository(singletonCImpl.mediaDataSource(), singletonCImpl.remoteDataSource());
    }

    private ResolveInTransitUsArrivalAddressUseCase resolveInTransitUsArrivalAddressUseCase() {
      return new ResolveInTransitUsArrivalAddressUseCase(singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.locationSearchRepositoryProvider.get());
    }

    private RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase() {
      return new RetrieveSkywardProfileUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get());
    }

    private SSOAuthenticationUseCase sSOAuthenticationUseCase() {
      return new SSOAuthenticationUseCase(singletonCImpl.authenticationService(), singletonCImpl.providesRememberMeServiceProvider.get(), sSOLegacyUtilityWrapper(), singletonCImpl.provideGlobalAppConfigProvider.get(), GAModule_ProvideAnalyticsWrapperFactory.provideAnalyticsWrapper(activityRetainedCImpl.gAModule), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideMainThreadScheduler(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideSwrveLifecycleProvider.get(), singletonCImpl.boxeverUtils());
    }

    private SSOLegacyUtilityWrapper sSOLegacyUtilityWrapper() {
      return new SSOLegacyUtilityWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SaveNextOfKinDataUseCaseImpl saveNextOfKinDataUseCaseImpl() {
      return new SaveNextOfKinDataUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private ServiceIdentifierRepository serviceIdentifierRepository() {
      return new ServiceIdentifierRepository(singletonCImpl.provideGlobalAppConfigProvider.get(), new ThalesIdentifierService());
    }

    private ShareBoardingPassViaEmailUseCase shareBoardingPassViaEmailUseCase() {
      return new ShareBoardingPassViaEmailUseCase(new ShareBoardingPassRepository(singletonCImpl.provideNewBoardingPassServiceApiProvider.get()));
    }

    private StartUpLoginFlowUseCase startUpLoginFlowUseCase() {
      return new StartUpLoginFlowUseCase(new AutoLoginUseCase(singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), sSOAuthenticationUseCase(), singletonCImpl.provideIAuthenticationServiceProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.providesSessionStorageProvider.get()), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideTranslationProvider.get());
    }

    private TrackingParametersFactory trackingParametersFactory() {
      return new TrackingParametersFactory(singletonCImpl.providesBoxeverHelperProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());
    }

    private TrailerRepository trailerRepository() {
      return new TrailerRepository(PersistenceModule_ProvideTrailerPersistenceFactory.provideTrailerPersistence(singletonCImpl.persistenceModule), singletonCImpl.emiratesApi());
    }

    private TvShowsRepository tvShowsRepository() {
      return new TvShowsRepository(PersistenceModule_ProvideTvShowsPersistenceFactory.provideTvShowsPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaDataSource(), categoryRepository(), singletonCImpl.rootCategory());
    }

    private LoadFrequentFlyerUseCase loadFrequentFlyerUseCase() {
      return new LoadFrequentFlyerUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadTripListUseCase loadTripListUseCase() {
      return new LoadTripListUseCaseImpl(singletonCImpl.skywardsServicesRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesTripPathFormatterProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());
    }

    private DeleteTripUseCase deleteTripUseCase() {
      return new DeleteTripUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadApiPassengerInfoModelUseCase loadApiPassengerInfoModelUseCase() {
      return NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory.provideLoadApiPassengerInfoModelUseCase(newApiPassengerInfoModule, new PassengerImageProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideProfileImageRepositoryProvider.get()), singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());
    }

    private NotificationListContract.Model model() {
      return NotificationListModule_ModelFactory.model(notificationListModule, NotificationListModule_NotificationPreferencesFactory.notificationPreferences(notificationListModule, singletonCImpl.providesSharedPreferencesProvider.get()), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
    }

    private NotificationSettingsContract.Model model2() {
      return NotificationSettingsModule_NotificationSettingsRepositoryFactory.notificationSettingsRepository(notificationSettingsModule, singletonCImpl.supportServiceApi(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.providesSharedPreferencesProvider.get());
    }

    /**
     * Generic provider that stores the three component references plus an int id. One class serves
     * many bindings, instead of there being one provider class per ViewModel.
     *
     * A single provider type serves every view model. It switches on an integer id instead of
     * having a class per binding. Being a static nested class, it has no implicit outer instance,
     * so it keeps its own references to the three components.
     *
     * One provider class serves many bindings by switching on an int id, instead of one class
     * per binding. It keeps references to the singleton, activity-retained and view-model
     * components so each case can draw dependencies from any of those scopes. A
     * ...Provider.get() call goes through that component's provider field. A plain method call
     * obtains the value at the moment the case runs.
     *
     * One provider class stands in for many bindings. Each instance carries a numeric id, and
     * get() routes on that id. A binding is therefore identified only by its number, so
     * renumbering an id changes which object every holder of that provider receives.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      /**
       * Reference to the application-wide component, kept so the provider can reach singleton
       * bindings.
       *
       * Copy of the application-level component, held explicitly because a static nested class
       * cannot reach the enclosing instance's fields.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Reference to the activity-retained component, kept so the provider can reach bindings held
       * at that scope.
       *
       * Copy of the activity-retained component, held explicitly for the same reason.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Reference to the component that created this provider. Through it, the provider reaches
       * the other provider fields at ViewModel scope.
       *
       * The view-model component whose savedStateHandle and local factory methods the cases below
       * use.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Final and set once in the constructor. It is the only field that can differ between
       * providers created for the same ViewModelCImpl, so it alone tells those providers apart.
       *
       * Fixed when the provider is created, so one provider builds the same class on every call.
       * Only 0 to 99 have a case below.
       *
       * The id is fixed when the provider is constructed and has meaning only through the switch
       * below. In this method only 100 to 149 are handled.
       *
       * Set once per instance and never changed, so a given provider always resolves the
       * same binding. Only ids whose hundreds digit is 0 or 1 reach a getter. Anything else
       * fails when get() is first called, not when the provider is built.
       */
      private final int id;

      /**
       * Arguments run from the widest scope to the narrowest, with the id last. Swapping the two
       * parent arguments is a type error, but passing a wrong id still compiles.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Builds the view model registered under this provider's id.
      @SuppressWarnings("unchecked")
      private T get0() {
        // The id alone decides which class is built. Ids 0 to 99 follow the alphabetical order of
        // the simple class name. A provider created with a given id gets whatever its case
        // constructs, so moving a case label without changing the id passed in at creation hands
        // callers a different class.
        switch (id) {
          // com.dalrobex.book.accountswitch.AccountSwitchViewModel
          case 0: {
            // The cast to T is unchecked because of type erasure, so a wrong id is not caught
            // here. It shows up later as a ClassCastException, where the caller first uses the
            // result as its expected type. Each call constructs a new view model; this method
            // keeps no instance.
            return (T) new AccountSwitchViewModel(CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule), viewModelCImpl.retrieveSkywardsFamilyMembersUseCaseImpl(), viewModelCImpl.retrieveBusinessRewardsMembersUseCaseImpl(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel
          case 1: {
            return (T) new AddClaimViewModel(singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.newmytrips.addtrip.AddTripViewModel
          case 2: {
            // Arguments are positional and must match the constructor's parameter order. Here the
            // main-thread scheduler comes before the IO scheduler, while most cases pass IO first.
            // If both parameters share one type, swapping them still compiles but runs work on the
            // other thread.
            return (T) new AddTripViewModel(RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), viewModelCImpl.addTripUseCaseImpl(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideConsentUseCaseProvider.get());
          }

          // com.dalrobex.book.airportpicker.AirportPickerViewModel
          case 3: {
            // IO scheduler first, then main thread; the opposite of case 2. The feature toggle
            // manager comes from a method on singletonCImpl, not from a provider's get.
            return (T) new AirportPickerViewModel(singletonCImpl.stationsRepositoryProvider.get(), viewModelCImpl.savedStateHandle, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.providesEmiratesLocationProvider.get(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel
          case 4: {
            // savedStateHandle comes from this view-model component, so view models built through
            // different component instances see different handles.
            return (T) new ApiPassengerListViewModel(singletonCImpl.provideTranslationProvider.get(), activityRetainedCImpl.loadPassengerListUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel
          case 5: {
            // Shares the root-to-categories persistence binding with the games, music, radio and
            // movies root view models. All of them obtain it from the same persistenceModule
            // instance.
            return (T) new AudioCategoryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.albumRepository(), viewModelCImpl.categoryRepository(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel
          case 6: {
            // The tracks playlist repository comes from the activity-retained component, while the
            // album, track and remote player repositories come from this component.
            return (T) new AudioDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.albumRepository(), viewModelCImpl.trackRepository(), activityRetainedCImpl.tracksPlaylistRepositoryProvider.get(), viewModelCImpl.remotePlayerRepository(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.pairStatusUseCase());
          }

          // com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel
          case 7: {
            // model() is taken from activityRetainedCImpl here, whereas case 84 calls model() on
            // viewModelCImpl. The same method name on different components yields different
            // bindings, so the receiver matters when copying a line.
            return (T) new BaggageAllowanceDetailsViewModel(activityRetainedCImpl.model(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideBaggageAllowanceUtilityProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel
          case 8: {
            return (T) new BaggageAllowancePaxListViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.newGetBaggagePassengerListUseCaseImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel
          case 9: {
            // Cases 9 to 12 take the same five arguments in the same order; only the class
            // differs. Case 27 adds the analytics helper.
            return (T) new BaggageTrackerFlightViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel
          case 10: {
            return (T) new BaggageTrackerPartialStatusViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel
          case 11: {
            return (T) new BaggageTrackerPassengerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel
          case 12: {
            return (T) new BaggageTrackerStatusViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel
          case 13: {
            // Cases 13, 14 and 18 all obtain retrieveBoardingPassUseCase from this component.
            return (T) new BoardingPassContainerViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.retrieveBoardingPassUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel
          case 14: {
            // Unlike cases 13 and 18, this view model receives no savedStateHandle. The device
            // model is resolved from appModule on each construction.
            return (T) new BoardingPassViewModel(viewModelCImpl.retrieveBoardingPassUseCase(), viewModelCImpl.walletUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get(), AppModule_ProvideDeviceModelFactory.provideDeviceModel(singletonCImpl.appModule), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel
          case 15: {
            return (T) new ChauffeurDriveConfirmationViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.chauffeurDriveRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel
          case 16: {
            return (T) new ChoiceUpgradeViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.upgradeRepositoryProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideAnalyticsContextProvider.get(), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel
          case 17: {
            // Country and language selection (case 20) take the same four arguments in the same
            // order.
            return (T) new ChooseCountryViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesCountryLangaugeProvider.get(), viewModelCImpl.savedStateHandle, CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
          }

          // com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel
          case 18: {
            return (T) new ChooseFlightListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.retrieveBoardingPassUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel
          case 19: {
            return (T) new ChooseFlightViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel
          case 20: {
            return (T) new ChooseLanguageViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesCountryLangaugeProvider.get(), viewModelCImpl.savedStateHandle, CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
          }

          // com.dalrobex.picker.city.viewmodel.CityPickerViewModel
          case 21: {
            return (T) new CityPickerViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get());
          }

          // com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel
          case 22: {
            return (T) new ConsentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConsentUseCaseProvider.get(), singletonCImpl.provideAnalyticsHelper(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get());
          }

          // com.dalrobex.ice.thales.viewmodel.ControlsViewModel
          case 23: {
            return (T) new ControlsViewModel(viewModelCImpl.controlsRepository(), singletonCImpl.provideTranslationProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
          }

          // com.dalrobex.more.settings.CountryAndLanguageViewModel
          case 24: {
            return (T) new CountryAndLanguageViewModel(singletonCImpl.regionalSettingsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.downloadAndSetLanguageUseCase(), singletonCImpl.updateLanguageConfigurationUseCase(), viewModelCImpl.isOriginStationLockedUseCase(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideTranslatorProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.providesWorkManagerProvider.get());
          }

          // com.dalrobex.picker.country.viewmodel.CountryPickerViewModel
          case 25: {
            return (T) new CountryPickerViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.countryPickerUseCaseFactory());
          }

          // com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel
          case 26: {
            return (T) new CurrentTierBenefitsViewModel(viewModelCImpl.tierBenefitsRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel
          case 27: {
            return (T) new DelayedBaggageTrackerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel
          case 28: {
            return (T) new DeleteAccountViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel
          case 29: {
            return (T) new DynamicFeatureInstallerViewModel(singletonCImpl.provideSplitInstallManagerProvider.get(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel
          case 30: {
            // categoryRepository2() differs from categoryRepository(). The Skywards view models in
            // cases 30, 93 and 94 use the former, and the in-flight media view models use the
            // latter. Swapping them gives a view model another repository.
            return (T) new EarnSpendViewModel(viewModelCImpl.categoryRepository2(), singletonCImpl.specialOffersRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.skywards.ui.profile.EditProfileViewModel
          case 31: {
            return (T) new EditProfileViewModel(viewModelCImpl.editProfileUseCase(), singletonCImpl.provideSkywardsPassportsProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.contactdetails.EmailViewViewModel
          case 32: {
            return (T) new EmailViewViewModel(viewModelCImpl.savedStateHandle, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.addContactDetailsUseCase());
          }

          // com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew
          case 33: {
            return (T) new EnhancedPlatinumDetailsViewModelNew(viewModelCImpl.savedStateHandle, viewModelCImpl.enhancedPlatinumRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), viewModelCImpl.webViewHeadersFactory());
          }

          // com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel
          case 34: {
            return (T) new EnhancedPlatinumViewModel(viewModelCImpl.enhancedPlatinumRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.booking.webview.external.ExternalWebViewViewModel
          case 35: {
            // Takes no dependencies, so no component state is involved in building it.
            return (T) new ExternalWebViewViewModel();
          }

          // com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel
          case 36: {
            return (T) new FareConditionsViewModel(singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel
          case 37: {
            return (T) new FeaturedFaresBottomSheetViewModel(singletonCImpl.provideConnectivityUtilProvider.get());
          }

          // com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel
          case 38: {
            // FlightLoadUseCase is created with new on this line instead of coming from a
            // component. Each FlightLoadViewModel therefore gets its own instance, and a change to
            // that constructor needs an edit here.
            return (T) new FlightLoadViewModel(activityRetainedCImpl.flightLoadRepositoryImpl(), singletonCImpl.provideTridionContentProvider.get(), viewModelCImpl.getCheckInFlightListUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.newMyTripsRepositoryProvider.get(), new FlightLoadUseCase(), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.book.FlightSearchViewModel
          case 39: {
            // Takes both Rx schedulers and the coroutine IO dispatcher, since it mixes the two
            // styles. The deep link consumables are built by method calls on singletonCImpl for
            // each view model.
            return (T) new FlightSearchViewModel(singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.stationsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.retrieveSkywardsBookingProfileUseCase(), singletonCImpl.flightSearchRepositoryProvider.get(), singletonCImpl.deepLinkErrorExtraConsumable(), singletonCImpl.bookFlightDeepLinkExtrasConsumable(), viewModelCImpl.bookingSearchRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), viewModelCImpl.retrieveLinkedSkySurfersUseCaseImpl(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.recentSelectionRepositoryProvider.get(), viewModelCImpl.retrieveSkywardsFamilyMembersUseCaseImpl(), viewModelCImpl.retrieveBusinessRewardsMembersUseCaseImpl(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
          }

          // com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel
          case 40: {
            // The feature toggle manager again comes from a method call, not a provider's get.
            return (T) new FlightStatusAlertViewModel(singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), viewModelCImpl.getSkywardMemberUseCase(), viewModelCImpl.newFlightStatusRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideDevFeatureToggleManager());
          }

          // com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel
          case 41: {
            return (T) new FlightStatusDetailsViewModel(viewModelCImpl.flightStatusUseCase(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel
          case 42: {
            return (T) new FoodAndBeveragesListViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.foodAndBeveragesRepository(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get());
          }

          // com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel
          case 43: {
            return (T) new FoodAndBeveragesSelectPassengerViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.foodAndBeveragesRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsFacadeProvider.get());
          }

          // com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel
          case 44: {
            return (T) new FrequentFlyerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesTridionTripsUtilsProvider.get(), viewModelCImpl.loadFrequentFlyerUseCase(), viewModelCImpl.addFrequentFlyerUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.ice.ui.games.category.GamesCategoryViewModel
          case 45: {
            return (T) new GamesCategoryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.gamesRepository(), viewModelCImpl.categoryRepository(), PersistenceModule_ProvideGamesPersistenceFactory.provideGamesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.ice.ui.games.root.GamesRootViewModel
          case 46: {
            return (T) new GamesRootViewModel(viewModelCImpl.categoryRepository(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.rootCategory());
          }

          // com.dalrobex.base.globalnavigation.GlobalNavigationViewModel
          case 47: {
            // Twenty-four positional arguments drawn from all three components. The order must
            // follow the constructor exactly, and any dependency added to that constructor needs a
            // matching argument in the same position here.
            return (T) new GlobalNavigationViewModel(singletonCImpl.provideProfileImageRepositoryProvider.get(), singletonCImpl.navigationArgsRepository(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideForceLogoutPublisherProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideDrawableProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideSkywardsTabIndexSelectorProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideThreatMetrixHelperProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.providesDeepLinkRepositoryProvider.get(), singletonCImpl.provideMqttEventsProvider.get(), singletonCImpl.provideConsentUseCaseProvider.get(), viewModelCImpl.startUpLoginFlowUseCase(), singletonCImpl.provideSplitInstallManagerProvider.get(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.regionalSettingsManager(), singletonCImpl.consentManagerImpl(), activityRetainedCImpl.forceUpdateUseCaseProvider.get(), singletonCImpl.provideDeferredDeeplinkHandlerProvider.get());
          }

          // com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel
          case 48: {
            return (T) new HotelPickerViewModel(singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel
          case 49: {
            return (T) new HybridFlowWebViewViewModel(singletonCImpl.provideGlobalAppConfigProvider.get());
          }

          // com.dalrobex.ice.ui.activity.IceNativeActivityViewModel
          case 50: {
            return (T) new IceNativeActivityViewModel(singletonCImpl.provideGlobalAppConfigProvider.get(), viewModelCImpl.serviceIdentifierRepository(), singletonCImpl.eventPublisherProvider.get());
          }

          // com.dalrobex.ice.ui.remote.IceRemoteViewModel
          case 51: {
            return (T) new IceRemoteViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.remoteDataRepository(), viewModelCImpl.remotePlayerRepository(), viewModelCImpl.announcementRepository(), singletonCImpl.reachabilityRepositoryProvider.get(), viewModelCImpl.pairStatusUseCase(), singletonCImpl.eventPublisherProvider.get());
          }

          // com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel
          case 52: {
            return (T) new ImportantInformationViewModel(viewModelCImpl.importantInformationRepository());
          }

          // com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel
          case 53: {
            return (T) new InterstitialViewModel(singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel
          case 54: {
            return (T) new ItineraryChangeReviewViewModel(viewModelCImpl.savedStateHandle, RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.loadItineraryChangesUseCase());
          }

          // com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel
          case 55: {
            return (T) new JoinSkywardsSuccessViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel
          case 56: {
            // DebounceTime is created with new for each JoinSkywardsViewModel, outside any
            // component, like FlightLoadUseCase in case 38. Thirteen positional arguments follow
            // the constructor's order.
            return (T) new JoinSkywardsViewModel(singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideJoinSkywardsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConsentUseCaseProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), new DebounceTime(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.phoneNumberRepository());
          }

          // com.dalrobex.more.language.LanguageSelectionViewModel
          case 57: {
            // baseConsumerModule belongs to this view-model component, while the language
            // repository and change manager come from the activity-retained component.
            return (T) new LanguageSelectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTridionContentProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), activityRetainedCImpl.languageRepository(), activityRetainedCImpl.languageChangeManager(), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.updateContentUseCase());
          }

          // com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel
          case 58: {
            return (T) new LastMileDeliveryConfirmationViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.lastMileDeliveryRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get());
          }

          // com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel
          case 59: {
            return (T) new LastMileDeliveryItemsViewModel(viewModelCImpl.lastMileDeliveryRepository(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel
          case 60: {
            return (T) new LastMileDeliveryMapViewModel(singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel
          case 61: {
            return (T) new LastMileDeliveryStatusViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.lastMileDeliveryRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get());
          }

          // com.dalrobex.more.legal.LegalViewModel
          case 62: {
            return (T) new LegalViewModel(singletonCImpl.provideConnectivityUtilProvider.get());
          }

          // com.dalrobex.login.presenter.LoginViewModel
          case 63: {
            return (T) new LoginViewModel(singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideIAuthenticationServiceProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.sSOAuthenticationUseCase(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), viewModelCImpl.logoutUseCase());
          }

          // com.dalrobex.presentation.login.LoginViewModel
          case 64: {
            // Fully qualified because the import of com.dalrobex.login.presenter.LoginViewModel
            // already claims the simple name for case 63. These are two distinct classes with
            // separate ids. Dropping the package here would silently build the other one.
            return (T) new com.dalrobex.presentation.login.LoginViewModel(singletonCImpl.provideConfigurationUrlsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.login.presenter.LogoutViewModel
          case 65: {
            return (T) new LogoutViewModel(singletonCImpl.provideNotificationRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.logoutUseCase(), singletonCImpl.provideConnectivityUtilProvider.get(), viewModelCImpl.clearDataUseCase());
          }

          // com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel
          case 66: {
            return (T) new MealSelectorViewModel(viewModelCImpl.loadMealPreferenceCategoriesUseCaseImpl(), viewModelCImpl.newAddMealUseCase(), singletonCImpl.provideConnectivityUtilProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.book.menu.MenuOptionsViewModel
          case 67: {
            return (T) new MenuOptionsViewModel(singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.flightSearchRepositoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());
          }

          // com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel
          case 68: {
            // The URI builder comes from emiratesModule and the GA URL builder from the
            // activity-retained component. The base consumer factory comes from this component's
            // own module instance.
            return (T) new MilesTabViewModel(viewModelCImpl.hybridUrlServicesRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideStringProvider.get(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.providesBoxeverHelperProvider.get(), activityRetainedCImpl.gAUrlBuilder(), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.trackingParametersFactory(), viewModelCImpl.refreshAccessTokenUseCase());
          }

          // com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel
          case 69: {
            return (T) new MovieCategoryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.categoryRepository(), viewModelCImpl.favoritesUseCase(), viewModelCImpl.moviesRepository(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.moviesPlaylistRepositoryProvider.get(), PersistenceModule_ProvideMoviesPersistenceFactory.provideMoviesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel
          case 70: {
            return (T) new MovieDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.moviesPlaylistRepositoryProvider.get(), viewModelCImpl.favoritesUseCase(), viewModelCImpl.moviesRepository(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.pairStatusUseCase(), viewModelCImpl.remotePlayerRepository());
          }

          // com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
          case 71: {
            // Uses both the movies persistence and the root-to-categories persistence, each
            // resolved from persistenceModule. It also takes rootCategory from singletonCImpl,
            // like cases 46, 73 and 99.
            return (T) new MoviesRootViewModel(singletonCImpl.moviesPlaylistRepositoryProvider.get(), viewModelCImpl.favoritesUseCase(), viewModelCImpl.moviesRepository(), viewModelCImpl.categoryRepository(), PersistenceModule_ProvideMoviesPersistenceFactory.provideMoviesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsHelper(), viewModelCImpl.connectivityState(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), viewModelCImpl.trailerRepository(), singletonCImpl.rootCategory());
          }

          // com.dalrobex.book.multicity.MultiCityViewModel
          case 72: {
            return (T) new MultiCityViewModel(singletonCImpl.passengerAndCabinClassTextUtilProvider.get(), singletonCImpl.recentSelectionRepositoryProvider.get(), singletonCImpl.transformToNativeSearchParamUseCaseProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.stationsRepositoryProvider.get(), singletonCImpl.getOperationalMessageUseCaseProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesSessionHandlerProvider.get());
          }

          // com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel
          case 73: {
            return (T) new MusicRootViewModel(viewModelCImpl.categoryRepository(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.rootCategory());
          }

          // com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel
          case 74: {
            return (T) new NewApiPassengerInfoViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loadApiPassengerInfoModelUseCase(), viewModelCImpl.retrieveSkywardProfileUseCase(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.flightstatus.main.NewFlightStatusViewModel
          case 75: {
            // Main-thread scheduler first, then IO, the reverse of most cases.
            return (T) new NewFlightStatusViewModel(RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), viewModelCImpl.newFlightStatusRepository());
          }

          // com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel
          case 76: {
            return (T) new NewNextOfKinViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loadNewNextOfKinDataUseCaseImpl(), viewModelCImpl.saveNextOfKinDataUseCaseImpl(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.nextOfKinValidator(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel
          case 77: {
            // The nationality spannable factory uses newPassportInformationModule from the
            // activity-retained component. Passport update and load use cases come from there too,
            // while the number helper and expiration formatter come from this component.
            return (T) new NewPassportInformationViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.updatePassportInformationUseCase(), activityRetainedCImpl.loadPassportInformationUseCase(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.passportNumberHelper(), viewModelCImpl.passportExpirationDateFormatter(), NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory.provideNationalitySpannableFactory(activityRetainedCImpl.newPassportInformationModule), activityRetainedCImpl.passportExpirationDateHelper(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel
          case 78: {
            return (T) new NewPersonalDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), activityRetainedCImpl.loadPersonalDetailsUseCaseImpl(), activityRetainedCImpl.updateDateOfBirthUseCaseImpl(), viewModelCImpl.retrieveSkywardProfileUseCase(), viewModelCImpl.datePickerBoundsHelperFactory(), viewModelCImpl.dateOfBirthFormatter(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationsRepositoryProvider.get());
          }

          // com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel
          case 79: {
            return (T) new NewSearchByRouteViewModel(viewModelCImpl.flightStatusUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel
          case 80: {
            return (T) new NewTrackedFlightViewModel(viewModelCImpl.newFlightStatusRepository(), viewModelCImpl.flightStatusUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel
          case 81: {
            return (T) new NewTripListViewModel(viewModelCImpl.loadTripListUseCase(), viewModelCImpl.deleteTripUseCase(), singletonCImpl.provideTranslationProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideConsentUseCaseProvider.get());
          }

          // com.dalrobex.webview.NewWebViewActivityViewModel
          case 82: {
            // addTripUseCaseImpl is also used by case 2.
            return (T) new NewWebViewActivityViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.addTripUseCaseImpl(), singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.providesJsonProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel
          case 83: {
            return (T) new NextTierBenefitsViewModel(viewModelCImpl.tierBenefitsRepository(), singletonCImpl.skywardsProfileRepoProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel
          case 84: {
            // model() from viewModelCImpl, not the activity-retained model() used in case 7.
            return (T) new NotificationListViewModel(viewModelCImpl.model(), singletonCImpl.notificationManagerWrapper(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideTridionContentProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.pushNotificationValidator(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel
          case 85: {
            // model2() is a separate binding from model(). The throwable-to-message mapping uses
            // the notificationSettingsModule instance owned by this view-model component.
            return (T) new NotificationSettingsViewModel(viewModelCImpl.model2(), NotificationSettingsModule_ThrowableToMessageFactory.throwableToMessage(viewModelCImpl.notificationSettingsModule), singletonCImpl.provideTridionContentProvider.get(), singletonCImpl.provideNetworkStatusProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
          }

          // com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel
          case 86: {
            return (T) new OlciPassengerOverviewViewModel(viewModelCImpl.getCheckInFlightListUseCase());
          }

          // com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel
          case 87: {
            return (T) new OlciPreDepartureQuestionsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());
          }

          // com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel
          case 88: {
            return (T) new OlciShareBPEmailViewModel(viewModelCImpl.shareBoardingPassViaEmailUseCase(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle);
          }

          // com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel
          case 89: {
            return (T) new OlciUSInfoViewModel(singletonCImpl.provideConfigurationsRepositoryProvider.get(), viewModelCImpl.resolveInTransitUsArrivalAddressUseCase(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.locationSearchRepositoryProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideTranslationProvider.get());
          }

          // com.dalrobex.ice.ui.onboarding.OnboardingViewModel
          case 90: {
            return (T) new OnboardingViewModel(singletonCImpl.provideTranslationProvider.get(), singletonCImpl.reachabilityRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());
          }

          // com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel
          case 91: {
            // Twelve positional arguments, with the main-thread scheduler before IO.
            return (T) new OneWayAndReturnViewModel(singletonCImpl.recentSelectionRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.passengerAndCabinClassTextUtilProvider.get(), singletonCImpl.getToCityAirportsCodeUseCaseProvider.get(), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.transformToNativeSearchParamUseCaseProvider.get(), singletonCImpl.stationsRepositoryProvider.get(), singletonCImpl.getOperationalMessageUseCaseProvider.get(), singletonCImpl.providesSessionHandlerProvider.get());
          }

          // com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel
          case 92: {
            return (T) new PaidSeatSelectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
          }

          // com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel
          case 93: {
            return (T) new PartnerDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.categoryRepository2(), viewModelCImpl.partnerDetailsRepository(), singletonCImpl.specialOffersRepository(), singletonCImpl.providesSessionHandlerProvider.get(), viewModelCImpl.hybridUrlServicesRepository(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), singletonCImpl.providesBoxeverHelperProvider.get(), activityRetainedCImpl.gAUrlBuilder(), singletonCImpl.providesDeepLinkHelperProvider.get(), viewModelCImpl.refreshAccessTokenUseCase(), singletonCImpl.provideAnalyticsFacadeProvider.get());
          }

          // com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel
          case 94: {
            // Fifteen positional arguments; the order must follow the constructor exactly.
            return (T) new PartnerListViewModel(viewModelCImpl.categoryRepository2(), singletonCImpl.specialOffersRepository(), viewModelCImpl.hybridUrlServicesRepository(), singletonCImpl.providesSessionHandlerProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.savedStateHandle, EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), singletonCImpl.providesBoxeverHelperProvider.get(), activityRetainedCImpl.gAUrlBuilder(), BaseConsumerModule_ProvideBaseConsumerFactoryFactory.provideBaseConsumerFactory(viewModelCImpl.baseConsumerModule), singletonCImpl.provideTranslationProvider.get(), viewModelCImpl.trackingParametersFactory(), viewModelCImpl.refreshAccessTokenUseCase(), singletonCImpl.provideConnectivityUtilProvider.get());
          }

          // com.dalrobex.book.passengerselection.PassengerSelectionViewModel
          case 95: {
            return (T) new PassengerSelectionViewModel(singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.ice.ui.playlist.PlaylistViewModel
          case 96: {
            // Movies, episode and track playlist repositories come from different components:
            // movies from singletonCImpl, episodes and tracks from activityRetainedCImpl.
            return (T) new PlaylistViewModel(viewModelCImpl.moviesRepository(), viewModelCImpl.tvShowsRepository(), viewModelCImpl.episodeRepository(), viewModelCImpl.albumRepository(), viewModelCImpl.trackRepository(), singletonCImpl.moviesPlaylistRepositoryProvider.get(), activityRetainedCImpl.episodesPlaylistRepositoryProvider.get(), activityRetainedCImpl.tracksPlaylistRepositoryProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.reachabilityRepositoryProvider.get(), viewModelCImpl.seatPairUseCase(), viewModelCImpl.syncFavoritesUseCase(), viewModelCImpl.favoritesUseCase(), viewModelCImpl.pairStatusUseCase(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideGlobalAppConfigProvider.get());
          }

          // com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel
          case 97: {
            return (T) new ProfileImageViewModel(viewModelCImpl.profileImageManagerImpl(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), singletonCImpl.provideAnalyticsHelper());
          }

          // com.dalrobex.book.promotionalcode.PromotionalCodeViewModel
          case 98: {
            // provideConsumptionDelay is called directly on the bookingModule instance. The email
            // matcher goes through the static factory, which is given that same module instance.
            return (T) new PromotionalCodeViewModel(RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), viewModelCImpl.verifyPromotionalCodeUseCase(), BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory.providePromotionalCodeViewModelEmailMatcher(activityRetainedCImpl.bookingModule), singletonCImpl.provideTranslationProvider.get(), activityRetainedCImpl.bookingModule.provideConsumptionDelay(), singletonCImpl.provideConnectivityUtilProvider.get());
          }

          // com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel
          case 99: {
            return (T) new RadioRootViewModel(viewModelCImpl.categoryRepository(), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.rootCategory());
          }

          // Reached only when id is outside 0 to 99. The AssertionError carries the id so the
          // provider that was built with it can be identified. Because id is final, such a
          // provider fails on every call to get0.
          default: throw new AssertionError(id);
        }
      }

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

      // Ids are grouped by hundreds: 0-99 are served by get0(), 100-199 by get1().
      @Override
      public T get() {
          // Integer division picks the block of one hundred. For example, id 37 gives 0 and
          // goes to get0(), id 137 gives 1 and goes to get1(), and id 250 gives 2 and hits
          // the default. Java division truncates toward zero, so ids from -99 through -1
          // also give 0 and are sent to get0().
          switch (id / 100) {
              case 0:
              return get0();
              // A binding numbered 200 or higher needs its own case here and a matching
              // getter. Without them it falls through to the AssertionError below.
              case 1:
              return get1();
              // Carries the offending id in the message, so a misnumbered provider can be
              // traced to its number. This is an Error rather than an Exception, so ordinary
              // catch (Exception e) blocks do not swallow it.
              default: throw new AssertionError(id);
          }
      }
    }

    /**
     * Maps each view model to its fully qualified class name held as a String rather than a
     * Class literal. Reading one of these fields does not make the JVM load the named class.
     * Each field name is the qualified name with every '.' replaced by '_'. The string must
     * spell the class exactly, including package and case, because a String key only matches
     * by equality. Renaming or moving a view model without updating its string here leaves a
     * key that matches nothing. Entries are kept in alphabetical order of the qualified name,
     * so a duplicate would sit next to its twin.
     *
     * Holds the keys for the ViewModel map, which is keyed by class name strings rather than Class
     * objects. Building the map this way does not load every ViewModel class up front. Each string
     * must match the class's fully qualified name exactly. If the name is changed or misspelled,
     * that ViewModel's entry no longer matches the class being looked up, and the ViewModel cannot
     * be created through the map.
     */
    // Field names are the fully qualified class keys; they are looked up by name.
    private static final class LazyClassKeyProvider {

      /**
       * The fields are static but not final, so each value is whatever was last assigned,
       * not a compile-time constant inlined into callers.
       */
      static String com_dalrobex_base_globalnavigation_GlobalNavigationViewModel = "com.dalrobex.base.globalnavigation.GlobalNavigationViewModel";

      static String com_dalrobex_base_globalnavigation_SkywardMilesViewModel = "com.dalrobex.base.globalnavigation.SkywardMilesViewModel";

      static String com_dalrobex_base_secure_webview_SecureWebViewViewModel = "com.dalrobex.base.secure.webview.SecureWebViewViewModel";

      static String com_dalrobex_base_sso_SSOViewModel = "com.dalrobex.base.sso.SSOViewModel";

      static String com_dalrobex_base_webview_WebViewStateViewModel = "com.dalrobex.base.webview.WebViewStateViewModel";

      static String com_dalrobex_book_FlightSearchViewModel = "com.dalrobex.book.FlightSearchViewModel";

      static String com_dalrobex_book_accountswitch_AccountSwitchViewModel = "com.dalrobex.book.accountswitch.AccountSwitchViewModel";

      static String com_dalrobex_book_airportpicker_AirportPickerViewModel = "com.dalrobex.book.airportpicker.AirportPickerViewModel";

      static String com_dalrobex_book_menu_MenuOptionsViewModel = "com.dalrobex.book.menu.MenuOptionsViewModel";

      static String com_dalrobex_book_multicity_MultiCityViewModel = "com.dalrobex.book.multicity.MultiCityViewModel";

      /**
       * The package segment is copied as it appears in the class name, so this string only
       * matches if the package keeps that exact spelling.
       */
      static String com_dalrobex_book_onewayandretrurn_OneWayAndReturnViewModel = "com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel";

      static String com_dalrobex_book_passengerselection_PassengerSelectionViewModel = "com.dalrobex.book.passengerselection.PassengerSelectionViewModel";

      static String com_dalrobex_book_promotionalcode_PromotionalCodeViewModel = "com.dalrobex.book.promotionalcode.PromotionalCodeViewModel";

      /**
       * SelectDateViewModel and SelectDatesViewModel (next entry) share a package and differ
       * by one letter. They are separate keys, and swapping the two strings would route each
       * lookup to the other class.
       */
      static String com_dalrobex_book_selectdates_SelectDateViewModel = "com.dalrobex.book.selectdates.SelectDateViewModel";

      static String com_dalrobex_book_selectdates_SelectDatesViewModel = "com.dalrobex.book.selectdates.SelectDatesViewModel";

      static String com_dalrobex_book_selectdatesmulticity_SelectDateMultiCityViewModel = "com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel";

      static String com_dalrobex_book_selectpassengers_SelectPassengersViewModel = "com.dalrobex.book.selectpassengers.SelectPassengersViewModel";

      static String com_dalrobex_booking_webview_external_ExternalWebViewViewModel = "com.dalrobex.booking.webview.external.ExternalWebViewViewModel";

      static String com_dalrobex_countryselector_RegionalSettingsViewModel = "com.dalrobex.countryselector.RegionalSettingsViewModel";

      static String com_dalrobex_countryselector_country_viewmodel_ChooseCountryViewModel = "com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel";

      static String com_dalrobex_countryselector_language_viewmodel_ChooseLanguageViewModel = "com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel";

      static String com_dalrobex_dialogs_bottomsheet_consent_ConsentViewModel = "com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel";

      static String com_dalrobex_dynamicfeature_viewmodel_DynamicFeatureInstallerViewModel = "com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel";

      static String com_dalrobex_featuredfares_FeaturedFaresBottomSheetViewModel = "com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel";

      static String com_dalrobex_featuredfares_fareconditions_FareConditionsViewModel = "com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel";

      static String com_dalrobex_flightstatus_alert_FlightStatusAlertViewModel = "com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel";

      static String com_dalrobex_flightstatus_detailscreen_FlightStatusDetailsViewModel = "com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel";

      static String com_dalrobex_flightstatus_main_NewFlightStatusViewModel = "com.dalrobex.flightstatus.main.NewFlightStatusViewModel";

      static String com_dalrobex_flightstatus_search_byNumber_SearchByNumberViewModel = "com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel";

      static String com_dalrobex_flightstatus_search_byroute_NewSearchByRouteViewModel = "com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel";

      static String com_dalrobex_flightstatus_search_trackedFlight_NewTrackedFlightViewModel = "com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel";

      /**
       * Another class with the simple name SearchResultsViewModel exists under
       * com.dalrobex.searchresults. Only the package part of the key tells the two apart, so
       * a key built from the simple name alone would collide.
       */
      static String com_dalrobex_flightstatus_searchresults_SearchResultsViewModel = "com.dalrobex.flightstatus.searchresults.SearchResultsViewModel";

      static String com_dalrobex_home_RefreshedHomeViewModel = "com.dalrobex.home.RefreshedHomeViewModel";

      static String com_dalrobex_ice_thales_viewmodel_ControlsViewModel = "com.dalrobex.ice.thales.viewmodel.ControlsViewModel";

      static String com_dalrobex_ice_ui_activity_IceNativeActivityViewModel = "com.dalrobex.ice.ui.activity.IceNativeActivityViewModel";

      static String com_dalrobex_ice_ui_audio_category_AudioCategoryViewModel = "com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel";

      static String com_dalrobex_ice_ui_audio_details_AudioDetailsViewModel = "com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel";

      static String com_dalrobex_ice_ui_audio_root_music_MusicRootViewModel = "com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel";

      static String com_dalrobex_ice_ui_audio_root_radio_RadioRootViewModel = "com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel";

      static String com_dalrobex_ice_ui_games_category_GamesCategoryViewModel = "com.dalrobex.ice.ui.games.category.GamesCategoryViewModel";

      static String com_dalrobex_ice_ui_games_root_GamesRootViewModel = "com.dalrobex.ice.ui.games.root.GamesRootViewModel";

      static String com_dalrobex_ice_ui_movies_category_MovieCategoryViewModel = "com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel";

      static String com_dalrobex_ice_ui_movies_details_MovieDetailsViewModel = "com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel";

      static String com_dalrobex_ice_ui_movies_root_MoviesRootViewModel = "com.dalrobex.ice.ui.movies.root.MoviesRootViewModel";

      static String com_dalrobex_ice_ui_onboarding_OnboardingViewModel = "com.dalrobex.ice.ui.onboarding.OnboardingViewModel";

      static String com_dalrobex_ice_ui_playlist_PlaylistViewModel = "com.dalrobex.ice.ui.playlist.PlaylistViewModel";

      static String com_dalrobex_ice_ui_remote_IceRemoteViewModel = "com.dalrobex.ice.ui.remote.IceRemoteViewModel";

      static String com_dalrobex_ice_ui_root_RootViewModel = "com.dalrobex.ice.ui.root.RootViewModel";

      static String com_dalrobex_ice_ui_search_SearchViewModelImpl = "com.dalrobex.ice.ui.search.SearchViewModelImpl";

      static String com_dalrobex_ice_ui_seatpairing_SeatPairingViewModel = "com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel";

      static String com_dalrobex_ice_ui_tvshows_category_TvShowsCategoryViewModel = "com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel";

      static String com_dalrobex_ice_ui_tvshows_details_TvShowDetailsViewModel = "com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel";

      static String com_dalrobex_ice_ui_tvshows_root_TvShowsRootViewModel = "com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel";

      /**
       * Distinct from com.dalrobex.presentation.login.LoginViewModel further down. Both
       * share a simple name, and the full package in the string and field name keeps them as
       * separate keys.
       */
      static String com_dalrobex_login_presenter_LoginViewModel = "com.dalrobex.login.presenter.LoginViewModel";

      static String com_dalrobex_login_presenter_LogoutViewModel = "com.dalrobex.login.presenter.LogoutViewModel";

      static String com_dalrobex_more_language_LanguageSelectionViewModel = "com.dalrobex.more.language.LanguageSelectionViewModel";

      static String com_dalrobex_more_legal_LegalViewModel = "com.dalrobex.more.legal.LegalViewModel";

      static String com_dalrobex_more_settings_CountryAndLanguageViewModel = "com.dalrobex.more.settings.CountryAndLanguageViewModel";

      static String com_dalrobex_more_wayfinderairportselection_WayFinderAirportSelectionViewModel = "com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_frequentflyer_FrequentFlyerViewModel = "com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_nextofkin_NewNextOfKinViewModel = "com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passengerinfo_viewmodel_NewApiPassengerInfoViewModel = "com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passengers_ApiPassengerListViewModel = "com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passportinfo_NewPassportInformationViewModel = "com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_personaldetails_viewmodel_NewPersonalDetailsViewModel = "com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_traveldetails_myb_TravelDetailsMybViewModel = "com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_traveldetails_olci_TravelDetailsOlciViewModel = "com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_usinfo_USTravelDetailsViewModel = "com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_baggage_allowance_BaggageAllowancePaxListViewModel = "com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel";

      static String com_dalrobex_mytrips_tripdetail_baggage_baggageallowancedetails_BaggageAllowanceDetailsViewModel = "com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_FoodAndBeveragesListViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_chooseflight_ChooseFlightViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_choosepassenger_FoodAndBeveragesSelectPassengerViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_OlciPassengerOverviewViewModel = "com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_flightload_FlightLoadViewModel = "com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_predeparturequestion_OlciPreDepartureQuestionsViewModel = "com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_staff_standby_view_StandbyViewModel = "com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_upgrade_ChoiceUpgradeViewModel = "com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_upgrade_UpgradeViewModel = "com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel";

      static String com_dalrobex_mytrips_tripdetail_paidseats_PaidSeatSelectionViewModel = "com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel";

      static String com_dalrobex_mytrips_tripdetail_savedpassports_viewmodel_SavedPassportsViewModel = "com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel";

      static String com_dalrobex_mytrips_tripdetail_seatoverview_SeatOverviewViewModel = "com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel";

      static String com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel = "com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel";

      static String com_dalrobex_mytrips_tripdetail_webview_WebViewViewModel = "com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel";

      static String com_dalrobex_newmytrips_addtrip_AddTripViewModel = "com.dalrobex.newmytrips.addtrip.AddTripViewModel";

      static String com_dalrobex_newmytrips_boardingpass_share_ChooseFlightListViewModel = "com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel";

      static String com_dalrobex_newmytrips_boardingpass_ui_BoardingPassViewModel = "com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel";

      static String com_dalrobex_newmytrips_boardingpass_ui_container_BoardingPassContainerViewModel = "com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel";

      static String com_dalrobex_newmytrips_chauffeur_ui_confirmation_ChauffeurDriveConfirmationViewModel = "com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel";

      static String com_dalrobex_newmytrips_contactdetails_EmailViewViewModel = "com.dalrobex.newmytrips.contactdetails.EmailViewViewModel";

      static String com_dalrobex_newmytrips_importantinfo_viewmodel_ImportantInformationViewModel = "com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_add_AddClaimViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel";

      static String com_dalrobex_newmytrips_rename_RenameTripViewModel = "com.dalrobex.newmytrips.rename.RenameTripViewModel";

      static String com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel = "com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel";

      static String com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel = "com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel";

      static String com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel = "com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel";

      static String com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel = "com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel";

      static String com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel = "com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel";

      static String com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel = "com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel";

      static String com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel = "com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel";

      static String com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel = "com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel";

      static String com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel = "com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel";

      static String com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel = "com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel";

      static String com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel = "com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel";

      static String com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel = "com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel";

      static String com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel = "com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel";

      static String com_dalrobex_picker_city_viewmodel_CityPickerViewModel = "com.dalrobex.picker.city.viewmodel.CityPickerViewModel";

      static String com_dalrobex_picker_country_viewmodel_CountryPickerViewModel = "com.dalrobex.picker.country.viewmodel.CountryPickerViewModel";

      static String com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel = "com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel";

      /**
       * Same simple name as com.dalrobex.login.presenter.LoginViewModel above. Matching by
       * anything shorter than the qualified name would merge the two.
       */
      static String com_dalrobex_presentation_login_LoginViewModel = "com.dalrobex.presentation.login.LoginViewModel";

      static String com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel = "com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel";

      static String com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel = "com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel";

      static String com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel = "com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel";

      static String com_dalrobex_presentation_mytrips_winelist_WineListViewModel = "com.dalrobex.presentation.mytrips.winelist.WineListViewModel";

      static String com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel = "com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel";

      static String com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel = "com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel";

      /**
       * Same simple name as com.dalrobex.flightstatus.searchresults.SearchResultsViewModel.
       * The one-segment package here is the only difference between the two keys.
       */
      static String com_dalrobex_searchresults_SearchResultsViewModel = "com.dalrobex.searchresults.SearchResultsViewModel";

      /**
       * Last entry in alphabetical order. A new view model belongs at its sorted position,
       * not simply at the end.
       */
      static String com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel = "com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel";

      /**
       * The field name is the class name with every dot replaced by an underscore. For example,
       * "com.dalrobex.whatsnew.WhatsNewViewModel" becomes com_dalrobex_whatsnew_WhatsNewViewModel.
       * Moving or renaming the class means updating both the field name and the string.
       */
      static String com_dalrobex_whatsnew_WhatsNewViewModel = "com.dalrobex.whatsnew.WhatsNewViewModel";

      static String com_dalrobex_wayfinder_viewmodels_WayFinderViewModel = "com.dalrobex.wayfinder.viewmodels.WayFinderViewModel";

      static String com_dalrobex_webview_NewWebViewActivityViewModel = "com.dalrobex.webview.NewWebViewActivityViewModel";

      static String com_dalrobex_startup_StartupActivityViewModel = "com.dalrobex.startup.StartupActivityViewModel";

      /**
       * This key and the next share a prefix and differ only in the final class name. Keys must
       * stay distinct, because two entries with the same string would collide in the map.
       */
      static String com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel = "com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel";

      static String com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel = "com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel";

      static String com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel = "com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel";

      static String com_dalrobex_skywards_ui_statements_StatementsViewModel = "com.dalrobex.skywards.ui.statements.StatementsViewModel";

      /**
       * Nested packages keep every segment. Here "profile.deleteaccount" becomes
       * profile_deleteaccount in the field name, and the string keeps the dots.
       */
      static String com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel = "com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel";

      static String com_dalrobex_skywards_ui_profile_EditProfileViewModel = "com.dalrobex.skywards.ui.profile.EditProfileViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel = "com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel = "com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel = "com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel";

      static String com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel = "com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel";

      static String com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel = "com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel";

      static String com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel = "com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel";

      static String com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel = "com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel";

      static String com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel = "com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel";

      static String com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel = "com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel";

      /**
       * The "v2" package segment and the "New" suffix are part of the real class name and must
       * appear in the string exactly as they do here.
       */
      static String com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew = "com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew";

      static String com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel = "com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel";

      static String com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel = "com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel";

      static String com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel = "com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel";

      /**
       * From here on, each field is declared with a ViewModel's own type instead of holding its
       * name as a string. The declared type matters, not the value. It keeps a direct reference to
       * each class, so build-time shrinking cannot drop a class that is otherwise reached only
       * through the map. The trailing "2" keeps these names apart from string fields built from
       * the same class name, since both follow the dots-to-underscores rule.
       */
      GlobalNavigationViewModel com_dalrobex_base_globalnavigation_GlobalNavigationViewModel2;

      SkywardMilesViewModel com_dalrobex_base_globalnavigation_SkywardMilesViewModel2;

      SecureWebViewViewModel com_dalrobex_base_secure_webview_SecureWebViewViewModel2;

      SSOViewModel com_dalrobex_base_sso_SSOViewModel2;

      WebViewStateViewModel com_dalrobex_base_webview_WebViewStateViewModel2;

      FlightSearchViewModel com_dalrobex_book_FlightSearchViewModel2;

      AccountSwitchViewModel com_dalrobex_book_accountswitch_AccountSwitchViewModel2;

      AirportPickerViewModel com_dalrobex_book_airportpicker_AirportPickerViewModel2;

      MenuOptionsViewModel com_dalrobex_book_menu_MenuOptionsViewModel2;

      MultiCityViewModel com_dalrobex_book_multicity_MultiCityViewModel2;

      /**
       * The field name copies the package path segment by segment, as spelled in the import above.
       * If the package is renamed, the import, this type and this field name must all change
       * together.
       */
      OneWayAndReturnViewModel com_dalrobex_book_onewayandretrurn_OneWayAndReturnViewModel2;

      PassengerSelectionViewModel com_dalrobex_book_passengerselection_PassengerSelectionViewModel2;

      PromotionalCodeViewModel com_dalrobex_book_promotionalcode_PromotionalCodeViewModel2;

      SelectDateViewModel com_dalrobex_book_selectdates_SelectDateViewModel2;

      SelectDatesViewModel com_dalrobex_book_selectdates_SelectDatesViewModel2;

      SelectDateMultiCityViewModel com_dalrobex_book_selectdatesmulticity_SelectDateMultiCityViewModel2;

      SelectPassengersViewModel com_dalrobex_book_selectpassengers_SelectPassengersViewModel2;

      ExternalWebViewViewModel com_dalrobex_booking_webview_external_ExternalWebViewViewModel2;

      RegionalSettingsViewModel com_dalrobex_countryselector_RegionalSettingsViewModel2;

      ChooseCountryViewModel com_dalrobex_countryselector_country_viewmodel_ChooseCountryViewModel2;

      ChooseLanguageViewModel com_dalrobex_countryselector_language_viewmodel_ChooseLanguageViewModel2;

      ConsentViewModel com_dalrobex_dialogs_bottomsheet_consent_ConsentViewModel2;

      DynamicFeatureInstallerViewModel com_dalrobex_dynamicfeature_viewmodel_DynamicFeatureInstallerViewModel2;

      FeaturedFaresBottomSheetViewModel com_dalrobex_featuredfares_FeaturedFaresBottomSheetViewModel2;

      FareConditionsViewModel com_dalrobex_featuredfares_fareconditions_FareConditionsViewModel2;

      FlightStatusAlertViewModel com_dalrobex_flightstatus_alert_FlightStatusAlertViewModel2;

      FlightStatusDetailsViewModel com_dalrobex_flightstatus_detailscreen_FlightStatusDetailsViewModel2;

      NewFlightStatusViewModel com_dalrobex_flightstatus_main_NewFlightStatusViewModel2;

      /**
       * Mixed-case package segments keep their case in the field name. For example,
       * search.byNumber becomes search_byNumber, and trackedFlight below stays as it is.
       */
      SearchByNumberViewModel com_dalrobex_flightstatus_search_byNumber_SearchByNumberViewModel2;

      NewSearchByRouteViewModel com_dalrobex_flightstatus_search_byroute_NewSearchByRouteViewModel2;

      NewTrackedFlightViewModel com_dalrobex_flightstatus_search_trackedFlight_NewTrackedFlightViewModel2;

      SearchResultsViewModel com_dalrobex_flightstatus_searchresults_SearchResultsViewModel2;

      RefreshedHomeViewModel com_dalrobex_home_RefreshedHomeViewModel2;

      /**
       * The field name carries the full package path, including the extra "thales.viewmodel"
       * segments. That way it cannot clash with another ControlsViewModel in a different package.
       */
      ControlsViewModel com_dalrobex_ice_thales_viewmodel_ControlsViewModel2;

      IceNativeActivityViewModel com_dalrobex_ice_ui_activity_IceNativeActivityViewModel2;

      AudioCategoryViewModel com_dalrobex_ice_ui_audio_category_AudioCategoryViewModel2;

      AudioDetailsViewModel com_dalrobex_ice_ui_audio_details_AudioDetailsViewModel2;

      MusicRootViewModel com_dalrobex_ice_ui_audio_root_music_MusicRootViewModel2;

      RadioRootViewModel com_dalrobex_ice_ui_audio_root_radio_RadioRootViewModel2;

      GamesCategoryViewModel com_dalrobex_ice_ui_games_category_GamesCategoryViewModel2;

      GamesRootViewModel com_dalrobex_ice_ui_games_root_GamesRootViewModel2;

      MovieCategoryViewModel com_dalrobex_ice_ui_movies_category_MovieCategoryViewModel2;

      MovieDetailsViewModel com_dalrobex_ice_ui_movies_details_MovieDetailsViewModel2;

      MoviesRootViewModel com_dalrobex_ice_ui_movies_root_MoviesRootViewModel2;

      OnboardingViewModel com_dalrobex_ice_ui_onboarding_OnboardingViewModel2;

      PlaylistViewModel com_dalrobex_ice_ui_playlist_PlaylistViewModel2;

      IceRemoteViewModel com_dalrobex_ice_ui_remote_IceRemoteViewModel2;

      /**
       * The package path is what tells this RootViewModel apart from any other class with the same
       * simple name.
       */
      RootViewModel com_dalrobex_ice_ui_root_RootViewModel2;

      /**
       * The field's type is the concrete SearchViewModelImpl class. That class is the one kept
       * reachable here.
       */
      SearchViewModelImpl com_dalrobex_ice_ui_search_SearchViewModelImpl2;

      SeatPairingViewModel com_dalrobex_ice_ui_seatpairing_SeatPairingViewModel2;

      TvShowsCategoryViewModel com_dalrobex_ice_ui_tvshows_category_TvShowsCategoryViewModel2;

      TvShowDetailsViewModel com_dalrobex_ice_ui_tvshows_details_TvShowDetailsViewModel2;

      TvShowsRootViewModel com_dalrobex_ice_ui_tvshows_root_TvShowsRootViewModel2;

      LoginViewModel com_dalrobex_login_presenter_LoginViewModel2;

      LogoutViewModel com_dalrobex_login_presenter_LogoutViewModel2;

      LanguageSelectionViewModel com_dalrobex_more_language_LanguageSelectionViewModel2;

      LegalViewModel com_dalrobex_more_legal_LegalViewModel2;

      CountryAndLanguageViewModel com_dalrobex_more_settings_CountryAndLanguageViewModel2;

      WayFinderAirportSelectionViewModel com_dalrobex_more_wayfinderairportselection_WayFinderAirportSelectionViewModel2;

      /**
       * Trip-detail ViewModels under the api package carry long, deep paths. They are still one
       * field per class, named from the full path.
       */
      FrequentFlyerViewModel com_dalrobex_mytrips_tripdetail_api_frequentflyer_FrequentFlyerViewModel2;

      NewNextOfKinViewModel com_dalrobex_mytrips_tripdetail_api_nextofkin_NewNextOfKinViewModel2;

      NewApiPassengerInfoViewModel com_dalrobex_mytrips_tripdetail_api_passengerinfo_viewmodel_NewApiPassengerInfoViewModel2;

      ApiPassengerListViewModel com_dalrobex_mytrips_tripdetail_api_passengers_ApiPassengerListViewModel2;

      NewPassportInformationViewModel com_dalrobex_mytrips_tripdetail_api_passportinfo_NewPassportInformationViewModel2;

      NewPersonalDetailsViewModel com_dalrobex_mytrips_tripdetail_api_personaldetails_viewmodel_NewPersonalDetailsViewModel2;

      TravelDetailsMybViewModel com_dalrobex_mytrips_tripdetail_api_traveldetails_myb_TravelDetailsMybViewModel2;

      TravelDetailsOlciViewModel com_dalrobex_mytrips_tripdetail_api_traveldetails_olci_TravelDetailsOlciViewModel2;

      USTravelDetailsViewModel com_dalrobex_mytrips_tripdetail_api_usinfo_USTravelDetailsViewModel2;

      BaggageAllowancePaxListViewModel com_dalrobex_mytrips_tripdetail_baggage_allowance_BaggageAllowancePaxListViewModel2;

      BaggageAllowanceDetailsViewModel com_dalrobex_mytrips_tripdetail_baggage_baggageallowancedetails_BaggageAllowanceDetailsViewModel2;

      FoodAndBeveragesListViewModel com_dalrobex_mytrips_tripdetail_foodbeverages_FoodAndBeveragesListViewModel2;

      ChooseFlightViewModel com_dalrobex_mytrips_tripdetail_foodbeverages_chooseflight_ChooseFlightViewModel2;

      FoodAndBeveragesSelectPassengerViewModel com_dalrobex_mytrips_tripdetail_foodbeverages_choosepassenger_FoodAndBeveragesSelectPassengerViewModel2;

      OlciPassengerOverviewViewModel com_dalrobex_mytrips_tripdetail_olci_OlciPassengerOverviewViewModel2;

      FlightLoadViewModel com_dalrobex_mytrips_tripdetail_olci_flightload_FlightLoadViewModel2;

      OlciPreDepartureQuestionsViewModel com_dalrobex_mytrips_tripdetail_olci_predeparturequestion_OlciPreDepartureQuestionsViewModel2;

      /**
       * The four segments "olci.staff.standby.view" all appear in the field name, in order, before
       * the class name.
       */
      StandbyViewModel com_dalrobex_mytrips_tripdetail_olci_staff_standby_view_StandbyViewModel2;

      ChoiceUpgradeViewModel com_dalrobex_mytrips_tripdetail_olci_upgrade_ChoiceUpgradeViewModel2;

      /**
       * UpgradeViewModel and ChoiceUpgradeViewModel above share a package. They need separate
       * fields because each is its own class with its own map entry.
       */
      UpgradeViewModel com_dalrobex_mytrips_tripdetail_olci_upgrade_UpgradeViewModel2;

      PaidSeatSelectionViewModel com_dalrobex_mytrips_tripdetail_paidseats_PaidSeatSelectionViewModel2;

      SavedPassportsViewModel com_dalrobex_mytrips_tripdetail_savedpassports_viewmodel_SavedPassportsViewModel2;

      SeatOverviewViewModel com_dalrobex_mytrips_tripdetail_seatoverview_SeatOverviewViewModel2;

      OlciUSInfoViewModel com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel2;

      WebViewViewModel com_dalrobex_mytrips_tripdetail_webview_WebViewViewModel2;

      /**
       * Fields under newmytrips follow the same rule. Their package path differs from the mytrips
       * fields above only by the "new" prefix, which keeps the two groups apart.
       */
      AddTripViewModel com_dalrobex_newmytrips_addtrip_AddTripViewModel2;

      ChooseFlightListViewModel com_dalrobex_newmytrips_boardingpass_share_ChooseFlightListViewModel2;

      BoardingPassViewModel com_dalrobex_newmytrips_boardingpass_ui_BoardingPassViewModel2;

      BoardingPassContainerViewModel com_dalrobex_newmytrips_boardingpass_ui_container_BoardingPassContainerViewModel2;

      ChauffeurDriveConfirmationViewModel com_dalrobex_newmytrips_chauffeur_ui_confirmation_ChauffeurDriveConfirmationViewModel2;

      EmailViewViewModel com_dalrobex_newmytrips_contactdetails_EmailViewViewModel2;

      ImportantInformationViewModel com_dalrobex_newmytrips_importantinfo_viewmodel_ImportantInformationViewModel2;

      /**
       * Last typed field in the provider. A ViewModel added to the map needs a matching entry here
       * that follows the same naming rule.
       */
      AddClaimViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_add_AddClaimViewModel2;

      /**
       * These fields are never assigned or read. Each one only ties a ViewModel type to a field
       * name. A new ViewModel needs a field here named the same way: its package and class name
       * joined by underscores, followed by 2. Renaming either the field or the class breaks that
       * match.
       */
      LastMileDeliveryConfirmationViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel2;

      LastMileDeliveryItemsViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel2;

      LastMileDeliveryMapViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel2;

      LastMileDeliveryStatusViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel2;

      RenameTripViewModel com_dalrobex_newmytrips_rename_RenameTripViewModel2;

      OlciShareBPEmailViewModel com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel2;

      TripDetailsViewModel com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel2;

      TripMetadataViewModel com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel2;

      BaggageTrackerFlightViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel2;

      BaggageTrackerPartialStatusViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel2;

      BaggageTrackerPassengerViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel2;

      BaggageTrackerStatusViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel2;

      DelayedBaggageTrackerViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel2;

      InterstitialViewModel com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel2;

      StartJourneyViewModel com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel2;

      ViewEticketViewModel com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel2;

      TripExtrasViewModel com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel2;

      TripItineraryViewModel com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel2;

      ItineraryChangeReviewViewModel com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel2;

      TripOverviewViewModel com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel2;

      NewTripListViewModel com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel2;

      NotificationListViewModel com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel2;

      NotificationSettingsViewModel com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel2;

      CityPickerViewModel com_dalrobex_picker_city_viewmodel_CityPickerViewModel2;

      CountryPickerViewModel com_dalrobex_picker_country_viewmodel_CountryPickerViewModel2;

      HotelPickerViewModel com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel2;

      com.dalrobex.presentation.login.LoginViewModel com_dalrobex_presentation_login_LoginViewModel2;

      HybridFlowWebViewViewModel com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel2;

      MealSelectorViewModel com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel2;

      TripMilesBreakDownViewModel com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel2;

      WineListViewModel com_dalrobex_presentation_mytrips_winelist_WineListViewModel2;

      JoinSkywardsSuccessViewModel com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel2;

      JoinSkywardsViewModel com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel2;

      com.dalrobex.searchresults.SearchResultsViewModel com_dalrobex_searchresults_SearchResultsViewModel2;

      ServiceDrivenViewModel com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel2;

      CurrentTierBenefitsViewModel com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel2;

      EarnSpendViewModel com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel2;

      PartnerListViewModel com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel2;

      EnhancedPlatinumDetailsViewModelNew com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew2;

      EnhancedPlatinumViewModel com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel2;

      ProfileImageViewModel com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel2;

      SkywardsLandingViewModel com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel2;

      MilesTabViewModel com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel2;

      TierTabViewModel com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel2;

      NextTierBenefitsViewModel com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel2;

      PartnerDetailsViewModel com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel2;

      TableViewModel com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel2;

      VoucherViewModel com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel2;

      EditProfileViewModel com_dalrobex_skywards_ui_profile_EditProfileViewModel2;

      DeleteAccountViewModel com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel2;

      StatementsViewModel com_dalrobex_skywards_ui_statements_StatementsViewModel2;

      StatementsFilterViewModel com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel2;

      TierBenefitsDetailsSwipingViewModel com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel2;

      TierBenefitsDetailsViewModel com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel2;

      StartupActivityViewModel com_dalrobex_startup_StartupActivityViewModel2;

      WayFinderViewModel com_dalrobex_wayfinder_viewmodels_WayFinderViewModel2;

      NewWebViewActivityViewModel com_dalrobex_webview_NewWebViewActivityViewModel2;

      WhatsNewViewModel com_dalrobex_whatsnew_WhatsNewViewModel2;
    }
  }

  /**
   * Collects the two per-ViewModel inputs. Both setters must be called before build(), in either
   * order. The parent components are fixed when the builder is created.
   */
  private static final class ViewModelCBuilder implements EmiratesApplication_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every ViewModel component built from this builder shares these two parents, so it sees the
     * same singleton and activity-retained bindings as its siblings.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails right here with a NullPointerException. The check in build() therefore
      // catches only a setter that was never called.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped. Nothing
     * is created in that case.
     */
    @Override
    public EmiratesApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every call creates fresh instances of all nine modules. Any state a module holds is
      // therefore private to one ViewModel component and is not shared between view models. The
      // arguments are positional and must stay in the order of the ViewModelCImpl constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new BaseConsumerModule(),
          new EditProfileModule(), new FrequentFlyerUseCaseModule(), new NewApiPassengerInfoModule(),
          new NewItineraryChangeReviewModule(), new NewTripListModuleProviders(),
          new NotificationListModule(), new NotificationSettingsModule(), new WayFinderModule(),
          savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One instance per View. It reaches singleton, activity-retained and activity bindings through
   * the three parent references.
   */
  private static final class ViewCImpl extends EmiratesApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parents come from the ViewCBuilder that built this component, so every view built by one
     * activity's builder shares that activity's component.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * A builder exists for a single activity component. Views built from it are bound to that
   * activity and its retained and singleton parents.
   */
  private static final class ViewCBuilder implements EmiratesApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected immediately with a NullPointerException. Setting it again replaces
      // the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if view() was never called, so a ViewCImpl is never built
     * without a view.
     */
    @Override
    public EmiratesApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The single root component. It is passed down to every child component and lives as long as the
   * application. Its provider fields are not final, so reading one before it has been assigned
   * yields null.
   *
   * Concrete form of EmiratesApplication_HiltComponents.SingletonC. Being private, only this file
   * can create it. Being static, it keeps no hidden reference to an outer instance, so its
   * lifetime is set only by whoever holds it.
   *
   * The singleton-level component. One instance holds every module passed to the constructor and
   * the providers built from them. The private helpers below build dependencies that have no
   * provider field of their own.
   *
   * Private methods with no backing Provider field build a fresh object on every call. Sharing
   * happens only through the Provider fields, and each of those Provider objects decides whether
   * get() returns one instance or a new one.
   *
   * Holds the application-wide dependency graph. Fields keep the providers and modules, and each
   * private method assembles one dependency from them.
   *
   * Binds the SingletonC entry points to module instances and stored provider fields. Each
   * accessor either reads a stored provider or calls a module factory directly on every call.
   *
   * Holds the module instances and provider fields that the cases below read. Each case resolves
   * its dependencies by calling get() on another provider field or a helper method here. A binding
   * can only be built once everything it reads can be built.
   *
   * Object graph for the application's lifetime. Its fields hold the modules and the providers
   * that the cases below read through singletonCImpl.
   *
   * The application-wide component. The service and fragment components below resolve their
   * longer-lived dependencies through its provider fields.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    /**
     * Each field holds one provider per binding. Callers get instances through the provider, not
     * the field, so a binding can be created on demand rather than when the component is built.
     */
    private Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider;

    private Provider<DynatraceObservabilityAdapter> dynatraceObservabilityAdapterProvider;

    private Provider<GooglePayRepository> googlePayRepositoryProvider;

    private Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider;

    private Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider;

    private Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider;

    private Provider<OnboardingUtil> onboardingUtilProvider;

    private Provider<AnalyticsContext> provideAnalyticsContextProvider;

    private Provider<AnalyticFacade> provideAnalyticsFacadeProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepository$datalayer_productionReleaseProvider;

    // Singleton scope shared instances
    private Provider<EventPublisher> eventPublisherProvider;

    private Provider<FlowableJsonDataProviderFactory> flowableJsonDataProviderFactoryProvider;

    /**
     * Provider fields are not final and are assigned after construction. Every method below
     * calls get() on them, so calling one before they are set throws a NullPointerException.
     * Whether get() hands back a shared or a new instance depends on how each provider was
     * built, not on these methods.
     */
    private Provider<IceRemoteService> iceRemoteServiceProvider;

    private Provider<BaggageAllowanceTranslationProvider> provideBaggageAllowanceTranslationProvider;

    private Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider;

    private Provider<FlowableDataProviderFactory> flowableDataProviderFactoryProvider;

    private Provider<PushNotificationDatabase> getPushNotificationDatabaseProvider;

    private Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider;

    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;

    private Provider<BaseAsianDateFormatter> provideAsianDateFormatterProvider;

    private Provider<ObservabilityFacadeImpl> observabilityFacadeImplProvider;

    private Provider<BaggageAllowanceUtility> provideBaggageAllowanceUtilityProvider;

    private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

    private Provider<AvatarPlaceholderManagerImpl> provideAvatarPlaceholderManagerImplProvider;

    private Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider;

    /**
     * Every Provider field here is null until initialize2 assigns it. Calling get() through one
     * before then throws a NullPointerException, so nothing may resolve these bindings before
     * initialization has finished.
     */
    private Provider<FlightSearchRepository> flightSearchRepositoryProvider;

    private Provider<DeviceRegisterRepository> deviceRegisterRepositoryProvider;

    private Provider<MyTripsRepository> myTripsRepositoryProvider;

    private Provider<DeferredDeeplinkPreferences> deferredDeeplinkPreferencesProvider;

    private Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    private Provider<MediaMetadata> mediaMetadataProvider;

    private Provider<AirMetadata> provideAirMetaDataProvider;

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<MqttClientFactory> mqttClientFactoryProvider;

    private Provider<IceSystemService> iceSystemServiceProvider;

    /**
     * Module instances are final, so every constructor must assign each one exactly once, and they
     * never change afterwards. Every provider that calls into a module goes through these fields,
     * so all of them share one module object per component.
     *
     * Module instances are kept because the factory methods take them as their first argument.
     * Those provide methods run against these exact module objects.
     *
     * Module instances are final and fixed at construction. Each factory call below passes the
     * matching module as its first argument, so that module's provide method runs on this
     * instance.
     */
    private final ApplicationContextModule applicationContextModule;

    private final TranslationModule translationModule;

    private final UtilitiesModule utilitiesModule;

    private final SimpleStorageModule simpleStorageModule;

    private final AppModule appModule;

    private final OpenServicesModule openServicesModule;

    private final TranslationStorageModule translationStorageModule;

    private final TranslationRepositoryModule translationRepositoryModule;

    private final CoroutineDispatchersModule coroutineDispatchersModule;

    private final MonitoringModule monitoringModule;

    private final SwrveModule swrveModule;

    private final GsonModule gsonModule;

    private final EmiratesModule emiratesModule;

    private final RxModule rxModule;

    private final AuthenticationModule authenticationModule;

    private final AkamaiServiceModule akamaiServiceModule;

    /**
     * Always the same object as this. A field initializer runs right after the superclass
     * constructor returns and before the rest of this class's constructor body. That means the
     * reference is already set while the provider fields below are being assigned.
     *
     * Back-reference handed to the child component builders below, so activity-retained and
     * service components reach the same singleton bindings instead of a copy.
     *
     * Lets the component's own code use the same singletonCImpl name that the nested providers use
     * to reach it.
     *
     * Self-reference so this class and its nested providers reach shared fields the same way, as
     * singletonCImpl.x.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * None of the provider fields are final and none has an initializer, so each starts out null.
     * Asking for a binding through a field before it has been assigned throws a
     * NullPointerException. The order in which the fields are declared says nothing about which
     * binding depends on which.
     */
    private Provider<ISimpleStorageFactory> provideSimpleStorageFactoryProvider;

    /**
     * Unlike the module fields, these are not final because they are assigned inside initialize
     * and initialize2, after the constructor has stored the modules.
     */
    private Provider<TridionDBHelper> provideTridionDBHelperProvider;

    /**
     * Gson is bound twice: here and in providePushGsonProvider. They are separate fields holding
     * separate providers of the same type. A consumer must read the field it is wired to, because
     * switching to the other one may hand out a differently built Gson.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<ISimpleStorage<ResourceBundleResponse>> provideResourceBundleResponseStoreProvider;

    private Provider<TranslationProvider> provideTranslationProvider;

    private Provider<TridionResponseStore> tridionResponseStoreProvider;

    private Provider<TranslationStorage> provideTranslationStorageProvider;

    /**
     * One SharedPreferences provider is shared by every consumer in this component. A change
     * through one reference is therefore seen by all the others.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<IWebServicesConfiguration> providesWebServicesConfigurationProvider;

    /**
     * ICacheFactory is also bound twice: here and in provideJsonCacheFactoryProvider. As with
     * Gson, the two fields are not interchangeable even though their types match.
     */
    private Provider<ICacheFactory> provideCacheFactoryProvider;

    private Provider<NetworkStateProvider> provideNetworkStatusProvider;

    private Provider<QuantumMetricNetworkInterceptorWrapper> provideQuantumMetricNetworkInterceptorWrapperProvider;

    /**
     * The WorkManager Configuration, the WorkManager and the DelegatingWorkerFactory are held in
     * three independent provider fields. None of them is reachable from another through this class
     * alone.
     */
    private Provider<Configuration> providesWorkerConfigurationProvider;

    private Provider<WorkManager> providesWorkManagerProvider;

    private Provider<DeepLinkHandler> providesDeepLinkHandlerProvider;

    private Provider<SwrveTracker> provideSwrveAnalyticsProvider;

    private Provider<SwrveInterceptorProvider> swrveInterceptorProvider;

    private Provider<TranslationContentProvider> provideTridionContentProvider;

    private Provider<EkDatabase> providesEkDatabaseProvider;

    private Provider<RoomCacheDao> providesRoomCacheDaoProvider;

    private Provider<ServerCacheApi> providesServerCacheApiProvider;

    private Provider<ServerCacheRepository> serverCacheRepositoryProvider;

    private Provider<FragmentTransactionManager> provideFragmentTransactionManagerProvider;

    /**
     * Field names that contain $ and a module suffix are legal Java identifiers and are used
     * exactly as written. Renaming one breaks every reader that refers to it by that name.
     */
    private Provider<SwrveEventsRepository> provideSwrveRepository$datalayer_productionReleaseProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

    /**
     * The provider fields are not final. Each must be assigned before any accessor or
     * injectEmiratesApplication runs, or the get() call throws NullPointerException.
     */
    private Provider<ConnectivityUtil> provideConnectivityUtilProvider;

    private Provider<MeasurementProvider> provideMobileMeasurementProvider;

    private Provider<CityNameProvider> provideCityNameProvider;

    private Provider<EmiratesLocationProvider> providesEmiratesLocationProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<PackageManager> providesPackageManagerProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<ISessionHandler> providesSessionHandlerProvider;

    private Provider<RequestIdGenerator> requestIdGeneratorProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<IRememberMeService> providesRememberMeServiceProvider;

    /**
     * The trailing 2 is the only thing that separates this name from
     * provideNotificationRepositoryProvider, yet the types differ. This field provides
     * INotificationSettingsRepository, while the other provides NotificationRepository. Check the
     * type, not the name, before reading either.
     *
     * The trailing 2 is part of the name and sets this field apart from a similarly named one.
     * Check the INotificationSettingsRepository type before reusing it.
     */
    private Provider<INotificationSettingsRepository> provideNotificationRepositoryProvider2;

    private Provider<GoogleApiUtils> provideGoogleApiUtilsProvider;

    private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

    private Provider<DeviceTokenService> providesDeviceTokenServicesProvider;

    private Provider<IAuthenticationService> provideIAuthenticationServiceProvider;

    private Provider<DynatraceClient> provideDynatraceClientProvider;

    private Provider<ItemsListTranslationProvider> providesItemsListTranslationProvider;

    private Provider<SkywardsTranslationProvider> providesSkywardsTranslationProvider;

    private Provider<WebviewRepository> webviewRepositoryProvider;

    private Provider<ConfigurationsRepository> provideConfigurationsRepositoryProvider;

    private Provider<SkywardMilesUpdatePublisher> provideSkywardMilesUpdatePublisherProvider;

    private Provider<FFPInMemoryCache> providesFFPInMemoryCacheProvider;

    private Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    private Provider<DeepLinkRepository> providesDeepLinkRepositoryProvider;

    private Provider<NavigationFromBooking> providesNavigationFromBookingProvider;

    private Provider<Monitoring> providesAppDynamicsMonitoringProvider;

    private Provider<SwrveLifecycle> provideSwrveLifecycleProvider;

    private Provider<OfficesTranslationProvider> providesOfficesTranslationProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<MigrationsFactory> provideMigrationsFactoryProvider;

    /**
     * The skywards database, the ice database, the Ek database and the DBHelper each have their
     * own provider field. Nothing here makes one depend on another.
     */
    private Provider<SWDatabase> provideSkywardsDatabaseProvider;

    private Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

    private Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

    private Provider<IProfileImageRepository> provideProfileImageRepositoryProvider;

    private Provider<ICacheFactory> provideJsonCacheFactoryProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<ProfileImageDiskSource> providesProfileImageDiskSourceProvider;

    private Provider<EncryptFieldTypeConverter> provideEncryptFieldTypeConverterProvider;

    /**
     * This field is named for a product DAO, but its type is PushNotificationDao. The type is what
     * callers receive.
     */
    private Provider<PushNotificationDao> providesProductDaoProvider;

    private Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider;

    private Provider<DisplayMetricsUtility> providesDisplayMetricsUtilityProvider;

    private Provider<TypefaceHelper> provideTypefaceHelperProvider;

    private Provider<SingleDataProviderFactory> provideSingleDataProviderFactoryProvider;

    private Provider<DrawableProvider> provideDrawableProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<ContentRepository> provideTranslatorProvider;

    private Provider<OTPublishersHeadlessSDK> provideOTPublishersHeadlessSDKProvider;

    private Provider<SkywardsTabIndexSelector> provideSkywardsTabIndexSelectorProvider;

    private Provider<DeferredDeeplinkHandler> provideDeferredDeeplinkHandlerProvider;

    private Provider<AnalyticsTracker> provideFirebaseAnalyticsTrackerProvider;

    /**
     * The ThreatMetrix-related bindings are spread across separate fields: this connections
     * interface, the TMXConfig, the helper, the profiling wrapper and the repository. Each has to
     * be assigned on its own before its binding can be requested.
     */
    private Provider<TMXProfilingConnectionsInterface> provideTMXProfilingConnectionsInterfaceProvider;

    private Provider<LocationsTranslationProvider> providesLocationsTranslationProvider;

    private Provider<ChauffeurTranslationProvider> providesChauffeurTranslationProvider;

    private Provider<IceNotificationInfoFactory> provideIceNotificationInfoFactoryProvider;

    private Provider<ForceLogoutPublisher> provideForceLogoutPublisherProvider;

    private Provider<DelegatingWorkerFactory> providesDelegatingWorkerFactoryProvider;

    private Provider<IceDatabase> provideIceDatabaseProvider;

    private Provider<InFlight> provideInFlightProvider;

    private Provider<MyTripsServicesApi> provideMyTripsServicesApiProvider;

    private Provider<EventsRepository> provideMqttEventsProvider;

    private Provider<TridionTripsUtils> providesTridionTripsUtilsProvider;

    private Provider<ErrorRepository> provideErrorRepositoryProvider;

    private Provider<ICacheDAO> providesCacheDAOProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<UserSeatPairing> provideUserSeatPairingProvider;

    private Provider<MyTripsServiceApi> provideMyTripsServiceApi$mytrips_productionReleaseProvider;

    private Provider<AkamaiService> providesAkamaiServiceProvider;

    private Provider<GroundMetadata> provideGroundMetaDataProvider;

    private Provider<PromotionalCodeApi> providePromotionalCodeServiceApi$book_productionReleaseProvider;

    private Provider<StationsRepository> stationsRepositoryProvider;

    private Provider<PromotionalCodeEksApi> providePromotionalCodeServiceEksApi$book_productionReleaseProvider;

    private Provider<EksMyTripsServicesApi> provideEksMyTripsServiceApi$mytrips_productionReleaseProvider;

    private Provider<EksAuthenticationApi> provideEKsAuthenticationApiProvider;

    private Provider<EksOlciServiceApi> provideEksOlciServiceApi$mytrips_productionReleaseProvider;

    private Provider<SwrvePushNotificationListener> provideSwrvePushNotificationListenerProvider;

    private Provider<IPushNotificationUtilities> providesPushNotificationUtilitiesProvider;

    private Provider<Gson> providePushGsonProvider;

    private Provider<RecentSelectionRepository> recentSelectionRepositoryProvider;

    private Provider<ReachabilityService> reachabilityServiceProvider;

    private Provider<ReachabilityRepository> reachabilityRepositoryProvider;

    private Provider<ITripPathFormatter> providesTripPathFormatterProvider;

    private Provider<NewBoardingPassServiceApi> provideNewBoardingPassServiceApiProvider;

    /**
     * The "$mytrips_productionRelease" part belongs to the name itself. It follows the name$module
     * form Kotlin gives to internal members, so it is not a nested-class separator. Keep the same
     * spelling wherever the field is referenced.
     */
    private Provider<EksChauffeurDriveService> provideEksChauffeurDriveService$mytrips_productionReleaseProvider;

    private Provider<SplitInstallManager> provideSplitInstallManagerProvider;

    /**
     * The field name is spelled as written here. Any code that refers to it must match that
     * spelling exactly.
     */
    private Provider<CountryLanguageProvider> providesCountryLangaugeProvider;

    private Provider<NotificationConfig> provideNotificationConfigProvider;

    private Provider<JoinSkywardsRepository> provideJoinSkywardsRepositoryProvider;

    /**
     * Go by the declared type: this field holds a TMXConfig.
     */
    private Provider<TMXConfig> provideTrustFinderConfigProvider;

    private Provider<ThreatMetrixHelper> provideThreatMetrixHelperProvider;

    /**
     * Go by the declared type: this field holds a TMXProfilingWrapper, whatever the field name
     * suggests.
     */
    private Provider<TMXProfilingWrapper> provideTrustDefenderProvider;

    private Provider<ThreatMetrixRepository> threatMetrixRepositoryProvider;

    /**
     * A single CoroutineScope provider sits at component level. Every consumer that gets its scope
     * from here receives whatever this provider hands out, which can be shared across the
     * application.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<UpdatePublisher> provideUpdateProvider;

    private Provider<BoxeverDAO> providesBoxeverDAOProvider;

    private Provider<IBoxeverHelper> providesBoxeverHelperProvider;

    private Provider<SkywardsDeepLinkManager> providesDeepLinkHelperProvider;

    private Provider<UpgradeRepository> upgradeRepositoryProvider;

    private Provider<UpgradeUsecase> upgradeUsecaseProvider;

    private Provider<SkywardsPassports> provideSkywardsPassportsProvider;

    private Provider<SamsungWalletRepository> provideSamsungWalletRepository$mytrips_productionReleaseProvider;

    private Provider<SamsungWalletApi> provideSamsungWalletApiProvider;

    private Provider<ITripsMetaDataHelper> provideTripsMetaDataHelperProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<WineRepository> wineRepositoryProvider;

    private Provider<BaggageTrackerApi> provideEksBaggageTrackerApiProvider;

    private Provider<ConfigurationUrlsRepository> provideConfigurationUrlsRepositoryProvider;

    private Provider<ConsentUseCase> provideConsentUseCaseProvider;

    private Provider<EksFoodAndBeverageServiceApi> provideEksFoodAndBeverageServiceApi$mytrips_productionReleaseProvider;

    private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

    private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;

    private Provider<ImportantInformationApi> provideImportantInformationServiceApi$mytrips_productionReleaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Navigation> providesNavigationProvider;

    private Provider<StreamDataProviderBuilder> providesStreamDataProviderFactoryProvider;

    private Provider<UrlValidator> providesUrlValidatorProvider;

    /**
     * The last field declared. As with the others, this gives no guarantee that it is the last one
     * assigned or the last one safe to use.
     */
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private final MobileMeasurementModule mobileMeasurementModule;

    private final PanasonicModule panasonicModule;

    private final PromotionalCodeServiceModule promotionalCodeServiceModule;

    private final UserModule userModule;

    private final TripsFFPModule tripsFFPModule;

    private final PushNotificationDatabaseModule pushNotificationDatabaseModule;

    private final ContentModule contentModule;

    private final FoodAndBeverageListModule foodAndBeverageListModule;

    private final MyTripsServicesModule myTripsServicesModule;

    private final BoardingPassServiceModule boardingPassServiceModule;

    private final NativeSearchModule nativeSearchModule;

    private final WorkManagerModule workManagerModule;

    private final CacheModule cacheModule;

    private final ServerCacheModule serverCacheModule;

    /**
     * This module shares its simple name with the OpenServicesModule imported at the top, so it is
     * written with its full package. The field holding the imported one is openServicesModule. The
     * types differ, so a swapped assignment fails to compile.
     *
     * The name is used as it stands. The fully qualified type keeps this field tied to the
     * injection-modules package.
     */
    private final com.dalrobex.injection.modules.OpenServicesModule openServicesModule2;

    private final EventsModule eventsModule;

    private final LastMileDeliveryModule lastMileDeliveryModule;

    private final IpCountryModule ipCountryModule;

    private final NavigationModule navigationModule;

    private final PersistenceModule persistenceModule;

    private final OfflineSnackBarModule offlineSnackBarModule;

    private final NewMyTripsServiceModule newMyTripsServiceModule;

    private final NewCacheModule newCacheModule;

    private final UiCommonModule uiCommonModule;

    private final SkywardsUseCaseModule skywardsUseCaseModule;

    private final SkywardServicesModule skywardServicesModule;

    private final FlightStatusServiceModule flightStatusServiceModule;

    private final StationsModule stationsModule;

    private final WayFinderAirportRepositoryModule wayFinderAirportRepositoryModule;

    /**
     * Fully qualified because the imported AuthenticationModule from the network package is a
     * different class. That one is stored in authenticationModule and is the one
     * reAuthenticationApi uses.
     */
    private final com.dalrobex.authentication.di.AuthenticationModule authenticationModule2;

    private final BuildConfigModule buildConfigModule;

    private final ConfigurationsRepositoryModule configurationsRepositoryModule;

    private final DeviceRegisterRepositoryModule deviceRegisterRepositoryModule;

    private final SamsungWalletServiceModule samsungWalletServiceModule;

    private final AnalyticsRepositoryModule analyticsRepositoryModule;

    private final ConfigurationsManagersModule configurationsManagersModule;

    private final SwrveRepositoryModule swrveRepositoryModule;

    private final MyTripsUseCaseModule myTripsUseCaseModule;

    private final SamsungWalletRepositoryModule samsungWalletRepositoryModule;

    private SingletonCImpl(AkamaiServiceModule akamaiServiceModuleParam,
        AnalyticsRepositoryModule analyticsRepositoryModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        com.dalrobex.authentication.di.AuthenticationModule authenticationModuleParam,
        AuthenticationModule authenticationModuleParam2,
        BoardingPassServiceModule boardingPassServiceModuleParam,
        BuildConfigModule buildConfigModuleParam, CacheModule cacheModuleParam,
        ConfigurationsManagersModule configurationsManagersModuleParam,
        ConfigurationsRepositoryModule configurationsRepositoryModuleParam,
        ContentModule contentModuleParam, CoroutineDispatchersModule coroutineDispatchersModuleParam,
        DeviceRegisterRepositoryModule deviceRegisterRepositoryModuleParam,
        EmiratesModule emiratesModuleParam, EventsModule eventsModuleParam,
        FlightStatusServiceModule flightStatusServiceModuleParam,
        FoodAndBeverageListModule foodAndBeverageListModuleParam, GsonModule gsonModuleParam,
        IpCountryModule ipCountryModuleParam, LastMileDeliveryModule lastMileDeliveryModuleParam,
        MobileMeasurementModule mobileMeasurementModuleParam, MonitoringModule monitoringModuleParam,
        MyTripsServicesModule myTripsServicesModuleParam,
        MyTripsUseCaseModule myTripsUseCaseModuleParam, NativeSearchModule nativeSearchModuleParam,
        NavigationModule navigationModuleParam, NewCacheModule newCacheModuleParam,
        NewMyTripsServiceModule newMyTripsServiceModuleParam,
        OfflineSnackBarModule offlineSnackBarModuleParam,
        com.dalrobex.injection.modules.OpenServicesModule openServicesModuleParam,
        OpenServicesModule openServicesModuleParam2, PanasonicModule panasonicModuleParam,
        PersistenceModule persistenceModuleParam,
        PromotionalCodeServiceModule promotionalCodeServiceModuleParam,
        PushNotificationDatabaseModule pushNotificationDatabaseModuleParam, RxModule rxModuleParam,
        SamsungWalletRepositoryModule samsungWalletRepositoryModuleParam,
        SamsungWalletServiceModule samsungWalletServiceModuleParam,
        ServerCacheModule serverCacheModuleParam, SimpleStorageModule simpleStorageModuleParam,
        SkywardServicesModule skywardServicesModuleParam,
        SkywardsUseCaseModule skywardsUseCaseModuleParam, StationsModule stationsModuleParam,
        SwrveModule swrveModuleParam, SwrveRepositoryModule swrveRepositoryModuleParam,
        TranslationModule translationModuleParam,
        TranslationRepositoryModule translationRepositoryModuleParam,
        TranslationStorageModule translationStorageModuleParam, TripsFFPModule tripsFFPModuleParam,
        UiCommonModule uiCommonModuleParam, UserModule userModuleParam,
        UtilitiesModule utilitiesModuleParam,
        WayFinderAirportRepositoryModule wayFinderAirportRepositoryModuleParam,
        WorkManagerModule workManagerModuleParam) {
      // The modules are stored before the initialize calls because the helper methods below read
      // these fields rather than the constructor parameters.
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.coroutineDispatchersModule = coroutineDispatchersModuleParam;
      this.mobileMeasurementModule = mobileMeasurementModuleParam;
      this.panasonicModule = panasonicModuleParam;
      this.promotionalCodeServiceModule = promotionalCodeServiceModuleParam;
      this.userModule = userModuleParam;
      this.tripsFFPModule = tripsFFPModuleParam;
      this.pushNotificationDatabaseModule = pushNotificationDatabaseModuleParam;
      this.contentModule = contentModuleParam;
      this.foodAndBeverageListModule = foodAndBeverageListModuleParam;
      this.monitoringModule = monitoringModuleParam;
      this.myTripsServicesModule = myTripsServicesModuleParam;
      this.boardingPassServiceModule = boardingPassServiceModuleParam;
      this.emiratesModule = emiratesModuleParam;
      this.nativeSearchModule = nativeSearchModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.cacheModule = cacheModuleParam;
      this.translationModule = translationModuleParam;
      this.serverCacheModule = serverCacheModuleParam;
      this.openServicesModule2 = openServicesModuleParam;
      this.eventsModule = eventsModuleParam;
      this.translationRepositoryModule = translationRepositoryModuleParam;
      this.lastMileDeliveryModule = lastMileDeliveryModuleParam;
      this.ipCountryModule = ipCountryModuleParam;
      this.navigationModule = navigationModuleParam;
      this.persistenceModule = persistenceModuleParam;
      this.offlineSnackBarModule = offlineSnackBarModuleParam;
      this.newMyTripsServiceModule = newMyTripsServiceModuleParam;
      this.newCacheModule = newCacheModuleParam;
      this.uiCommonModule = uiCommonModuleParam;
      this.skywardsUseCaseModule = skywardsUseCaseModuleParam;
      this.simpleStorageModule = simpleStorageModuleParam;
      this.skywardServicesModule = skywardServicesModuleParam;
      this.flightStatusServiceModule = flightStatusServiceModuleParam;
      this.rxModule = rxModuleParam;
      this.stationsModule = stationsModuleParam;
      this.wayFinderAirportRepositoryModule = wayFinderAirportRepositoryModuleParam;
      this.utilitiesModule = utilitiesModuleParam;
      this.authenticationModule2 = authenticationModuleParam;
      this.buildConfigModule = buildConfigModuleParam;
      this.configurationsRepositoryModule = configurationsRepositoryModuleParam;
      this.swrveModule = swrveModuleParam;
      this.deviceRegisterRepositoryModule = deviceRegisterRepositoryModuleParam;
      this.translationStorageModule = translationStorageModuleParam;
      this.gsonModule = gsonModuleParam;
      this.samsungWalletServiceModule = samsungWalletServiceModuleParam;
      this.analyticsRepositoryModule = analyticsRepositoryModuleParam;
      this.openServicesModule = openServicesModuleParam2;
      this.configurationsManagersModule = configurationsManagersModuleParam;
      this.swrveRepositoryModule = swrveRepositoryModuleParam;
      this.myTripsUseCaseModule = myTripsUseCaseModuleParam;
      this.samsungWalletRepositoryModule = samsungWalletRepositoryModuleParam;
      this.akamaiServiceModule = akamaiServiceModuleParam;
      this.authenticationModule = authenticationModuleParam2;
      // The provider fields stay null until this call and the next one have run, so nothing may
      // call get() on them, or any helper below, before both have returned. Both calls take the
      // same module arguments in the same order.
      initialize(akamaiServiceModuleParam, analyticsRepositoryModuleParam, appModuleParam, applicationContextModuleParam, authenticationModuleParam, authenticationModuleParam2, boardingPassServiceModuleParam, buildConfigModuleParam, cacheModuleParam, configurationsManagersModuleParam, configurationsRepositoryModuleParam, contentModuleParam, coroutineDispatchersModuleParam, deviceRegisterRepositoryModuleParam, emiratesModuleParam, eventsModuleParam, flightStatusServiceModuleParam, foodAndBeverageListModuleParam, gsonModuleParam, ipCountryModuleParam, lastMileDeliveryModuleParam, mobileMeasurementModuleParam, monitoringModuleParam, myTripsServicesModuleParam, myTripsUseCaseModuleParam, nativeSearchModuleParam, navigationModuleParam, newCacheModuleParam, newMyTripsServiceModuleParam, offlineSnackBarModuleParam, openServicesModuleParam, openServicesModuleParam2, panasonicModuleParam, persistenceModuleParam, promotionalCodeServiceModuleParam, pushNotificationDatabaseModuleParam, rxModuleParam, samsungWalletRepositoryModuleParam, samsungWalletServiceModuleParam, serverCacheModuleParam, simpleStorageModuleParam, skywardServicesModuleParam, skywardsUseCaseModuleParam, stationsModuleParam, swrveModuleParam, swrveRepositoryModuleParam, translationModuleParam, translationRepositoryModuleParam, translationStorageModuleParam, tripsFFPModuleParam, uiCommonModuleParam, userModuleParam, utilitiesModuleParam, wayFinderAirportRepositoryModuleParam, workManagerModuleParam);
      // Runs only after initialize, so any provider set up here can refer to providers that
      // initialize has already assigned. Swapping the two calls would leave those references null.
      initialize2(akamaiServiceModuleParam, analyticsRepositoryModuleParam, appModuleParam, applicationContextModuleParam, authenticationModuleParam, authenticationModuleParam2, boardingPassServiceModuleParam, buildConfigModuleParam, cacheModuleParam, configurationsManagersModuleParam, configurationsRepositoryModuleParam, contentModuleParam, coroutineDispatchersModuleParam, deviceRegisterRepositoryModuleParam, emiratesModuleParam, eventsModuleParam, flightStatusServiceModuleParam, foodAndBeverageListModuleParam, gsonModuleParam, ipCountryModuleParam, lastMileDeliveryModuleParam, mobileMeasurementModuleParam, monitoringModuleParam, myTripsServicesModuleParam, myTripsUseCaseModuleParam, nativeSearchModuleParam, navigationModuleParam, newCacheModuleParam, newMyTripsServiceModuleParam, offlineSnackBarModuleParam, openServicesModuleParam, openServicesModuleParam2, panasonicModuleParam, persistenceModuleParam, promotionalCodeServiceModuleParam, pushNotificationDatabaseModuleParam, rxModuleParam, samsungWalletRepositoryModuleParam, samsungWalletServiceModuleParam, serverCacheModuleParam, simpleStorageModuleParam, skywardServicesModuleParam, skywardsUseCaseModuleParam, stationsModuleParam, swrveModuleParam, swrveRepositoryModuleParam, translationModuleParam, translationRepositoryModuleParam, translationStorageModuleParam, tripsFFPModuleParam, uiCommonModuleParam, userModuleParam, utilitiesModuleParam, wayFinderAirportRepositoryModuleParam, workManagerModuleParam);
    }

    /**
     * Calls the module method on every call and keeps no result. It shares the database helper
     * provider with translationDao, so both data access objects read through whatever helper that
     * provider returns.
     */
    private TridionDatabaseDAO tridionDatabaseDAO() {
      return SimpleStorageModule_ProvideTridionDatabaseDAOFactory.provideTridionDatabaseDAO(simpleStorageModule, provideTridionDBHelperProvider.get());
    }

    /**
     * Built from the same helper provider as tridionDatabaseDAO, so any change to how that helper
     * is provided affects both.
     */
    private TranslationDao translationDao() {
      return TranslationModule_ProvideTranslationSQLDaoFactory.provideTranslationSQLDao(translationModule, provideTridionDBHelperProvider.get());
    }

    /**
     * Depends on the device token service provider, so it fails if called before initialization
     * has assigned that field.
     */
    private SecurityEncryptionService securityEncryptionService() {
      return EmiratesModule_ProvideSecurityEncryptionServiceFactory.provideSecurityEncryptionService(emiratesModule, providesDeviceTokenServicesProvider.get());
    }

    /**
     * Each of these six sets holds exactly one element, the object returned by the adapter
     * provider. Every call asks the provider again, so the sets share one instance only if that
     * provider returns the same object each time. ImmutableSet rejects null, so a null from the
     * provider throws here. Adding a second implementation of any of these capabilities means
     * adding it to that set as well.
     */
    private Set<ObservabilityStartup> setOfObservabilityStartup() {
      return ImmutableSet.<ObservabilityStartup>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<RequestEventReporter> setOfRequestEventReporter() {
      return ImmutableSet.<RequestEventReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<WebViewStateReporter> setOfWebViewStateReporter() {
      return ImmutableSet.<WebViewStateReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<SessionIdentityReporter> setOfSessionIdentityReporter() {
      return ImmutableSet.<SessionIdentityReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<SessionAttributesReporter> setOfSessionAttributesReporter() {
      return ImmutableSet.<SessionAttributesReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    private Set<ErrorReporter> setOfErrorReporter() {
      return ImmutableSet.<ErrorReporter>of(dynatraceObservabilityAdapterProvider.get());
    }

    /**
     * Built on every call from the application context that ApplicationContextModule supplies. It
     * goes through no provider field, so it can be called before the providers are set.
     */
    private ChuckerInterceptorProvider chuckerInterceptorProvider() {
      return EmiratesModule_ProvideChuckerInterceptorProviderFactory.provideChuckerInterceptorProvider(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The arguments follow the factory's parameter order: session storage, global config, user id
     * provider, observability facade, web services configuration, then Json. The user id provider
     * is built from the module on every call, not taken from a provider field. Every other
     * argument comes from a provider that initialize or initialize2 must already have assigned.
     */
    private ReAuthenticationApi reAuthenticationApi() {
      return AuthenticationModule_ProvidesAuthenticationApiFactory.providesAuthenticationApi(authenticationModule, providesSessionStorageProvider.get(), provideGlobalAppConfigProvider.get(), SwrveModule_ProvideSwrveUserIdProviderFactory.provideSwrveUserIdProvider(swrveModule), observabilityFacadeImplProvider.get(), providesWebServicesConfigurationProvider.get(), providesJsonProvider.get());
    }

    /**
     * This uses openServicesModule, the one from the network services package, not
     * openServicesModule2. It needs the session storage and network layer providers to be set.
     */
    private OpenServicesApi openServicesApi() {
      return OpenServicesModule_ProvideOpenServicesApiFactory.provideOpenServicesApi(openServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private AppVersionTextProvider appVersionTextProvider() {
      return EmiratesModule_ProvideAppVersionTextProviderFactory.provideAppVersionTextProvider(emiratesModule, provideTranslationProvider.get(), provideGlobalAppConfigProvider.get());
    }

    private AvatarPlaceholderManager avatarPlaceholderManager() {
      return EmiratesModule_ProvideAvatarPlaceholderManagerFactory.provideAvatarPlaceholderManager(emiratesModule, provideAvatarPlaceholderManagerImplProvider.get());
    }

    private BoxeverApi boxeverApi() {
      return EmiratesModule_ProvideBoxeverApiFactory.provideBoxeverApi(emiratesModule, provideEmiratesNetworkLayerProvider.get());
    }

    private BoxeverUtils boxeverUtils() {
      // The Swrve proxy is built from swrveModule on every call rather than read from a Provider.
      // Each BoxeverUtils therefore gets its own proxy unless the module itself returns a shared
      // one.
      return EmiratesModule_ProvideBoxeverUtilsFactory.provideBoxeverUtils(emiratesModule, SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(swrveModule));
    }

    private CheckInService checkInService() {
      // Most service factories take session storage first and the network layer second. A few,
      // such as emiratesApi and foodAndBeveragesApi, take them the other way round, so follow each
      // factory's own signature.
      return NewMyTripsServiceModule_ProvideCheckInServiceFactory.provideCheckInService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private ConsentManagerImpl consentManagerImpl() {
      // Arguments are positional. The CDN location must come before the OneTrust app id. If the
      // two values share a type, swapping them would still compile and only fail at runtime.
      return new ConsentManagerImpl(BuildConfigModule_ProvideCdnLocationFactory.provideCdnLocation(buildConfigModule), BuildConfigModule_ProvideOneTrustAppIdFactory.provideOneTrustAppId(buildConfigModule), provideOTPublishersHeadlessSDKProvider.get(), provideUpdateProvider.get(), provideFirebaseAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideConnectivityUtilProvider.get());
    }

    private EksContentService eksContentService() {
      return ContentModule_ProvideEksContentServiceFactory.provideEksContentService(contentModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private EksLocationSearchService eksLocationSearchService() {
      return NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory.provideEksChauffeurSearchService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private EmiratesApi emiratesApi() {
      // The argument order here is network layer, then session storage, which is the reverse of
      // checkInService.
      return EmiratesModule_ProvideEmiratesApiFactory.provideEmiratesApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    private FoodAndBeveragesRepository foodAndBeveragesRepository() {
      // A new FoodAndBeveragesApi is built for each repository, because foodAndBeveragesApi() is
      // not backed by a Provider.
      return new FoodAndBeveragesRepository(foodAndBeveragesApi(), providesStreamDataProviderFactoryProvider.get());
    }

    private FoodAndBeveragesApi foodAndBeveragesApi() {
      return FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory.provideFoodAndBeveragesApi(foodAndBeverageListModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    private OpenServicesRepository openServicesRepository() {
      return new OpenServicesRepository(openServicesApi(), provideSimpleStorageFactoryProvider.get());
    }

    private GetTripsMetaDataUseCase getTripsMetaDataUseCase() {
      // Each call builds its own OpenServicesRepository. This use case and
      // RetrieveSkywardsMetaDataUseCase never share a repository instance through this path.
      return new GetTripsMetaDataUseCase(openServicesRepository());
    }

    private TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore(
        ) {
      return EmiratesModule_ProvideLastSuccessfulUpdateTimestampStoreFactory.provideLastSuccessfulUpdateTimestampStore(emiratesModule, provideSimpleStorageFactoryProvider.get());
    }

    private RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase() {
      // Both dependencies are rebuilt per call. The timestamp store is freshly wrapped, but it
      // reads from the storage factory returned by provideSimpleStorageFactoryProvider.
      return new RetrieveSkywardsMetaDataUseCase(openServicesRepository(), tridionContentUpdatedMetadataStore());
    }

    private IpCountryRepository ipCountryRepository() {
      // supportServiceApi() is also used by updateContentUseCase. Each caller receives a separate
      // SupportServiceApi instance.
      return IpCountryModule_ProvideRepositoryFactory.provideRepository(ipCountryModule, supportServiceApi(), provideGlobalAppConfigProvider.get());
    }

    private LanguageContentStore languageContentStore() {
      return OpenServicesModule_ProvideLanguageContentStoreImplFactory.provideLanguageContentStoreImpl(openServicesModule2, tridionResponseStoreProvider.get());
    }

    private LogNotificationPayload logNotificationPayload() {
      // ApplicationContextModule supplies the application Context, so the payload holds no
      // reference to any single activity.
      return EmiratesModule_ProvideLogNotificationPayloadFactory.provideLogNotificationPayload(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MediaDataSource mediaDataSource() {
      // The Panasonic source comes from its Provider and is exposed only as MediaDataSource. No
      // module instance is passed to this factory.
      return DataSourceModule_ProvideMediaDataSourceFactory.provideMediaDataSource(panasonicMediaDataSourceProvider.get());
    }

    private NotificationManagerWrapper notificationManagerWrapper() {
      return EmiratesModule_NotificationManagerWrapperFactory.notificationManagerWrapper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OpenSkywardsServicesApi openSkywardsServicesApi() {
      return SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory.provideOpenSkywardsServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private PhoneNumberService phoneNumberService() {
      return NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory.providePhoneNumberService(newMyTripsServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private PlaylistAudioDao playlistAudioDao() {
      // The DAO is requested from the IceDatabase on each call. The database itself comes from
      // provideIceDatabaseProvider.
      return IceNativeSingletonModule_PlaylistAudionDaoFactory.PlaylistAudionDao(provideIceDatabaseProvider.get());
    }

    private PreCacheFoodAndBeverageUseCase preCacheFoodAndBeverageUseCase() {
      // This builds a whole subgraph per call. It creates a new FoodAndBeveragesRepository, a new
      // ServiceDrivenRepository with its own SearchApi and ResponseComponentsSerializer, and a new
      // URI builder. Only the trips repository and the connectivity util come from Providers.
      return new PreCacheFoodAndBeverageUseCase(newMyTripsRepositoryProvider.get(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(emiratesModule), provideConnectivityUtilProvider.get(), foodAndBeveragesRepository(), serviceDrivenRepository());
    }

    private ResponseComponentsSerializer responseComponentsSerializer() {
      // A new serializer is made per repository, while the observability facade it reports to
      // comes from its Provider.
      return new ResponseComponentsSerializer(observabilityFacadeImplProvider.get());
    }

    private SearchApi searchApi() {
      return NativeSearchModule_ProvideSearchApiFactory.provideSearchApi(nativeSearchModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private ServiceDrivenRepository serviceDrivenRepository() {
      // Gson, the stream data provider builder and the Akamai service come from Providers. The
      // search API and the serializer are built fresh for each repository.
      return new ServiceDrivenRepository(searchApi(), provideGsonProvider.get(), responseComponentsSerializer(), providesStreamDataProviderFactoryProvider.get(), providesAkamaiServiceProvider.get());
    }

    private ShortcutHelper shortcutHelper() {
      return EmiratesModule_ProvidesShortcutHelperFactory.providesShortcutHelper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideTranslationProvider.get());
    }

    private SkywardsServicesApi skywardsServicesApi() {
      return SkywardServicesModule_ProvideSkywardServicesApiFactory.provideSkywardServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private StationsApi stationsApi() {
      // The factory is named provideLanguageService but returns the StationsApi binding. Keep it
      // distinct from stationsEksApi, which uses a separate factory.
      return StationsModule_ProvideLanguageServiceFactory.provideLanguageService(stationsModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private StationsEksApi stationsEksApi() {
      return StationsModule_ProvideStationsEksServiceFactory.provideStationsEksService(stationsModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private SupportServiceApi supportServiceApi() {
      // The factory name carries the base_productionRelease suffix. Renaming the module or its
      // build variant changes this identifier.
      return DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory.provideEksDeviceRegisterServicesApi$base_productionRelease(deviceRegisterRepositoryModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private UiUtils uiUtils() {
      return UiCommonModule_ProvideUiUtilsFactory.provideUiUtils(uiCommonModule, provideTypefaceHelperProvider.get());
    }

    private UpdateContentUseCase updateContentUseCase() {
      // Argument order is positional. The EKS content service and the support API are built new
      // here, while JSON, the content repository and the update publisher come from Providers.
      return new UpdateContentUseCase(eksContentService(), supportServiceApi(), tridionDatabaseDAO(), providesJsonProvider.get(), provideTranslatorProvider.get(), provideUpdateProvider.get());
    }

    private UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase() {
      // Only the use case is new per call. The repository it wraps comes from
      // flyMetaDataRepositoryProvider.
      return new UpdateFlyMetaDataUseCase(flyMetaDataRepositoryProvider.get());
    }

    private UpdateLanguageConfigurationUseCase updateLanguageConfigurationUseCase(
        ) {
      // All nine dependencies come from Provider fields, so the use case is the only object this
      // call constructs. The order of the translation providers must match the constructor, since
      // several may share a supertype.
      return new UpdateLanguageConfigurationUseCase(provideTranslationProvider.get(), providesOfficesTranslationProvider.get(), providesLocationsTranslationProvider.get(), providesItemsListTranslationProvider.get(), providesChauffeurTranslationProvider.get(), provideGlobalAppConfigProvider.get(), providesTridionTripsUtilsProvider.get(), provideTripsMetaDataHelperProvider.get(), regionalSettingsRepositoryProvider.get());
    }

    private DeviceRegisterUseCase deviceRegisterUseCase() {
      // A new use case is made per call around the repository from
      // deviceRegisterRepositoryProvider.
      return new DeviceRegisterUseCase(deviceRegisterRepositoryProvider.get());
    }

    private WorkerFactory workerFactory() {
      // Every call rebuilds the pre-cache and content-update use cases along with their full
      // dependency chains. Callers that need a single WorkerFactory should keep the returned
      // instance rather than call this again.
      return new WorkerFactory(preCacheFoodAndBeverageUseCase(), updateContentUseCase(), provideTranslationProvider.get(), provideConfigurationsRepositoryProvider.get());
    }

    /**
     * Methods with no backing Provider field build a new object on every call. Nothing here
     * caches the result, so repeated calls within one graph each create their own instance.
     */
    private SeatPairDataSource seatPairDataSource() {
        return DataSourceModule_ProvideSeatPairDataSourceFactory.provideSeatPairDataSource(panasonicSeatPairDataSourceProvider.get());
    }

    private RemotePlayer remotePlayer() {
        return DataSourceModule_ProvideRemotePlayerFactory.provideRemotePlayer(iceRemoteServiceProvider.get());
    }

    private ReachabilityDataSource reachabilityDataSource() {
        return DataSourceModule_ProvideReachabilityDataSourceFactory.provideReachabilityDataSource(reachabilityServiceProvider.get());
    }

    private SpecialOffersRepository specialOffersRepository() {
        return EmiratesModule_ProvidesSpecialOffersRepositoryFactory.providesSpecialOffersRepository(emiratesModule, provideSkywardsDatabaseProvider.get(), skywardsProfileRepoProvider.get(), provideLoyaltyApi());
    }

    private AddContactDetailsUseCase addContactDetailsUseCase() {
        return MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory.provideAddContactDetailsUseCase(myTripsUseCaseModule, newMyTripsRepositoryProvider.get());
    }

    private DeepLinkErrorExtraConsumable deepLinkErrorExtraConsumable() {
        return EmiratesModule_ProvideDeepLinkErrorExtraConsumableFactory.provideDeepLinkErrorExtraConsumable(emiratesModule, providesDeepLinkRepositoryProvider.get());
    }

    private BookFlightDeepLinkExtrasConsumable bookFlightDeepLinkExtrasConsumable() {
        return EmiratesModule_ProvideBookFlightDeepLinkExtrasConsumableFactory.provideBookFlightDeepLinkExtrasConsumable(emiratesModule, providesDeepLinkRepositoryProvider.get());
    }

    private EksFlightStatusApi eksFlightStatusApi() {
        // This factory takes session storage first and the network layer second. voucherApi()
        // takes the same two in the reverse order, so argument lists cannot be copied between
        // methods unchanged.
        return FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory.provideEksFlightStatusApi$network_productionRelease(flightStatusServiceModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    /**
     * A new PanasonicRootCategory is created on every call before it is passed to the provide
     * method.
     */
    private RootCategory rootCategory() {
        return DataSourceModule_ProvideRootCategoryFactory.provideRootCategory(new PanasonicRootCategory());
    }

    private ModuleUpdateProvider moduleUpdateProvider() {
        return EmiratesModule_ProvideModuleUpdateProviderFactory.provideModuleUpdateProvider(emiratesModule, providesSharedPreferencesProvider.get());
    }

    private NavigationArgsRepository navigationArgsRepository() {
        // A fresh ModuleUpdateProvider is built for each repository, but it reads from the
        // shared SharedPreferences provider.
        return EmiratesModule_ProvideModulesRepositoryFactory.provideModulesRepository(emiratesModule, moduleUpdateProvider(), provideTridionContentProvider.get());
    }

    private NoAuthenticatedOpenServicesRepository noAuthenticatedOpenServicesRepository() {
        // Not cached: each call puts the shared authentication API and Akamai service into a
        // new repository.
        return new NoAuthenticatedOpenServicesRepository(provideEKsAuthenticationApiProvider.get(), providesAkamaiServiceProvider.get());
    }

    private IRetrieveAccountInfoUseCase iRetrieveAccountInfoUseCase() {
        return AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory.provideRetrieveAccountInfoUseCase(authenticationModule2, noAuthenticatedOpenServicesRepository(), providesSessionStorageProvider.get());
    }

    private AuthenticationService authenticationService() {
        // Each call also builds a new IRetrieveAccountInfoUseCase and, through it, a new
        // NoAuthenticatedOpenServicesRepository. The other six dependencies come from the
        // providers.
        return AuthenticationModule_ProvidesAuthenticationServiceFactory.providesAuthenticationService(authenticationModule2, providesSessionHandlerProvider.get(), iRetrieveAccountInfoUseCase(), provideGlobalAppConfigProvider.get(), providesDeviceTokenServicesProvider.get(), providesRememberMeServiceProvider.get(), provideForceLogoutPublisherProvider.get(), webviewRepositoryProvider.get());
    }

    private RemoteDataSource remoteDataSource() {
        return DataSourceModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(iceRemoteServiceProvider.get());
    }

    private AnnouncementDataSource announcementDataSource() {
        return DataSourceModule_ProvideAnnouncementDataSourceFactory.provideAnnouncementDataSource(iceSystemServiceProvider.get());
    }

    private JoinSkywardsServiceApi joinSkywardsServiceApi() {
        return SkywardServicesModule_ProvideJoinSkywardServicesApiFactory.provideJoinSkywardServicesApi(skywardServicesModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private LastMileDeliveryService lastMileDeliveryService() {
        return LastMileDeliveryModule_ProvideLastMileDeliveryServiceFactory.provideLastMileDeliveryService(lastMileDeliveryModule, providesSessionStorageProvider.get(), provideEmiratesNetworkLayerProvider.get());
    }

    private PlaylistMovieDao playlistMovieDao() {
        return IceNativeSingletonModule_ProvidePlaylistMovieDaoFactory.providePlaylistMovieDao(provideIceDatabaseProvider.get());
    }

    private MoviesPlaylistPersistence moviesPlaylistPersistence() {
        // Wraps a DAO taken from the shared IceDatabase provider. playlistEpisodesDao() draws
        // from the same database.
        return new MoviesPlaylistPersistence(playlistMovieDao());
    }

    private PlaylistEpisodesDao playlistEpisodesDao() {
        return IceNativeSingletonModule_ProvideEpisodesDaoFactory.provideEpisodesDao(provideIceDatabaseProvider.get());
    }

    private CountryProvider countryProvider() {
        return EmiratesModule_ProvideCountryProviderFactory.provideCountryProvider(emiratesModule, providesCountryLangaugeProvider.get());
    }

    private PushNotificationValidator pushNotificationValidator() {
        return EmiratesModule_ProvidePushNotificationsValidatorFactory.providePushNotificationsValidator(emiratesModule, providesJsonProvider.get(), skywardsServicesRepositoryProvider.get());
    }

    private VoucherApi voucherApi() {
        // The network layer comes before session storage here, the reverse of the flight
        // status, Skywards and last-mile factories.
        return EmiratesModule_ProvideVoucherApiFactory.provideVoucherApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    private AirportRepository airportRepository() {
        return WayFinderAirportRepositoryModule_ProvideAirportMapsGeneratorFactory.provideAirportMapsGenerator(wayFinderAirportRepositoryModule, supportServiceApi(), provideSingleDataProviderFactoryProvider.get(), provideConnectivityUtilProvider.get());
    }

    private RichNotificationHelper richNotificationHelper() {
        // Receives the application context from ApplicationContextModule rather than an
        // activity context, so the helper holds no reference to any screen.
        return EmiratesModule_ProvideRichNotificationHelperFactory.provideRichNotificationHelper(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CheckinRichNotification checkinRichNotification() {
        // Builds its own RichNotificationHelper and notification builder provider, which are
        // not shared with flightStatusRichNotification().
        return EmiratesModule_ProvideCheckinRichNotificationFactory.provideCheckinRichNotification(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), EmiratesModule_ProvideNotificationBuilderProviderFactory.provideNotificationBuilderProvider(emiratesModule), richNotificationHelper(), provideTranslationProvider.get(), provideCityNameProvider.get());
    }

    private FlightTrackingStore flightTrackingStore() {
        return new FlightTrackingStore(providesCacheDAOProvider.get(), providesJsonProvider.get());
    }

    private NewFlightStatusLocalStorage newFlightStatusLocalStorage() {
        // Uses the same SharedPreferences provider as moduleUpdateProvider(), so both work on
        // one preferences object whenever that provider returns a single instance.
        return new NewFlightStatusLocalStorage(providesSharedPreferencesProvider.get(), providesJsonProvider.get());
    }

    private NewFlightStatusRepository newFlightStatusRepository() {
        // Each call builds a new flight status API, tracking store and local storage.
        // supportServiceApi() is called again here and separately in airportRepository().
        return new NewFlightStatusRepository(eksFlightStatusApi(), supportServiceApi(), flightTrackingStore(), newFlightStatusLocalStorage());
    }

    private FlightStatusSearchUtils flightStatusSearchUtils() {
        return new FlightStatusSearchUtils(providesTridionTripsUtilsProvider.get());
    }

    private FlightStatusUseCase flightStatusUseCase() {
        // Each call builds two separate FlightTrackingStore instances: one inside
        // newFlightStatusRepository() and one passed here directly. Both wrap the same
        // ICacheDAO and Json from the providers, so any state either keeps in memory is not
        // seen by the other.
        return new FlightStatusUseCase(newFlightStatusRepository(), flightTrackingStore(), flightStatusSearchUtils());
    }

    private FlightStatusRichNotification flightStatusRichNotification() {
        // Argument order must match the factory, with the io scheduler before the main-thread
        // scheduler. If both parameters share a type, a swap still compiles but runs work on
        // the wrong thread. Each call also builds a fresh FlightStatusUseCase,
        // RichNotificationHelper and notification builder provider.
        return EmiratesModule_ProvideFlightStatusRichNotificationFactory.provideFlightStatusRichNotification(emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), flightStatusUseCase(), RxModule_IoSchedulerFactory.ioScheduler(rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(rxModule), provideTranslationProvider.get(), richNotificationHelper(), EmiratesModule_ProvideNotificationBuilderProviderFactory.provideNotificationBuilderProvider(emiratesModule));
    }

    // Wires singleton-scoped providers 100..177 to their SwitchingProvider ids, dependencies first.
    private void initialize2(final AkamaiServiceModule akamaiServiceModuleParam,
        final AnalyticsRepositoryModule analyticsRepositoryModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final com.dalrobex.authentication.di.AuthenticationModule authenticationModuleParam,
        final AuthenticationModule authenticationModuleParam2,
        final BoardingPassServiceModule boardingPassServiceModuleParam,
        final BuildConfigModule buildConfigModuleParam, final CacheModule cacheModuleParam,
        final ConfigurationsManagersModule configurationsManagersModuleParam,
        final ConfigurationsRepositoryModule configurationsRepositoryModuleParam,
        final ContentModule contentModuleParam,
        final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final DeviceRegisterRepositoryModule deviceRegisterRepositoryModuleParam,
        final EmiratesModule emiratesModuleParam, final EventsModule eventsModuleParam,
        final FlightStatusServiceModule flightStatusServiceModuleParam,
        final FoodAndBeverageListModule foodAndBeverageListModuleParam, final GsonModule gsonModuleParam,
        final IpCountryModule ipCountryModuleParam, final LastMileDeliveryModule lastMileDeliveryModuleParam,
        final MobileMeasurementModule mobileMeasurementModuleParam,
        final MonitoringModule monitoringModuleParam, final MyTripsServicesModule myTripsServicesModuleParam,
        final MyTripsUseCaseModule myTripsUseCaseModuleParam, final NativeSearchModule nativeSearchModuleParam,
        final NavigationModule navigationModuleParam, final NewCacheModule newCacheModuleParam,
        final NewMyTripsServiceModule newMyTripsServiceModuleParam,
        final OfflineSnackBarModule offlineSnackBarModuleParam,
        final com.dalrobex.injection.modules.OpenServicesModule openServicesModuleParam,
        final OpenServicesModule openServicesModuleParam2, final PanasonicModule panasonicModuleParam,
        final PersistenceModule persistenceModuleParam,
        final PromotionalCodeServiceModule promotionalCodeServiceModuleParam,
        final PushNotificationDatabaseModule pushNotificationDatabaseModuleParam, final RxModule rxModuleParam,
        final SamsungWalletRepositoryModule samsungWalletRepositoryModuleParam,
        final SamsungWalletServiceModule samsungWalletServiceModuleParam,
        final ServerCacheModule serverCacheModuleParam, final SimpleStorageModule simpleStorageModuleParam,
        final SkywardServicesModule skywardServicesModuleParam,
        final SkywardsUseCaseModule skywardsUseCaseModuleParam, final StationsModule stationsModuleParam,
        final SwrveModule swrveModuleParam, final SwrveRepositoryModule swrveRepositoryModuleParam,
        final TranslationModule translationModuleParam,
        final TranslationRepositoryModule translationRepositoryModuleParam,
        final TranslationStorageModule translationStorageModuleParam, final TripsFFPModule tripsFFPModuleParam,
        final UiCommonModule uiCommonModuleParam, final UserModule userModuleParam,
        final UtilitiesModule utilitiesModuleParam,
        final WayFinderAirportRepositoryModule wayFinderAirportRepositoryModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck.provider builds nothing at this point. The first get() runs the
      // SwitchingProvider branch for id 100 and caches the result, and every later get() returns
      // that same object. Its locking means concurrent first calls from several threads still
      // receive one instance. The cache belongs to this SingletonCImpl object, so each component
      // instance gets its own copy.
      this.providesDeepLinkHelperProvider = DoubleCheck.provider(new SwitchingProvider<SkywardsDeepLinkManager>(singletonCImpl, 100));
      this.provideSplitInstallManagerProvider = DoubleCheck.provider(new SwitchingProvider<SplitInstallManager>(singletonCImpl, 101));
      this.provideDeferredDeeplinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeferredDeeplinkHandler>(singletonCImpl, 102));
      // This SwitchingProvider is created as a raw type, so the value it yields is not
      // type-checked against the field at this line. The same applies to every raw-typed line that
      // follows. A wrong id here would only show up later, as a ClassCastException where the value
      // is used.
      this.providesNavigationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
      this.provideDrawableProvider = DoubleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, 104));
      this.provideAsianDateFormatterProvider = DoubleCheck.provider(new SwitchingProvider<BaseAsianDateFormatter>(singletonCImpl, 105));
      // The ids are not assigned in numeric order: 107 comes before 106 here. The method's leading
      // comment describes the order as dependencies first. Keep this relative order when moving or
      // adding lines, rather than sorting the lines by id.
      this.provideNotificationRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<INotificationSettingsRepository>(singletonCImpl, 107));
      this.provideConsentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConsentUseCase>(singletonCImpl, 106));
      this.provideBaggageAllowanceUtilityProvider = DoubleCheck.provider(new SwitchingProvider<BaggageAllowanceUtility>(singletonCImpl, 108));
      this.provideEksChauffeurDriveService$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EksChauffeurDriveService>(singletonCImpl, 109));
      this.locationSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationSearchRepository>(singletonCImpl, 110));
      this.provideSkywardMilesUpdatePublisherProvider = DoubleCheck.provider(new SwitchingProvider<SkywardMilesUpdatePublisher>(singletonCImpl, 111));
      // Here 113 and 114 are wired before 112 (skywardsServicesRepositoryProvider, two lines
      // down). The order departs from numeric sequence on purpose, so leave it as is.
      this.flowableJsonDataProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<FlowableJsonDataProviderFactory>(singletonCImpl, 113));
      this.provideEKsAuthenticationApiProvider = DoubleCheck.provider(new SwitchingProvider<EksAuthenticationApi>(singletonCImpl, 114));
      this.skywardsServicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
      this.providesNavigationFromBookingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
      // Id 117 (MyTripsServicesApi) is wired just before 116 (MyTripsRepository).
      this.provideMyTripsServicesApiProvider = DoubleCheck.provider(new SwitchingProvider<MyTripsServicesApi>(singletonCImpl, 117));
      this.myTripsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyTripsRepository>(singletonCImpl, 116));
      this.provideAvatarPlaceholderManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<AvatarPlaceholderManagerImpl>(singletonCImpl, 118));
      this.providesTripPathFormatterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 119));
      this.provideSkywardsTabIndexSelectorProvider = DoubleCheck.provider(new SwitchingProvider<SkywardsTabIndexSelector>(singletonCImpl, 120));
      this.stationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
      this.providesEmiratesLocationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 122));
      // Id 124 (providesProfileImageDiskSourceProvider) is wired before 123
      // (IProfileImageRepository).
      this.providesProfileImageDiskSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 124));
      this.provideProfileImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IProfileImageRepository>(singletonCImpl, 123));
      // Ids 127 through 133 are all wired before 126 (MediaMetadata) and 125
      // (PanasonicMediaDataSource) at the end of this run. The InFlight, ground and air metadata,
      // coroutine scope, reachability, remote service and seat-pairing providers all come first.
      // Within that run, 131 precedes 130 and 133 precedes 132.
      this.provideInFlightProvider = DoubleCheck.provider(new SwitchingProvider<InFlight>(singletonCImpl, 127));
      this.provideGroundMetaDataProvider = DoubleCheck.provider(new SwitchingProvider<GroundMetadata>(singletonCImpl, 128));
      this.provideAirMetaDataProvider = DoubleCheck.provider(new SwitchingProvider<AirMetadata>(singletonCImpl, 129));
      // The CoroutineScope is cached like every other binding here. It is one scope for the life
      // of this component, not a new one per get().
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 131));
      this.reachabilityServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 130));
      this.iceRemoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<IceRemoteService>(singletonCImpl, 133));
      this.provideUserSeatPairingProvider = DoubleCheck.provider(new SwitchingProvider<UserSeatPairing>(singletonCImpl, 132));
      // Id 126 (MediaMetadata) comes after ids 127 to 133 and before 125
      // (PanasonicMediaDataSource).
      this.mediaMetadataProvider = DoubleCheck.provider(new SwitchingProvider<MediaMetadata>(singletonCImpl, 126));
      this.panasonicMediaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PanasonicMediaDataSource>(singletonCImpl, 125));
      // From 134 onward the ids run in sequence again, up to the Samsung Wallet pair.
      this.provideIceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<IceDatabase>(singletonCImpl, 134));
      this.panasonicSeatPairDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PanasonicSeatPairDataSource>(singletonCImpl, 135));
      this.reachabilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 136));
      this.provideBaggageAllowanceTranslationProvider = DoubleCheck.provider(new SwitchingProvider<BaggageAllowanceTranslationProvider>(singletonCImpl, 137));
      this.googlePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayRepository>(singletonCImpl, 138));
      // Id 140 (SamsungWalletApi) is wired before 139 (SamsungWalletRepository).
      this.provideSamsungWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<SamsungWalletApi>(singletonCImpl, 140));
      this.provideSamsungWalletRepository$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SamsungWalletRepository>(singletonCImpl, 139));
      this.upgradeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      this.providesWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
      this.flightSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FlightSearchRepository>(singletonCImpl, 143));
      this.providesDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 144));
      this.recentSelectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 145));
      // The ThreatMetrix group is wired in the order 147, 149, 148, 150, and only then 146
      // (ThreatMetrixHelper). TMXConfig (148) follows TMXProfilingConnectionsInterface (149), and
      // the helper at 146 comes last.
      this.provideTrustDefenderProvider = DoubleCheck.provider(new SwitchingProvider<TMXProfilingWrapper>(singletonCImpl, 147));
      this.provideTMXProfilingConnectionsInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<TMXProfilingConnectionsInterface>(singletonCImpl, 149));
      this.provideTrustFinderConfigProvider = DoubleCheck.provider(new SwitchingProvider<TMXConfig>(singletonCImpl, 148));
      this.threatMetrixRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
      this.provideThreatMetrixHelperProvider = DoubleCheck.provider(new SwitchingProvider<ThreatMetrixHelper>(singletonCImpl, 146));
      // Id 152 (MqttClientFactory) is wired before 151 (EventsRepository from
      // provideMqttEventsProvider).
      this.mqttClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MqttClientFactory>(singletonCImpl, 152));
      this.provideMqttEventsProvider = DoubleCheck.provider(new SwitchingProvider<EventsRepository>(singletonCImpl, 151));
      this.webviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
      this.provideIAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IAuthenticationService>(singletonCImpl, 154));
      // Ids 153 through 165 follow in plain numeric order.
      this.eventPublisherProvider = DoubleCheck.provider(new SwitchingProvider<EventPublisher>(singletonCImpl, 155));
      this.iceSystemServiceProvider = DoubleCheck.provider(new SwitchingProvider<IceSystemService>(singletonCImpl, 156));
      this.provideImportantInformationServiceApi$mytrips_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ImportantInformationApi>(singletonCImpl, 157));
      this.provideJoinSkywardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JoinSkywardsRepository>(singletonCImpl, 158));
      this.provideStringProvider = DoubleCheck.provider(new SwitchingProvider<StringProvider>(singletonCImpl, 159));
      this.moviesPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoviesPlaylistRepository>(singletonCImpl, 160));
      this.passengerAndCabinClassTextUtilProvider = DoubleCheck.provider(new SwitchingProvider<PassengerAndCabinClassTextUtil>(singletonCImpl, 161));
      this.transformToNativeSearchParamUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 162));
      this.getOperationalMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetOperationalMessageUseCase>(singletonCImpl, 163));
      this.provideNewBoardingPassServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<NewBoardingPassServiceApi>(singletonCImpl, 164));
      this.getToCityAirportsCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetToCityAirportsCodeUseCase>(singletonCImpl, 165));
      // Ids 167 (PromotionalCodeApi) and 168 (PromotionalCodeEksApi) are both wired before 166
      // (PromotionalCodeRepository).
      this.providePromotionalCodeServiceApi$book_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeApi>(singletonCImpl, 167));
      this.providePromotionalCodeServiceEksApi$book_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeEksApi>(singletonCImpl, 168));
      this.promotionalCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionalCodeRepository>(singletonCImpl, 166));
      // Ids 169 through 177 run in sequence to the end of the method. Id 177 is the highest one
      // assigned here.
      this.provideSingleDataProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleDataProviderFactory>(singletonCImpl, 169));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 170));
      this.providesPackageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 171));
      this.providesDisplayMetricsUtilityProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 172));
      this.upgradeUsecaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 173));
      this.wineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 174));
      this.provideIceNotificationInfoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IceNotificationInfoFactory>(singletonCImpl, 175));
      // The Gson instance cached here comes from the push-specific binding (id 176). It is a
      // separate object from any other Gson binding the component exposes.
      this.providePushGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 176));
      this.provideCityNameProvider = DoubleCheck.provider(new SwitchingProvider<CityNameProvider>(singletonCImpl, 177));
    }

    @Override
    public void injectEmiratesApplication(EmiratesApplication emiratesApplication) {
      injectEmiratesApplication2(emiratesApplication);
    }

    @Override
    public ConnectivityUtil provideConnectivityUtil() {
      return provideConnectivityUtilProvider.get();
    }

    @Override
    public OfflineSnackBarBuilder provideOfflineSnackBarBuilder() {
      // No stored provider here: every call asks the module factory for a new builder. It uses the
      // module instance plus the current TranslationProvider, the same one
      // provideTranslationProvider() returns.
      return OfflineSnackBarModule_ProvideSnackBarBuilderFactory.provideSnackBarBuilder(offlineSnackBarModule, provideTranslationProvider.get());
    }

    @Override
    public FragmentTransactionManager provideFragmentTransactionManager() {
      return provideFragmentTransactionManagerProvider.get();
    }

    @Override
    public AnalyticFacade provideAnalyticsFacade() {
      return provideAnalyticsFacadeProvider.get();
    }

    @Override
    public AnalyticsHelper provideAnalyticsHelper() {
      // Built per call from four stored providers in a fixed argument order: repository,
      // FirebaseAnalytics, context, facade. The facade is the same provider behind
      // provideAnalyticsFacade().
      return AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory.provideAnalyticsHelper(analyticsRepositoryModule, provideAnalyticsRepository$datalayer_productionReleaseProvider.get(), provideFirebaseAnalyticsProvider.get(), provideAnalyticsContextProvider.get(), provideAnalyticsFacadeProvider.get());
    }

    @Override
    public ErrorRepository provideErrorRepository() {
      return provideErrorRepositoryProvider.get();
    }

    @Override
    public TranslationContentProvider provideTranslationContentProvider() {
      // The TranslationContentProvider binding is served by the provideTridionContentProvider
      // field, whose name differs from the accessor.
      return provideTridionContentProvider.get();
    }

    @Override
    public TranslationProvider provideTranslationProvider() {
      return provideTranslationProvider.get();
    }

    @Override
    public NetworkStateProvider provideNetworkStateProvider() {
      return provideNetworkStatusProvider.get();
    }

    @Override
    public SessionStorage provideSessionStorage() {
      return providesSessionStorageProvider.get();
    }

    @Override
    public IEmiratesNetworkLayer provideEmiratesNetworkLayer() {
      return provideEmiratesNetworkLayerProvider.get();
    }

    @Override
    public Scheduler provideMainThreadScheduler() {
      // Not cached in this class; each call goes through the RxModule factory.
      return RxModule_MainThreadSchedulerFactory.mainThreadScheduler(rxModule);
    }

    @Override
    public SkywardsPassports provideSkywardsPassports() {
      return provideSkywardsPassportsProvider.get();
    }

    @Override
    public AkamaiService provideAkamaiService() {
      return providesAkamaiServiceProvider.get();
    }

    @Override
    public ConfigurationsRepository provideConfigurationsRepository() {
      return provideConfigurationsRepositoryProvider.get();
    }

    @Override
    public DevFeatureToggleManager provideDevFeatureToggleManager() {
      // Evaluated per call, reading the current GlobalAppConfig and GoogleApiUtils providers each
      // time.
      return ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory.provideDevFeatureToggleManager$Emirates_productionRelease(configurationsManagersModule, provideGlobalAppConfigProvider.get(), provideGoogleApiUtilsProvider.get());
    }

    @Override
    public MeasurementProvider provideMeasurementProvider() {
      return provideMobileMeasurementProvider.get();
    }

    @Override
    public LoyaltyApi provideLoyaltyApi() {
      // A LoyaltyApi is assembled on each call from the same network-layer and session-storage
      // providers the component exposes separately.
      return EmiratesModule_ProvideLoyaltyApiFactory.provideLoyaltyApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Delegates to the module on every call; this class keeps no dispatcher field.
      return CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(coroutineDispatchersModule);
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
      return providesSharedPreferencesProvider.get();
    }

    @Override
    public ConsentManager provideConsentManager() {
      return consentManagerImpl();
    }

    @Override
    public DeferredDeeplinkRepository provideDeferredDeeplinkRepository() {
      // The DeferredDeeplinkRepository binding is satisfied by the DeferredDeeplinkPreferences
      // provider, so both types resolve to what that one provider returns.
      return deferredDeeplinkPreferencesProvider.get();
    }

    @Override
    public OnboardingUtil provideOnboadingUtil() {
      return onboardingUtilProvider.get();
    }

    @Override
    public Monitoring getMonitoring() {
      // The Monitoring binding comes from the providesAppDynamicsMonitoringProvider field.
      return providesAppDynamicsMonitoringProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Nothing is contributed to this set, so it is always empty and no entry ever asks to
      // disable the fragment getContext fix.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each sharing this singleton instance as its parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same as above: a fresh builder per call, parented to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Assigns every injected member of the application. Each get() resolves that binding now, so
     * any failure in a provider surfaces during application injection. The use case and shortcut
     * helper come from methods on this class rather than stored provider fields. The instance is
     * returned unchanged; the public entry point ignores it.
     */
    private EmiratesApplication injectEmiratesApplication2(EmiratesApplication instance) {
      EmiratesApplication_MembersInjector.injectTranslationProvider(instance, provideTranslationProvider.get());
      EmiratesApplication_MembersInjector.injectItemsListTranslationProvider(instance, providesItemsListTranslationProvider.get());
      EmiratesApplication_MembersInjector.injectTripsMetaDataHelper(instance, provideTripsMetaDataHelperProvider.get());
      EmiratesApplication_MembersInjector.injectTridionTripsUtils(instance, providesTridionTripsUtilsProvider.get());
      EmiratesApplication_MembersInjector.injectBoxeverHelper(instance, providesBoxeverHelperProvider.get());
      EmiratesApplication_MembersInjector.injectPushNotificationDao(instance, providesProductDaoProvider.get());
      EmiratesApplication_MembersInjector.injectObservabilityFacade(instance, observabilityFacadeImplProvider.get());
      // The config injected here comes from the same provider that
      // provideDevFeatureToggleManager() reads.
      EmiratesApplication_MembersInjector.injectConfig(instance, provideGlobalAppConfigProvider.get());
      EmiratesApplication_MembersInjector.injectUpdateLanguageConfigurationUseCase(instance, updateLanguageConfigurationUseCase());
      EmiratesApplication_MembersInjector.injectTypefaceHelper(instance, provideTypefaceHelperProvider.get());
      EmiratesApplication_MembersInjector.injectShortcutHelper(instance, shortcutHelper());
      EmiratesApplication_MembersInjector.injectWorkerConfiguration(instance, providesWorkerConfigurationProvider.get());
      EmiratesApplication_MembersInjector.injectNotificationConfig(instance, provideNotificationConfigProvider.get());
      EmiratesApplication_MembersInjector.injectSwrveLifecycle(instance, provideSwrveLifecycleProvider.get());
      // Uses the same provider field as provideAkamaiService(), so the application and component
      // callers draw from one source.
      EmiratesApplication_MembersInjector.injectAkamaiService(instance, providesAkamaiServiceProvider.get());
      return instance;
    }

    /**
     * Provider that keeps a reference to the owning component and an int id. The id says which
     * binding this provider stands for.
     *
     * A single provider class serves every binding of this component, and the integer id picks
     * which one. Renumbering a case without updating the provider built with that id sends callers
     * to a different binding.
     *
     * One provider class serves many bindings: the id picks which dependency get1 builds. This
     * avoids a separate class per binding.
     *
     * A single class serves many bindings: the fixed id alone decides which object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      /**
       * Every case reads modules and other providers through this reference, so this provider is
       * only usable once those fields on the component have been set.
       *
       * Every case reads its modules and other providers through this reference, so all instances
       * built here draw on the same component state.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get0. It is fixed when the provider is built.
       *
       * Fixed when the provider is created and never changed. It must match a case below, or get1
       * ends in the default branch.
       *
       * Set once per provider and never changed, so each provider instance always yields the same
       * binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for this provider's id. The cast to T is unchecked, so the id must be
       * paired with a provider field whose declared type matches the value its case returns.
       * Otherwise the mismatch shows up later as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          // The translation provider needs both the resource bundle store (case 1) and the
          // translator (case 5). Case 1 in turn needs the simple storage factory (case 2), which
          // needs the JSON instance (case 4). Asking for case 0 can therefore build that whole
          // chain first.
          return (T) TranslationModule_ProvideTranslationProviderFactory.provideTranslationProvider(singletonCImpl.translationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceBundleResponseStoreProvider.get(), singletonCImpl.provideTranslatorProvider.get());

          case 1:
          return (T) TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory.provideResourceBundleResponseStore(singletonCImpl.translationRepositoryModule, singletonCImpl.provideSimpleStorageFactoryProvider.get());

          case 2:
          // The Tridion database DAO comes from a helper method and the JSON instance from case 4.
          return (T) SimpleStorageModule_ProvideSimpleStorageFactoryFactory.provideSimpleStorageFactory(singletonCImpl.simpleStorageModule, singletonCImpl.tridionDatabaseDAO(), singletonCImpl.providesJsonProvider.get());

          case 3:
          return (T) SimpleStorageModule_ProvideTridionDBHelperFactory.provideTridionDBHelper(singletonCImpl.simpleStorageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4:
          return (T) AppModule_ProvidesJsonFactory.providesJson(singletonCImpl.appModule);

          case 5:
          return (T) TranslationModule_ProvideTranslatorFactory.provideTranslator(singletonCImpl.translationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.translationDao());

          case 6:
          return (T) EmiratesModule_ProvidesItemsListTranslationProviderFactory.providesItemsListTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 7: // com.dalrobex.translation.store.TridionResponseStore
          // This store reads the same simple storage factory (case 2) that the resource bundle
          // store and the fly metadata repository (case 50) use.
          return (T) new TridionResponseStore(singletonCImpl.provideSimpleStorageFactoryProvider.get(), singletonCImpl.provideTranslationStorageProvider.get());

          case 8:
          return (T) TranslationStorageModule_ProvideTranslationStorageFactory.provideTranslationStorage(singletonCImpl.translationStorageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9:
          // The metadata helper needs the translation provider (case 0), so it triggers the
          // translation chain the first time it is built.
          return (T) EmiratesModule_ProvideTripsMetaDataHelperFactory.provideTripsMetaDataHelper(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.getTripsMetaDataUseCase());

          case 10:
          return (T) EmiratesModule_ProvidesSessionStorageFactory.providesSessionStorage(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 11:
          // The global app config is read by most other cases. It depends on shared preferences
          // (case 12) and on an app utility obtained by a direct static call.
          return (T) EmiratesModule_ProvideGlobalAppConfigFactory.provideGlobalAppConfig(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule));

          case 12:
          return (T) EmiratesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          // The arguments are passed in the exact order of the module method's parameters. Eleven
          // values go in, among them the token authenticator (case 29) and the session handler
          // reached through the web services configuration (cases 14 and 15). Moving an argument
          // changes which value lands in which parameter, and same-typed parameters would not be
          // caught.
          return (T) EmiratesModule_ProvideEmiratesNetworkLayerFactory.provideEmiratesNetworkLayer(singletonCImpl.emiratesModule, singletonCImpl.providesWebServicesConfigurationProvider.get(), singletonCImpl.providesAppDynamicsMonitoringProvider.get(), singletonCImpl.observabilityFacadeImplProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideQuantumMetricNetworkInterceptorWrapperProvider.get(), SwrveModule_ProvideSwrveUserIdProviderFactory.provideSwrveUserIdProvider(singletonCImpl.swrveModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.chuckerInterceptorProvider(), singletonCImpl.providesJsonProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get());

          case 14:
          // The web services configuration depends on the session handler. Building the network
          // layer therefore also builds the session handler, its cache DAO, the session storage
          // and the device token services.
          return (T) EmiratesModule_ProvidesWebServicesConfigurationFactory.providesWebServicesConfiguration(singletonCImpl.emiratesModule, singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 15:
          // The session handler also takes the observability facade (case 19). That facade gathers
          // six sets of reporters and the application scope, so creating a session handler pulls
          // in the whole observability setup.
          return (T) EmiratesModule_ProvidesSessionHandlerFactory.providesSessionHandler(singletonCImpl.emiratesModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.securityEncryptionService(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.observabilityFacadeImplProvider.get(), singletonCImpl.providesDeviceTokenServicesProvider.get());

          case 16:
          return (T) EmiratesModule_ProvidesCacheDAOFactory.providesCacheDAO(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDBHelperProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 17:
          // This DB helper is read by both the cache DAO (case 16) and the EK database (case 80)
          // through one provider field.
          return (T) EmiratesModule_ProvideDBHelperFactory.provideDBHelper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18:
          return (T) EmiratesModule_ProvidesDeviceTokenServicesFactory.providesDeviceTokenServices(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.dalrobex.observability.ObservabilityFacadeImpl
          // The argument order must stay in line with the constructor: startup, request events,
          // web view state, session identity, session attributes, errors, then the scope. The six
          // sets come from helper methods on the component, not from provider fields.
          return (T) new ObservabilityFacadeImpl(singletonCImpl.setOfObservabilityStartup(), singletonCImpl.setOfRequestEventReporter(), singletonCImpl.setOfWebViewStateReporter(), singletonCImpl.setOfSessionIdentityReporter(), singletonCImpl.setOfSessionAttributesReporter(), singletonCImpl.setOfErrorReporter(), singletonCImpl.applicationScopeProvider.get());

          case 20: // com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter
          // The adapter reads the same Google API utils provider (case 21) that the monitoring
          // binding (case 25) uses.
          return (T) new DynatraceObservabilityAdapter(singletonCImpl.provideGoogleApiUtilsProvider.get(), singletonCImpl.provideDynatraceClientProvider.get(), singletonCImpl.providesDeviceTokenServicesProvider.get());

          case 21:
          return (T) EmiratesModule_ProvideGoogleApiUtilsFactory.provideGoogleApiUtils(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideGoogleApiAvailabilityProvider.get());

          case 22:
          return (T) EmiratesModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(singletonCImpl.emiratesModule);

          case 23:
          // The client factory is called with no module instance, unlike most cases here.
          return (T) DynatraceClientModule_ProvideDynatraceClientFactory.provideDynatraceClient();

          case 24:
          // The application scope is given the IO dispatcher from the same module. Work launched
          // in this scope is therefore dispatched on that dispatcher, not the main thread.
          return (T) CoroutineDispatchersModule_ApplicationScopeFactory.applicationScope(singletonCImpl.coroutineDispatchersModule, CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));

          case 25:
          return (T) MonitoringModule_ProvidesAppDynamicsMonitoringFactory.providesAppDynamicsMonitoring(singletonCImpl.monitoringModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideGoogleApiUtilsProvider.get());

          case 26:
          return (T) GsonModule_ProvideGsonFactory.provideGson(singletonCImpl.gsonModule);

          case 27:
          // The IO scheduler comes from a direct static call on the Rx module each time. The
          // update provider is read from case 28.
          return (T) EmiratesModule_ProvideQuantumMetricNetworkInterceptorWrapperFactory.provideQuantumMetricNetworkInterceptorWrapper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideUpdateProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 28:
          return (T) EmiratesModule_ProvideUpdateProviderFactory.provideUpdateProvider(singletonCImpl.emiratesModule);

          case 29: // com.dalrobex.network.TokenAuthenticator
          // The authenticator receives the IO dispatcher directly from the module method on each
          // build, not through a provider field. The authentication repository, the remember-me
          // service and the force-logout publisher are read from providers.
          return (T) new TokenAuthenticator(singletonCImpl.provideAuthenticationRepositoryProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideForceLogoutPublisherProvider.get());

          case 30:
          // The remember-me service here is read from the same provider field (case 32) as the
          // token authenticator and the user repository (case 56).
          return (T) AuthenticationModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(singletonCImpl.authenticationModule, singletonCImpl.providesAkamaiServiceProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.reAuthenticationApi());

          case 31:
          return (T) AkamaiServiceModule_ProvidesAkamaiServiceFactory.providesAkamaiService(singletonCImpl.akamaiServiceModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32:
          // The remember-me service takes the shared preferences, the account manager (case 33),
          // the context and the security encryption service, in that order.
          return (T) EmiratesModule_ProvidesRememberMeServiceFactory.providesRememberMeService(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesAccountManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.securityEncryptionService());

          case 33:
          return (T) EmiratesModule_ProvidesAccountManagerFactory.providesAccountManager(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34:
          return (T) EmiratesModule_ProvideForceLogoutPublisherFactory.provideForceLogoutPublisher(singletonCImpl.emiratesModule);

          case 35:
          // The trips utils take five translation sources in this order: general, locations,
          // skywards, items list and metadata helper.
          return (T) EmiratesModule_ProvidesTridionTripsUtilsFactory.providesTridionTripsUtils(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesSkywardsTranslationProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get());

          case 36:
          return (T) EmiratesModule_ProvidesLocationsTranslationProviderFactory.providesLocationsTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 37:
          return (T) EmiratesModule_ProvidesSkywardsTranslationProviderFactory.providesSkywardsTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get(), singletonCImpl.retrieveSkywardsMetaDataUseCase());

          case 38:
          // The helper receives eight arguments in module order. The Boxever API and the consent
          // manager come from helper methods, and the DAO, connectivity util and update provider
          // come from provider fields.
          return (T) EmiratesModule_ProvidesBoxeverHelperFactory.providesBoxeverHelper(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesBoxeverDAOProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.boxeverApi(), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.consentManagerImpl(), singletonCImpl.provideUpdateProvider.get());

          case 39:
          return (T) EmiratesModule_ProvidesBoxeverDAOFactory.providesBoxeverDAO(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          // The connectivity util depends on the network status provider (case 41). It is shared
          // by cases 38, 65 and 71.
          return (T) EmiratesModule_ProvideConnectivityUtilFactory.provideConnectivityUtil(singletonCImpl.emiratesModule, singletonCImpl.provideNetworkStatusProvider.get());

          case 41:
          return (T) EmiratesModule_ProvideNetworkStatusProviderFactory.provideNetworkStatusProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          return (T) EmiratesModule_ProvideOTPublishersHeadlessSDKFactory.provideOTPublishersHeadlessSDK(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43:
          return (T) EmiratesModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44:
          return (T) PushNotificationDatabaseModule_ProvidesProductDaoFactory.providesProductDao(singletonCImpl.pushNotificationDatabaseModule, singletonCImpl.getPushNotificationDatabaseProvider.get());

          case 45:
          // The push notification database needs the migrations factory (case 46) and the
          // encrypting type converter (case 47) before it can be opened.
          return (T) PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory.getPushNotificationDatabase(singletonCImpl.pushNotificationDatabaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMigrationsFactoryProvider.get(), singletonCImpl.provideEncryptFieldTypeConverterProvider.get());

          case 46:
          return (T) PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory.provideMigrationsFactory(singletonCImpl.pushNotificationDatabaseModule);

          case 47:
          // The encrypting type converter is read by both the push notification database (case 45)
          // and the skywards database (case 93) through the same provider field.
          return (T) EmiratesModule_ProvideEncryptFieldTypeConverterFactory.provideEncryptFieldTypeConverter(singletonCImpl.emiratesModule, singletonCImpl.securityEncryptionService());

          case 48:
          return (T) EmiratesModule_ProvidesOfficesTranslationProviderFactory.providesOfficesTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.providesChauffeurTranslationProvider.get());

          case 49:
          // The chauffeur translation provider builds its update use case through a helper method
          // and also reads the Tridion response store (case 7). The offices provider (case 48)
          // only receives this result.
          return (T) EmiratesModule_ProvidesChauffeurTranslationProviderFactory.providesChauffeurTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.updateFlyMetaDataUseCase(), singletonCImpl.tridionResponseStoreProvider.get());

          case 50: // com.dalrobex.translation.repository.FlyMetaDataRepository
          return (T) new FlyMetaDataRepository(singletonCImpl.provideSimpleStorageFactoryProvider.get());

          case 51: // com.dalrobex.more.language.repository.RegionalSettingsRepository
          // The regional settings repository needs the analytics facade (case 53), so asking for
          // it builds the whole analytics chain described there.
          return (T) new RegionalSettingsRepository(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesCountryLangaugeProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get());

          case 52:
          return (T) EmiratesModule_ProvidesCountryLangaugeProviderFactory.providesCountryLangaugeProvider(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.tridionResponseStoreProvider.get());

          case 53:
          // The analytics facade pulls in five trackers and repositories. These cover the Firebase
          // tracker (case 54), the user repository through the analytics context (cases 55 and
          // 56), the configurations repository through case 58, and the helper from case 38.
          // Building the facade can therefore touch the session handler and the network-free
          // storage layers.
          return (T) EmiratesModule_ProvideAnalyticsFacadeFactory.provideAnalyticsFacade(singletonCImpl.emiratesModule, singletonCImpl.provideFirebaseAnalyticsTrackerProvider.get(), singletonCImpl.provideAnalyticsRepository$datalayer_productionReleaseProvider.get(), singletonCImpl.provideFirebaseRepositoryProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get(), singletonCImpl.provideSwrveAnalyticsProvider.get());

          case 54:
          // The dev feature toggle manager comes from a helper method on the component, not a
          // provider field.
          return (T) EmiratesModule_ProvideFirebaseAnalyticsTrackerFactory.provideFirebaseAnalyticsTracker(singletonCImpl.emiratesModule, singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.provideAnalyticsContextProvider.get());

          case 55:
          return (T) EmiratesModule_ProvideAnalyticsContextFactory.provideAnalyticsContext(singletonCImpl.emiratesModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 56:
          return (T) UserModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.userModule, singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 57:
          return (T) AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory.provideAnalyticsRepository$datalayer_productionRelease(singletonCImpl.analyticsRepositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 58:
          return (T) EmiratesModule_ProvideFirebaseRepositoryFactory.provideFirebaseRepository(singletonCImpl.emiratesModule, singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 59:
          // The configurations repository gets its support service API from a helper method, the
          // same source used by the device register repository (case 87) and the URL configuration
          // repository (case 97).
          return (T) ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory.provideConfigurationsRepository(singletonCImpl.configurationsRepositoryModule, singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.supportServiceApi(), singletonCImpl.provideDevFeatureToggleManager(), singletonCImpl.provideUpdateProvider.get());

          case 60:
          // The SDK proxy is obtained through a direct static call on the module each time it is
          // needed here and in case 82, not through a provider field.
          return (T) EmiratesModule_ProvideSwrveAnalyticsFactory.provideSwrveAnalytics(singletonCImpl.emiratesModule, singletonCImpl.provideSwrveRepository$datalayer_productionReleaseProvider.get(), SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(singletonCImpl.swrveModule));

          case 61:
          return (T) SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory.provideSwrveRepository$datalayer_productionRelease(singletonCImpl.swrveRepositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 62:
          return (T) UiCommonModule_ProvideTypefaceHelperFactory.provideTypefaceHelper(singletonCImpl.uiCommonModule);

          case 63:
          // The worker configuration wraps the delegating worker factory (case 64), and case 64
          // builds its delegate from the component's workerFactory() method.
          return (T) WorkManagerModule_ProvidesWorkerConfigurationFactory.providesWorkerConfiguration(singletonCImpl.workManagerModule, singletonCImpl.providesDelegatingWorkerFactoryProvider.get());

          case 64:
          return (T) WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory.providesDelegatingWorkerFactory(singletonCImpl.workManagerModule, singletonCImpl.workerFactory());

          case 65:
          // The repository takes sixteen dependencies in constructor order. Four of them are
          // service APIs built from the same session storage and network layer (cases 66 to 69).
          // The cache factory (case 72) is passed both directly and inside the flowable data
          // provider factory (case 71).
          return (T) new NewMyTripsRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideEksFoodAndBeverageServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideEksBaggageTrackerApiProvider.get(), singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.flowableDataProviderFactoryProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.serverCacheRepositoryProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConnectivityUtilProvider.get(), singletonCImpl.providesFFPInMemoryCacheProvider.get(), singletonCImpl.requestIdGeneratorProvider.get());

          case 66:
          // Cases 66 to 69 take the session storage first and then the network layer.
          return (T) NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory.provideEksOlciServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 67:
          return (T) NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory.provideMyTripsServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 68:
          return (T) NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory.provideEksMyTripsServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 69:
          return (T) NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory.provideEksFoodAndBeverageServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 70:
          // The baggage tracker factory takes the network layer first and the session storage
          // second, the reverse of cases 66 to 69, and is called with no module instance.
          return (T) BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory.provideEksBaggageTrackerApi(singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 71: // com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory
          return (T) new FlowableDataProviderFactory(singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());

          case 72:
          // Two cache factories share the same cache DAO provider. This one serializes with Gson
          // (case 26), and the JSON cache factory below uses the JSON instance (case 4).
          return (T) CacheModule_ProvideCacheFactoryFactory.provideCacheFactory(singletonCImpl.cacheModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 73:
          return (T) CacheModule_ProvideJsonCacheFactoryFactory.provideJsonCacheFactory(singletonCImpl.cacheModule, singletonCImpl.providesCacheDAOProvider.get(), singletonCImpl.providesJsonProvider.get());

          case 74:
          return (T) new ServerCacheRepository(singletonCImpl.providesServerCacheApiProvider.get());

          case 75:
          return (T) ServerCacheModule_ProvidesServerCacheApiFactory.providesServerCacheApi(singletonCImpl.serverCacheModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 76:
          return (T) TripsFFPModule_ProvidesFFPInMemoryCacheFactory.providesFFPInMemoryCache(singletonCImpl.tripsFFPModule);

          case 77:
          return (T) new RequestIdGenerator(singletonCImpl.provideGlobalAppConfigProvider.get());

          case 78:
          return (T) EmiratesModule_ProvidesStreamDataProviderFactoryFactory.providesStreamDataProviderFactory(singletonCImpl.emiratesModule, singletonCImpl.providesRoomCacheDaoProvider.get());

          case 79:
          return (T) NewCacheModule_ProvidesRoomCacheDaoFactory.providesRoomCacheDao(singletonCImpl.newCacheModule, singletonCImpl.providesEkDatabaseProvider.get());

          case 80:
          return (T) NewCacheModule_ProvidesEkDatabaseFactory.providesEkDatabase(singletonCImpl.newCacheModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDBHelperProvider.get());

          case 81:
          return (T) EmiratesModule_ProvideNotificationConfigFactory.provideNotificationConfig(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82:
          // The lifecycle binding needs the push notification listener (case 83), which needs the
          // interceptor provider (case 84), the notification repository (case 85) and finally the
          // product DAO (case 44) over the push notification database (case 45).
          return (T) SwrveModule_ProvideSwrveLifecycleFactory.provideSwrveLifecycle(singletonCImpl.swrveModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSwrvePushNotificationListenerProvider.get(), SwrveModule_ProvideSwrveSdkProxyFactory.provideSwrveSdkProxy(singletonCImpl.swrveModule), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 83:
          return (T) SwrveModule_ProvideSwrvePushNotificationListenerFactory.provideSwrvePushNotificationListener(singletonCImpl.swrveModule, singletonCImpl.swrveInterceptorProvider.get());

          case 84:
          return (T) new SwrveInterceptorProvider(singletonCImpl.provideNotificationRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));

          case 85:
          return (T) PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.pushNotificationDatabaseModule, singletonCImpl.providesProductDaoProvider.get());

          case 86:
          // The schedulers are passed in a fixed order, single-thread first and main-thread
          // second. Swapping them would still satisfy the types but would run the work on the
          // wrong threads.
          return (T) EmiratesModule_ProvidesPushNotificationUtilitiesFactory.providesPushNotificationUtilities(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.deviceRegisterUseCase(), RxModule_SingleThreadSchedulerFactory.singleThreadScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

          case 87: // com.dalrobex.base.device.repository.DeviceRegisterRepository
          return (T) new DeviceRegisterRepository(singletonCImpl.supportServiceApi());

          case 88:
          return (T) UtilitiesModule_ProvideFragmentTransactionManagerFactory.provideFragmentTransactionManager(singletonCImpl.utilitiesModule);

          case 89:
          return (T) EmiratesModule_ProvideErrorRepositoryFactory.provideErrorRepository(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get());

          case 90:
          return (T) EmiratesModule_ProvideTridionContentProviderFactory.provideTridionContentProvider(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideTripsMetaDataHelperProvider.get());

          case 91:
          return (T) EmiratesModule_ProvideSkywardsPassportsFactory.provideSkywardsPassports(singletonCImpl.emiratesModule, singletonCImpl.skywardsProfileRepoProvider.get());

          case 92: // com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
          // The profile repository needs the skywards database (case 93), a loyalty API from a
          // helper method, the configurations repository and the session handler.
          return (T) new SkywardsProfileRepo(singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get());

          case 93:
          return (T) EmiratesModule_ProvideSkywardsDatabaseFactory.provideSkywardsDatabase(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEncryptFieldTypeConverterProvider.get());

          case 94:
          // The MMP binding takes seven arguments, with the IO scheduler and the IP country
          // repository coming last. The analytics helper and the IP country repository come from
          // helper methods.
          return (T) MobileMeasurementModule_ProvideMobileMeasurementFactory.provideMobileMeasurement(singletonCImpl.mobileMeasurementModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.deferredDeeplinkPreferencesProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.ipCountryRepository());

          case 95: // com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences
          return (T) new DeferredDeeplinkPreferences(singletonCImpl.providesSharedPreferencesProvider.get());

          case 96: // com.dalrobex.base.utils.OnboardingUtil
          // The onboarding util shares the consent manager helper method with case 38.
          return (T) new OnboardingUtil(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.consentManagerImpl());

          case 97:
          return (T) ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory.provideConfigurationUrlsRepository(singletonCImpl.configurationsRepositoryModule, singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.supportServiceApi());

          case 98:
          // The URI builder is created by a direct static call, then passed to the validator
          // together with the context.
          return (T) EmiratesModule_ProvidesUrlValidatorFactory.providesUrlValidator(singletonCImpl.emiratesModule, EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 99:
          return (T) EmiratesModule_ProvidesDeepLinkHandlerFactory.providesDeepLinkHandler(singletonCImpl.emiratesModule);

          // Any id outside 0 to 99 ends here and throws AssertionError carrying the id. A
          // misnumbered provider therefore fails on its first call instead of quietly returning an
          // object of the wrong type.
          default: throw new AssertionError(id);
        }
      }

      // Builds the dependency bound to ids 100 to 177.
      @SuppressWarnings("unchecked")
      private T get1() {
        // Each call runs its case again and builds a new object. Nothing here caches the result.
        // Any sharing of one instance comes from the provider fields the cases read.
        switch (id) {
          case 100:
          // The (T) casts are unchecked because of erasure. If an id is paired with the wrong T,
          // nothing fails here; a ClassCastException appears later where the caller uses the
          // value.
          return (T) EmiratesModule_ProvidesDeepLinkHelperFactory.providesDeepLinkHelper(singletonCImpl.emiratesModule, singletonCImpl.providesSessionHandlerProvider.get());

          case 101:
          // Hilt's application context, not an activity, so the instance this builds does not tie
          // itself to a screen's lifetime.
          return (T) AppModule_ProvideSplitInstallManagerFactory.provideSplitInstallManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 102:
          return (T) MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory.provideDeferredDeeplinkHandler(singletonCImpl.mobileMeasurementModule, singletonCImpl.deferredDeeplinkPreferencesProvider.get());

          case 103:
          return (T) NavigationModule_ProvidesNavigationFactory.providesNavigation(singletonCImpl.navigationModule);

          case 104:
          return (T) AppModule_ProvideDrawableProviderFactory.provideDrawableProvider(singletonCImpl.appModule);

          case 105:
          return (T) EmiratesModule_ProvideAsianDateFormatterFactory.provideAsianDateFormatter(singletonCImpl.emiratesModule);

          case 106:
          // Arguments are resolved left to right. Each provider's get() runs before the use case
          // exists, so any failure while building them surfaces here.
          return (T) EmiratesModule_ProvideConsentUseCaseFactory.provideConsentUseCase(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.notificationManagerWrapper(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider2.get());

          case 107:
          // The IO scheduler comes straight from the module factory, not from a stored provider
          // field.
          return (T) EmiratesModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.emiratesModule, singletonCImpl.supportServiceApi(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.providesSharedPreferencesProvider.get());

          case 108:
          return (T) EmiratesModule_ProvideBaggageAllowanceUtilityFactory.provideBaggageAllowanceUtility(singletonCImpl.emiratesModule, singletonCImpl.provideTranslationProvider.get());

          case 109:
          // This factory takes session storage before the network layer. Cases 140 and 164 take
          // them the other way round, so copy the argument order from the target factory, not from
          // a neighbouring case.
          return (T) NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory.provideEksChauffeurDriveService$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 110:
          // Both APIs come from provider fields. Helper methods such as eksLocationSearchService()
          // are called directly on every construction instead.
          return (T) new LocationSearchRepository(singletonCImpl.eksLocationSearchService(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 111:
          return (T) EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory.provideSkywardMilesUpdatePublisher(singletonCImpl.emiratesModule);

          case 112:
          // Fifteen arguments passed by position; their order must follow the constructor's
          // parameter list. skywardsServicesApi(), openSkywardsServicesApi() and
          // provideLoyaltyApi() are method calls, run anew each time this case runs. The rest go
          // through provider fields.
          return (T) new SkywardsServicesRepository(singletonCImpl.skywardsServicesApi(), singletonCImpl.openSkywardsServicesApi(), singletonCImpl.provideCacheFactoryProvider.get(), singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.providesSessionHandlerProvider.get(), singletonCImpl.providesAkamaiServiceProvider.get(), singletonCImpl.flowableDataProviderFactoryProvider.get(), singletonCImpl.flowableJsonDataProviderFactoryProvider.get(), singletonCImpl.provideMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.requestIdGeneratorProvider.get(), singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.provideEKsAuthenticationApiProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 113:
          // Reuses the same JSON cache provider as case 112, plus connectivity state.
          return (T) new FlowableJsonDataProviderFactory(singletonCImpl.provideJsonCacheFactoryProvider.get(), singletonCImpl.provideConnectivityUtilProvider.get());

          case 114:
          return (T) OpenServicesModule_ProvideEKsAuthenticationApiFactory.provideEKsAuthenticationApi(singletonCImpl.openServicesModule2, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 115:
          return (T) NavigationModule_ProvidesNavigationFromBookingFactory.providesNavigationFromBooking(singletonCImpl.navigationModule);

          case 116:
          // Only two service APIs. Unlike case 112, no session handler or cache factory is
          // involved.
          return (T) new MyTripsRepository(singletonCImpl.provideMyTripsServicesApiProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 117:
          return (T) MyTripsServicesModule_ProvideMyTripsServicesApiFactory.provideMyTripsServicesApi(singletonCImpl.myTripsServicesModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 118:
          return (T) EmiratesModule_ProvideAvatarPlaceholderManagerImplFactory.provideAvatarPlaceholderManagerImpl(singletonCImpl.emiratesModule);

          case 119:
          // Formatting depends on typeface data, so it pulls the typeface helper provider.
          return (T) EmiratesModule_ProvidesTripPathFormatterFactory.providesTripPathFormatter(singletonCImpl.emiratesModule, singletonCImpl.provideTypefaceHelperProvider.get());

          case 120:
          return (T) EmiratesModule_ProvideSkywardsTabIndexSelectorFactory.provideSkywardsTabIndexSelector(singletonCImpl.emiratesModule);

          case 121:
          // stationsApi() and stationsEksApi() are built on each call. Preferences, configuration
          // and Gson come from provider fields.
          return (T) new StationsRepository(singletonCImpl.stationsApi(), singletonCImpl.stationsEksApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 122:
          return (T) EmiratesModule_ProvidesEmiratesLocationProviderFactory.providesEmiratesLocationProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 123:
          // Loyalty API is built directly here, as in case 112. The disk source comes through its
          // own provider field, which case 124 builds from the application context.
          return (T) EmiratesModule_ProvideProfileImageRepositoryFactory.provideProfileImageRepository(singletonCImpl.emiratesModule, singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.providesProfileImageDiskSourceProvider.get(), singletonCImpl.provideLoyaltyApi(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 124:
          return (T) EmiratesModule_ProvidesProfileImageDiskSourceFactory.providesProfileImageDiskSource(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 125:
          // Ten persistence objects are fetched straight from the persistence module, one per
          // media kind or link table, plus media metadata. A new SearchResultMapper is created for
          // each data source built, so mappers are never shared between instances from this case.
          return (T) new PanasonicMediaDataSource(PersistenceModule_ProvideMoviesPersistenceFactory.provideMoviesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideCategoriesPersistenceFactory.provideCategoriesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideRootToCategoriesPersistenceFactory.provideRootToCategoriesPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideTvShowsPersistenceFactory.provideTvShowsPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideEpisodePersistenceFactory.provideEpisodePersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideTvShowToEpisodePersistenceFactory.provideTvShowToEpisodePersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideMusicAlbumsPersistenceFactory.provideMusicAlbumsPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideMusicTracksPersistenceFactory.provideMusicTracksPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideAlbumTrackPersistenceFactory.provideAlbumTrackPersistence(singletonCImpl.persistenceModule), PersistenceModule_ProvideGamesPersistenceFactory.provideGamesPersistence(singletonCImpl.persistenceModule), singletonCImpl.mediaMetadataProvider.get(), new SearchResultMapper());

          case 126:
          // Takes in-flight, ground and air metadata, reachability and seat pairing. The in-flight
          // and seat-pairing providers are also read by cases 130, 135 and 156, so they see
          // whatever instances those providers hand out.
          return (T) new MediaMetadata(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideGroundMetaDataProvider.get(), singletonCImpl.provideAirMetaDataProvider.get(), singletonCImpl.reachabilityServiceProvider.get(), singletonCImpl.provideUserSeatPairingProvider.get());

          case 127:
          return (T) PanasonicModule_ProvideInFlightFactory.provideInFlight(singletonCImpl.panasonicModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 128:
          return (T) PanasonicModule_ProvideGroundMetaDataFactory.provideGroundMetaData(singletonCImpl.panasonicModule);

          case 129:
          return (T) PanasonicModule_ProvideAirMetaDataFactory.provideAirMetaData(singletonCImpl.panasonicModule);

          case 130:
          // Reads the same coroutine scope provider as cases 133, 135 and 156. Work launched by
          // these services shares whatever scope that provider returns.
          return (T) new ReachabilityService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 131:
          // Scope built around the dispatcher from CoroutineDispatchersModule's ioDispatcher;
          // nothing else goes into it.
          return (T) DataSourceModule_ProvideCoroutineScopeFactory.provideCoroutineScope(CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));

          case 132:
          // Seat pairing needs the remote service first, so case 133 is reached through
          // iceRemoteServiceProvider while this one is built.
          return (T) PanasonicModule_ProvideUserSeatPairingFactory.provideUserSeatPairing(singletonCImpl.panasonicModule, singletonCImpl.iceRemoteServiceProvider.get());

          case 133:
          return (T) new IceRemoteService(singletonCImpl.provideCoroutineScopeProvider.get());

          case 134:
          return (T) IceNativeSingletonModule_ProvideIceDatabaseFactory.provideIceDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 135:
          return (T) new PanasonicSeatPairDataSource(singletonCImpl.provideUserSeatPairingProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 136:
          // reachabilityDataSource() is called directly, so each repository built here gets a data
          // source built for it.
          return (T) new ReachabilityRepository(singletonCImpl.reachabilityDataSource());

          case 137:
          return (T) EmiratesModule_ProvideBaggageAllowanceTranslationProviderFactory.provideBaggageAllowanceTranslationProvider(singletonCImpl.emiratesModule, singletonCImpl.tridionResponseStoreProvider.get());

          case 138:
          return (T) new GooglePayRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 139:
          // Samsung wallet and OLCI APIs come from provider fields. The OLCI API provider is also
          // read by cases 116, 138 and 141.
          return (T) SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory.provideSamsungWalletRepository$mytrips_productionRelease(singletonCImpl.samsungWalletRepositoryModule, singletonCImpl.provideSamsungWalletApiProvider.get(), singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 140:
          // Network layer before session storage, the reverse of cases 143, 158 and 287.
          return (T) SamsungWalletServiceModule_ProvideSamsungWalletApiFactory.provideSamsungWalletApi(singletonCImpl.samsungWalletServiceModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 141:
          return (T) new UpgradeRepository(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());

          case 142:
          return (T) WorkManagerModule_ProvidesWorkManagerFactory.providesWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 143:
          return (T) new FlightSearchRepository(singletonCImpl.providesSharedPreferencesProvider.get());

          case 144:
          return (T) EmiratesModule_ProvidesDeepLinkRepositoryFactory.providesDeepLinkRepository(singletonCImpl.emiratesModule);

          case 145:
          return (T) new RecentSelectionRepository(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 146:
          // Shares the trust defender provider with case 266. Helper and repository see the same
          // instance only if that provider hands back one.
          return (T) EmiratesModule_ProvideThreatMetrixHelperFactory.provideThreatMetrixHelper(singletonCImpl.emiratesModule, singletonCImpl.provideTrustDefenderProvider.get(), singletonCImpl.provideTrustFinderConfigProvider.get(), singletonCImpl.threatMetrixRepositoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), singletonCImpl.provideConfigurationUrlsRepositoryProvider.get());

          case 147:
          return (T) EmiratesModule_ProvideTrustDefenderFactory.provideTrustDefender(singletonCImpl.emiratesModule);

          case 148:
          // Profiling connections come from case 149 through their provider field, alongside the
          // application context.
          return (T) EmiratesModule_ProvideTrustFinderConfigFactory.provideTrustFinderConfig(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTMXProfilingConnectionsInterfaceProvider.get());

          case 149:
          return (T) EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory.provideTMXProfilingConnectionsInterface(singletonCImpl.emiratesModule);

          case 150:
          return (T) new ThreatMetrixRepository(singletonCImpl.provideTrustDefenderProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 151:
          return (T) EventsModule_ProvideMqttEventsProviderFactory.provideMqttEventsProvider(singletonCImpl.eventsModule, singletonCImpl.mqttClientFactoryProvider.get());

          case 152:
          // Takes the Application object itself, not a plain Context.
          return (T) new MqttClientFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 153:
          return (T) new WebviewRepository(singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 154:
          return (T) EmiratesModule_ProvideIAuthenticationServiceFactory.provideIAuthenticationService(singletonCImpl.emiratesModule, singletonCImpl.authenticationService());

          case 155:
          // No dependencies, so every call gives a new, separate publisher.
          return (T) new EventPublisher();

          case 156:
          return (T) new IceSystemService(singletonCImpl.provideInFlightProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 157:
          return (T) NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory.provideImportantInformationServiceApi$mytrips_productionRelease(singletonCImpl.newMyTripsServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 158:
          return (T) SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory.provideJoinSkywardsRepository(singletonCImpl.skywardsUseCaseModule, singletonCImpl.joinSkywardsServiceApi(), singletonCImpl.providesAkamaiServiceProvider.get());

          case 159:
          return (T) AppModule_ProvideStringProviderFactory.provideStringProvider(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 160:
          // Both arguments come from direct method calls, built fresh for each repository.
          return (T) new MoviesPlaylistRepository(singletonCImpl.moviesPlaylistPersistence(), singletonCImpl.seatPairDataSource());

          case 161:
          return (T) new PassengerAndCabinClassTextUtil(singletonCImpl.provideTranslationProvider.get());

          case 162:
          // No constructor arguments; every call yields a new use case.
          return (T) new TransformToNativeSearchParamUseCase();

          case 163:
          // countryProvider() is called directly each time. Translations and configuration come
          // from provider fields.
          return (T) new GetOperationalMessageUseCase(singletonCImpl.countryProvider(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 164:
          // Network layer before session storage, as in case 140.
          return (T) BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory.provideNewBoardingPassServiceApi(singletonCImpl.boardingPassServiceModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());

          case 165:
          // Depends on the stations repository provider, so building this may run case 121.
          return (T) new GetToCityAirportsCodeUseCase(singletonCImpl.stationsRepositoryProvider.get());

          case 166:
          // Both promotional code APIs (cases 167 and 168) plus configuration go in together.
          return (T) new PromotionalCodeRepository(singletonCImpl.providePromotionalCodeServiceApi$book_productionReleaseProvider.get(), singletonCImpl.providePromotionalCodeServiceEksApi$book_productionReleaseProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());

          case 167:
          // Cases 167 and 168 use the same module instance and the same arguments and differ only
          // in which factory method runs.
          return (T) PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory.providePromotionalCodeServiceApi$book_productionRelease(singletonCImpl.promotionalCodeServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 168:
          return (T) PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory.providePromotionalCodeServiceEksApi$book_productionRelease(singletonCImpl.promotionalCodeServiceModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());

          case 169:
          return (T) EmiratesModule_ProvideSingleDataProviderFactoryFactory.provideSingleDataProviderFactory(singletonCImpl.emiratesModule, singletonCImpl.provideCacheFactoryProvider.get());

          case 170:
          return (T) EmiratesModule_ProvideResourceProviderFactory.provideResourceProvider(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 171:
          return (T) EmiratesModule_ProvidesPackageManagerFactory.providesPackageManager(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 172:
          return (T) EmiratesModule_ProvidesDisplayMetricsUtilityFactory.providesDisplayMetricsUtility(singletonCImpl.emiratesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 173:
          return (T) new UpgradeUsecase(singletonCImpl.upgradeRepositoryProvider.get(), singletonCImpl.providesBoxeverHelperProvider.get());

          case 174:
          // Gets both an IO and a main-thread scheduler, each fetched straight from the Rx module
          // on every construction.
          return (T) new WineRepository(singletonCImpl.provideEksMyTripsServiceApi$mytrips_productionReleaseProvider.get(), singletonCImpl.provideCacheFactoryProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));

          case 175:
          return (T) EmiratesModule_ProvideIceNotificationInfoFactoryFactory.provideIceNotificationInfoFactory(singletonCImpl.emiratesModule);

          case 176:
          return (T) EmiratesModule_ProvidePushGsonFactory.providePushGson(singletonCImpl.emiratesModule);

          case 177:
          return (T) EmiratesModule_ProvideCityNameProviderFactory.provideCityNameProvider(singletonCImpl.emiratesModule, singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.tridionResponseStoreProvider.get());

          // An id with no case here fails at once with the id in the message instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }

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
   *
   * Fragment-level component. It keeps the singleton, activity-retained and activity components it
   * was built from, so each inject method can draw on bindings from any of those levels.
   *
   * Fragment-level component. It keeps its parent singleton and activity components so injected
   * members can be taken from either. Members that come from activityCImpl are tied to the
   * hosting activity.
   */
  private static final class FragmentCImpl extends EmiratesApplication_HiltComponents.FragmentC {

    /**
     * Passed to child builders so components built under this fragment can reach this fragment's
     * bindings.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Shared application-wide bindings. Every fragment injected through this component draws from
     * the same singleton component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of bindings that outlive activity recreation, such as the featured-fare module.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of activity-level bindings such as the dialog maker, navigation helper and CTA
     * helper. This component must not outlive the activity component it references.
     */
    private final ActivityCImpl activityCImpl;

    private final StandbyModule standbyModule;

    private final StandbyFragmentModule standbyFragmentModule;

    private final Fragment fragment;

    private final TripItineraryModule tripItineraryModule;

    /**
     * Module instance used to provide AppTabsNavigation to NewTripListFragment.
     */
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

    /**
     * Each public inject method forwards to a private helper with the suffix 2. Java cannot
     * overload by return type alone, so the helper that returns the instance needs a different
     * name.
     */
    @Override
    public void injectOLCIPreDepartureQuestionsFragment(
        OLCIPreDepartureQuestionsFragment oLCIPreDepartureQuestionsFragment) {
      injectOLCIPreDepartureQuestionsFragment2(oLCIPreDepartureQuestionsFragment);
    }

    @Override
    public void injectSavedPassportsFragment(SavedPassportsFragment savedPassportsFragment) {
      injectSavedPassportsFragment2(savedPassportsFragment);
    }

    @Override
    public void injectStandbyFragment(StandbyFragment standbyFragment) {
      injectStandbyFragment2(standbyFragment);
    }

    @Override
    public void injectOlciVisaRequirementFragment(OlciVisaRequirementFragment olciVisaRequirementFragment) {
      injectOlciVisaRequirementFragment2(olciVisaRequirementFragment);
    }

    @Override
    public void injectOlciUSInfoFragment(OlciUSInfoFragment olciUSInfoFragment) {
      injectOlciUSInfoFragment2(olciUSInfoFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectBoardingPassMultiFlightFragment(BoardingPassMultiFlightFragment boardingPassMultiFlightFragment) {
      injectBoardingPassMultiFlightFragment2(boardingPassMultiFlightFragment);
    }

    @Override
    public void injectBoardingPassPagerFragment(BoardingPassPagerFragment boardingPassPagerFragment) {
      injectBoardingPassPagerFragment2(boardingPassPagerFragment);
    }

    @Override
    public void injectBoardingPassContainerFragment(BoardingPassContainerFragment boardingPassContainerFragment) {
      injectBoardingPassContainerFragment2(boardingPassContainerFragment);
    }

    @Override
    public void injectContactDetailsFragment(ContactDetailsFragment contactDetailsFragment) {
      injectContactDetailsFragment2(contactDetailsFragment);
    }

    @Override
    public void injectOlciShareBPEmailFragment(OlciShareBPEmailFragment olciShareBPEmailFragment) {
      injectOlciShareBPEmailFragment2(olciShareBPEmailFragment);
    }

    @Override
    public void injectEticketFragment(EticketFragment eticketFragment) {
      injectEticketFragment2(eticketFragment);
    }

    @Override
    public void injectTripExtrasFragment(TripExtrasFragment tripExtrasFragment) {
      injectTripExtrasFragment2(tripExtrasFragment);
    }

    @Override
    public void injectTripItineraryFragment(TripItineraryFragment tripItineraryFragment) {
      injectTripItineraryFragment2(tripItineraryFragment);
    }

    @Override
    public void injectTripOverviewFragment(TripOverviewFragment tripOverviewFragment) {
      injectTripOverviewFragment2(tripOverviewFragment);
    }

    @Override
    public void injectNewTripListFragment(NewTripListFragment newTripListFragment) {
      injectNewTripListFragment2(newTripListFragment);
    }

    @Override
    public void injectGSRUpdateFragment(GSRUpdateFragment gSRUpdateFragment) {
      injectGSRUpdateFragment2(gSRUpdateFragment);
    }

    @Override
    public void injectPickerFragment(PickerFragment pickerFragment) {
      injectPickerFragment2(pickerFragment);
    }

    @Override
    public void injectPartnerListFragment(PartnerListFragment partnerListFragment) {
      injectPartnerListFragment2(partnerListFragment);
    }

    @Override
    public void injectSkywardsLandingFragment(SkywardsLandingFragment skywardsLandingFragment) {
      injectSkywardsLandingFragment2(skywardsLandingFragment);
    }

    @Override
    public void injectMilesTabFragment(MilesTabFragment milesTabFragment) {
      injectMilesTabFragment2(milesTabFragment);
    }

    @Override
    public void injectTierTabFragment(TierTabFragment tierTabFragment) {
      injectTierTabFragment2(tierTabFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectTierBenefitsDetailsFragment(TierBenefitsDetailsFragment tierBenefitsDetailsFragment) {
      injectTierBenefitsDetailsFragment2(tierBenefitsDetailsFragment);
    }

    /**
     * Fragments reuse the host activity's view model factory setup. Any change to it belongs in
     * the activity component, not here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call. It receives all four ancestors so views inside the
     * fragment can resolve application, activity-retained, activity and fragment bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the NewBaseFragment members first, then the SSOFragment members. New members must go
     * after their base-class block to keep the order of the type hierarchy.
     */
    private SSOFragment injectSSOFragment2(SSOFragment instance) {
      // Values from direct singleton methods such as provideAnalyticsHelper() are fetched once per
      // injection. Values from fields ending in Provider come from that provider's get().
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      // The analytics facade is set into two different members here and again at the SSOFragment
      // block. Each gets its own get() call, so both must be kept when either member changes.
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      // The main-thread scheduler comes from the singleton's rxModule through a static factory
      // call, not a stored provider.
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      SSOFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      SSOFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SSOFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.providesWebServicesConfigurationProvider.get());
      // The dialog maker, JS bridge dependencies and analytics come from the activity component.
      // This fragment therefore gets the ones tied to the activity that created this component.
      SSOFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
      SSOFragment_MembersInjector.injectAnalyticsFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      SSOFragment_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      SSOFragment_MembersInjector.injectBaseJSBridgeDependencies(instance, activityCImpl.baseJSBridgeDependencies());
      SSOFragment_MembersInjector.injectAnalytics(instance, activityCImpl.analyticsImpl());
      SSOFragment_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      // The same instance is returned, so callers can inject and use the result in one expression.
      return instance;
    }

    /**
     * FlightSearchFragment has no NewBaseFragment members. Its only base-class member comes from
     * GlobalNavigationFragment and is set before the fragment's own members.
     */
    private FlightSearchFragment injectFlightSearchFragment2(FlightSearchFragment instance) {
      // Receives the Application held by the singleton's applicationContextModule.
      GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      FlightSearchFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightSearchFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      FlightSearchFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      FlightSearchFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      FlightSearchFragment_MembersInjector.injectUpdatePublisher(instance, singletonCImpl.provideUpdateProvider.get());
      // The web view options factory is activity-level, unlike the other members here, which come
      // from the singleton component.
      FlightSearchFragment_MembersInjector.injectWebViewOptionsFactory(instance, activityCImpl.webViewOptionsFactory());
      FlightSearchFragment_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      // Navigation and navigation-from-booking are two separate bindings and both are required.
      // Removing either leaves that member unset.
      FlightSearchFragment_MembersInjector.injectNavigationFromBooking(instance, singletonCImpl.providesNavigationFromBookingProvider.get());
      return instance;
    }

    /**
     * This bottom sheet takes no base-class members, only a translation provider.
     */
    private SkySurferAccountSwitchBottomSheet injectSkySurferAccountSwitchBottomSheet2(
        SkySurferAccountSwitchBottomSheet instance) {
      SkySurferAccountSwitchBottomSheet_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Same seven NewBaseFragment members as the other NewBaseFragment subclasses, followed by the
     * menu's offline snackbar, translations and both navigation bindings.
     */
    private MenuOptionsFragment injectMenuOptionsFragment2(MenuOptionsFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      MenuOptionsFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      MenuOptionsFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      MenuOptionsFragment_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      MenuOptionsFragment_MembersInjector.injectNavigationFromBooking(instance, singletonCImpl.providesNavigationFromBookingProvider.get());
      return instance;
    }

    /**
     * The multi-city form adds the global app config to the shared base members. The one-way and
     * return form below takes the configurations repository instead.
     */
    private MultiCityFragment injectMultiCityFragment2(MultiCityFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      MultiCityFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      MultiCityFragment_MembersInjector.injectGlobalAppConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      return instance;
    }

    private OneWayAndReturnFragment injectOneWayAndReturnFragment2(OneWayAndReturnFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OneWayAndReturnFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OneWayAndReturnFragment_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Operator selection takes only the shared base members plus an offline snackbar builder and
     * translations.
     */
    private OperatorSelectionMenuFragment injectOperatorSelectionMenuFragment2(
        OperatorSelectionMenuFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OperatorSelectionMenuFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      OperatorSelectionMenuFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * The promotional code screen needs session handling in addition to navigation and
     * configurations. The navigator member is filled from the same navigation provider that other
     * fragments use.
     */
    private PromotionalCodeFragment injectPromotionalCodeFragment2(
        PromotionalCodeFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      PromotionalCodeFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PromotionalCodeFragment_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      PromotionalCodeFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      PromotionalCodeFragment_MembersInjector.injectNavigator(instance, singletonCImpl.providesNavigationProvider.get());
      PromotionalCodeFragment_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Regional settings has no NewBaseFragment members. Its view model factory comes from the
     * activity component's named factory.
     */
    private RegionalSettingsFragment injectRegionalSettingsFragment2(
        RegionalSettingsFragment instance) {
      RegionalSettingsFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      RegionalSettingsFragment_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, activityCImpl.namedViewModelProviderFactory());
      return instance;
    }

    /**
     * Consent takes a single member: the activity-level named view model provider factory, the
     * same source regional settings uses.
     */
    private ConsentFragment injectConsentFragment2(ConsentFragment instance) {
      ConsentFragment_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, activityCImpl.namedViewModelProviderFactory());
      return instance;
    }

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
    private BoardingPassContainerFragment injectBoardingPassContainerFragment2(BoardingPassContainerFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      BoardingPassContainerFragment_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      return instance;
    }

    private BoardingPassMultiFlightFragment injectBoardingPassMultiFlightFragment2(BoardingPassMultiFlightFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      BoardingPassMultiFlightFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private BoardingPassPagerFragment injectBoardingPassPagerFragment2(BoardingPassPagerFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      BoardingPassPagerFragment_MembersInjector.injectAdapter(instance, boardingPassAdapter());
      BoardingPassPagerFragment_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      BoardingPassPagerFragment_MembersInjector.injectUiUiUtils(instance, singletonCImpl.uiUtils());
      BoardingPassPagerFragment_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    private ContactDetailsFragment injectContactDetailsFragment2(ContactDetailsFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      ContactDetailsFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      ContactDetailsFragment_MembersInjector.injectConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      ContactDetailsFragment_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private FeaturedFareBottomSheetFragment injectFeaturedFareBottomSheetFragment2(FeaturedFareBottomSheetFragment instance) {
      FeaturedFareBottomSheetFragment_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, activityCImpl.namedViewModelProviderFactory());
      FeaturedFareBottomSheetFragment_MembersInjector.injectUriStarter(instance, activityCImpl.uriStarter());
      FeaturedFareBottomSheetFragment_MembersInjector.injectInformationActivityLauncher(instance, FeaturedFareModule_ProvideInformationActivityLauncherFactory.provideInformationActivityLauncher(activityRetainedCImpl.featuredFareModule));
      FeaturedFareBottomSheetFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      FeaturedFareBottomSheetFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      return instance;
    }

    private FlightLoadFragment injectFlightLoadFragment2(FlightLoadFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      FlightLoadFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private FlightStatusDaysFragment injectFlightStatusDaysFragment2(FlightStatusDaysFragment instance) {
      FlightStatusDaysFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private FlightStatusSearchResultsParentFragment injectFlightStatusSearchResultsParentFragment2(FlightStatusSearchResultsParentFragment instance) {
      FlightStatusSearchResultsParentFragment_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      FlightStatusSearchResultsParentFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private NewSearchByNumberFragment injectNewSearchByNumberFragment2(NewSearchByNumberFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      NewSearchByNumberFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewSearchByNumberFragment_MembersInjector.injectTridionTripsUtils(instance, singletonCImpl.providesTridionTripsUtilsProvider.get());
      NewSearchByNumberFragment_MembersInjector.injectNewFlightStatusCallback(instance, activityCImpl.newFlightStatusCallback());
      return instance;
    }

    private NewSearchByRouteFragment injectNewSearchByRouteFragment2(NewSearchByRouteFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      NewSearchByRouteFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewSearchByRouteFragment_MembersInjector.injectCallback(instance, activityCImpl.newFlightStatusCallback());
      return instance;
    }

    private NewTrackedFlightFragment injectNewTrackedFlightFragment2(NewTrackedFlightFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      NewTrackedFlightFragment_MembersInjector.injectTridionTripsUtils(instance, singletonCImpl.providesTridionTripsUtilsProvider.get());
      NewTrackedFlightFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewTrackedFlightFragment_MembersInjector.injectAsianDateFormatter(instance, singletonCImpl.provideAsianDateFormatterProvider.get());
      return instance;
    }

    private OlciCheckInFailureFragment injectOlciCheckInFailureFragment2(OlciCheckInFailureFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OlciCheckInFailureFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OlciCheckInFailureFragment_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private RefreshedHomeFragment injectRefreshedHomeFragment2(RefreshedHomeFragment instance) {
      GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      RefreshedHomeFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      RefreshedHomeFragment_MembersInjector.injectUriStarter(instance, activityCImpl.uriStarter());
      RefreshedHomeFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      RefreshedHomeFragment_MembersInjector.injectGlobalAppConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      RefreshedHomeFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      return instance;
    }

    private SearchResultListFragment injectSearchResultListFragment2(SearchResultListFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      SearchResultListFragment_MembersInjector.injectCacheDAO(instance, singletonCImpl.providesCacheDAOProvider.get());
      SearchResultListFragment_MembersInjector.injectJson(instance, singletonCImpl.providesJsonProvider.get());
      SearchResultListFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SearchResultListFragment_MembersInjector.injectAsianDateFormatter(instance, singletonCImpl.provideAsianDateFormatterProvider.get());
      return instance;
    }

    private TravelDetailsOlciFragment injectTravelDetailsOlciFragment2(TravelDetailsOlciFragment instance) {
      TravelDetailsOlciFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TravelDetailsOlciFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      WebViewFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      WebViewFragment_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      WebViewFragment_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

  }

  /**
   * Every setter rejects null with a NullPointerException and returns the same builder so calls
   * can be chained. Calling a setter twice keeps only the last module. Fields whose setter is
   * never called stay null.
   *
   * Collects module instances for the root component. Every module here is optional and gets a
   * default instance in build(), except applicationContextModule, which must be supplied before
   * build() is called.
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

  /**
   * Creates one activity component per activity, with new instances of its activity-scoped
   * modules, sharing the parent singleton and retained-activity components.
   */
  private static final class ActivityCBuilder implements EmiratesApplication_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EmiratesApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthenticationWebModule(),
          new BaggageTrackerFlightModule(), new BaseContextModule(), new BaseModule(),
          new ChauffeurDriveModule(), new HybridIbeCacheModule(), new HybridIbeUiModule(),
          new IceNativeActivityModule(), new LegalModule(), new MyTripsNavigationModule(),
          new NewActivityContextModule(), new NewFlightStatusModule(), new WebViewModule(), activity);
    }
  }

  /**
   * Component that lives across configuration changes of one activity. It holds its own
   * activity-scoped modules and reads singleton-level bindings through singletonCImpl instead of
   * copying them.
   *
   * Component that lives across configuration changes of one activity; it reaches singleton
   * bindings through singletonCImpl and hands itself to every SwitchingProvider and
   * ActivityCBuilder it creates.
   */
  private static final class ActivityRetainedCImpl extends EmiratesApplication_HiltComponents.ActivityRetainedC {

    /**
     * Parent component; all of its providers are read lazily through get() calls at the moment a
     * binding here is built.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, so that providers and child builders get the very instance that owns the
     * cached values.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final GAModule gAModule;

    /**
     * Module instances are kept because their provider methods are instance methods and take the
     * module as first argument.
     */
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

    /**
     * Unscoped, so every call builds a new repository around the singleton OLCI service.
     */
    private FlightLoadRepositoryImpl flightLoadRepositoryImpl() {
      return new FlightLoadRepositoryImpl(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());
    }

    /**
     * Unscoped: every call builds a new manager, while all fourteen dependencies come from the
     * singleton component's providers.
     */
    private LanguageChangeManager languageChangeManager() {
      return NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory.providesLanguageChangeManager(newLanguageSelectionModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesOfficesTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideUpdateProvider.get());
    }

    private LoadPassengerListUseCase loadPassengerListUseCase(
        ) {
      return ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory.provideLoadPassengerListUseCase(apiPassengerListModule, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideProfileImageRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConnectivityUtilProvider.get());
    }

    private TracksPlaylistPersistence tracksPlaylistPersistence() {
      return new TracksPlaylistPersistence(singletonCImpl.playlistAudioDao());
    }

    private BaggageAllowanceDetailsSectionHelper baggageAllowanceDetailsSectionHelper(
        ) {
      return BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory.providesBaggageAllowanceDetailsSectionHelper(baggageAllowanceDetailsModule, singletonCImpl.provideTranslationProvider.get());
    }

    /**
     * Calls baggageAllowanceDetailsSectionHelper() itself, so each model gets a helper of its own
     * rather than a shared one.
     */
    private BaggageAllowanceDetailsContract.Model model() {
      return BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory.provideBaggageAllowanceDetailsModel(baggageAllowanceDetailsModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideBaggageAllowanceTranslationProvider.get(), baggageAllowanceDetailsSectionHelper(), singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private EksEditProfileApi eksEditProfileApi() {
      return EditProfileApiModule_ProvideEksEditProfileApiFactory.provideEksEditProfileApi(editProfileApiModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    private EksBookingNavigationApi eksBookingNavigationApi() {
      return BookingModule_ProvidesEksBookingNavigationApiFactory.providesEksBookingNavigationApi(bookingModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());
    }

    private LanguageRepository languageRepository() {
      return NewLanguageSelectionModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(newLanguageSelectionModule, singletonCImpl.provideTridionContentProvider.get());
    }

    private EpisodesPlaylistPersistence episodesPlaylistPersistence() {
      return new EpisodesPlaylistPersistence(singletonCImpl.playlistEpisodesDao());
    }

    private UpdatePassportInformationUseCase updatePassportInformationUseCase(
        ) {
      return NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory.provideUpdatePassportInformationUseCase(newPassportInformationModule, singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadPassportInformationUseCase loadPassportInformationUseCase() {
      return NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory.provideLoadPassportInformationUseCase(newPassportInformationModule, singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private PassportExpirationDateHelper passportExpirationDateHelper() {
      return NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory.providePassportExpirationDateHelper(newPassportInformationModule, singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideTridionContentProvider.get());
    }

    private LoadPersonalDetailsUseCaseImpl loadPersonalDetailsUseCaseImpl() {
      return new LoadPersonalDetailsUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private UpdateDateOfBirthUseCaseImpl updateDateOfBirthUseCaseImpl() {
      return new UpdateDateOfBirthUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * Not cached here: refreshedHomeRepository() and operationalUpdateRepository() each call this
     * and so each receive a separate HomeApi.
     */
    private HomeApi homeApi() {
      return RefreshedHomeModule_ProvideHomeApiFactory.provideHomeApi(refreshedHomeModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    private RemoveOpenCaseApi removeOpenCaseApi() {
      return RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory.provideRemoveOpenCaseApi(refreshedHomeModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    /**
     * Builds homeApi() and removeOpenCaseApi() anew on every call, and runs on the IO dispatcher
     * taken from the singleton coroutine module.
     */
    private RefreshedHomeRepository refreshedHomeRepository() {
      return RefreshedHomeModule_ProvideHomeRepositoryFactory.provideHomeRepository(refreshedHomeModule, homeApi(), removeOpenCaseApi(), singletonCImpl.providesStreamDataProviderFactoryProvider.get(), singletonCImpl.providesRoomCacheDaoProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    private OperationalUpdateRepository operationalUpdateRepository() {
      return RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory.provideOperationalUpdateRepository(refreshedHomeModule, homeApi());
    }

    private CacheRepository<FeaturedFareSection> cacheRepositoryOfFeaturedFareSection() {
      return FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory.provideFeaturedFareCacheRepository(featuredFareModule, singletonCImpl.provideCacheFactoryProvider.get());
    }

    private IPreCachingUtility iPreCachingUtility() {
      return PreCachingUtilityModule_ProvidePreCachingUtilityFactory.providePreCachingUtility(preCachingUtilityModule, singletonCImpl.providesWorkManagerProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
    }

    private LoadUsTravelDetailUseCaseImpl loadUsTravelDetailUseCaseImpl() {
      return new LoadUsTravelDetailUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * Only the four cached providers are set up here; the passed modules are not read by this
     * method.
     */
    private void initialize(final ApiPassengerListModule apiPassengerListModuleParam,
        final BaggageAllowanceDetailsModule baggageAllowanceDetailsModuleParam,
        final BookingModule bookingModuleParam, final EditProfileApiModule editProfileApiModuleParam,
        final FeaturedFareModule featuredFareModuleParam, final GAModule gAModuleParam,
        final NewLanguageSelectionModule newLanguageSelectionModuleParam,
        final NewPassportInformationModule newPassportInformationModuleParam,
        final PreCachingUtilityModule preCachingUtilityModuleParam,
        final RefreshedHomeModule refreshedHomeModuleParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Each DoubleCheck caches the first value from its SwitchingProvider, so every binding below
      // is created at most once per component, lazily and under a lock. The ids 0 to 3 must stay
      // in step with the cases in SwitchingProvider.get(). All four fields have to be assigned
      // before any of their get() calls, or the call would hit a null field.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.tracksPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TracksPlaylistRepository>(singletonCImpl, activityRetainedCImpl, 1));
      this.forceUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateUseCase>(singletonCImpl, activityRetainedCImpl, 2));
      this.episodesPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesPlaylistRepository>(singletonCImpl, activityRetainedCImpl, 3));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each one yields a separate activity component that shares this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object for the whole life of this component, because the
      // provider is wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every cached binding of this component, and the binding is chosen
     * by id. It holds no value itself; caching comes only from the DoubleCheck wrapper in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The cast holds only while each id is created with the type parameter that matches its
       * case.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository 
          // The persistence object is built on each call, but DoubleCheck makes this case run
          // once, so the repository keeps a single persistence over a fresh playlistAudioDao()
          // result.
          return (T) new TracksPlaylistRepository(activityRetainedCImpl.tracksPlaylistPersistence(), singletonCImpl.seatPairDataSource(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 2: // com.dalrobex.startup.ForceUpdateUseCase 
          // Depends only on singleton bindings, yet it is cached per retained component, so each
          // component gets its own use case.
          return (T) new ForceUpdateUseCase(singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 3: // com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository 
          // Same pattern as case 1, using the episodes DAO and the shared coroutine scope.
          return (T) new EpisodesPlaylistRepository(activityRetainedCImpl.episodesPlaylistPersistence(), singletonCImpl.seatPairDataSource(), singletonCImpl.provideCoroutineScopeProvider.get());

          // An id outside 0 to 3 means initialize() and this switch disagree; it fails at once
          // instead of returning a wrong type.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component; a SavedStateHandleHolder is required before build() can be
   * called.
   */
  private static final class ActivityRetainedCBuilder implements EmiratesApplication_HiltComponents.ActivityRetainedC.Builder {

    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument throws NullPointerException here, not later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EmiratesApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Every build creates fresh module instances with no-argument constructors, so no module
      // state is shared between retained components. The argument order must match the
      // ActivityRetainedCImpl constructor parameters.
      return new ActivityRetainedCImpl(singletonCImpl, new ApiPassengerListModule(), new BaggageAllowanceDetailsModule(), new BookingModule(), new EditProfileApiModule(), new FeaturedFareModule(), new GAModule(), new NewLanguageSelectionModule(), new NewPassportInformationModule(), new PreCachingUtilityModule(), new RefreshedHomeModule(), savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component; it keeps references to both parents so activity bindings can draw on
   * retained and singleton bindings.
   *
   * Activity-level component: builds activity-scoped objects from the singleton and
   * activity-retained components and the modules it is given.
   *
   * One instance serves one Activity. Anything it builds from the activity must not be stored in
   * singleton or retained scope, or that Activity would outlive its screen.
   */
  // Activity component: forwards each activity injection to its matching helper.
  /**
   * Activity-scoped component for the application graph. It is private and nested, so only the
   * enclosing class can create it, and it is reached only through the ActivityC type it extends.
   * The ViewModel key map below is the only member shown, and it holds no state between calls.
   *
   * One instance per activity. Bindings this level builds itself, such as dialogMaker(),
   * namedViewModelProviderFactory() and regionalSettingsManager(), follow this activity's
   * lifetime. Everything read through singletonCImpl is shared with the rest of the application
   * graph.
   *
   * Activity-level component. Each inject method fills one activity's injected members, taking
   * application-wide bindings through singletonCImpl and activity-level ones (dialogMaker,
   * namedViewModelProviderFactory and the like) from methods of this class.
   *
   * Activity-level part of the graph. Each inject...2 method fills one activity type's members in
   * place and returns the same object. Application-wide bindings are reached through
   * singletonCImpl. Unqualified calls such as dialogMaker(), analyticsImpl() or
   * namedViewModelProviderFactory() come from this class instead.
   *
   * Per-activity component. It injects one activity and resolves anything it cannot build itself
   * through the singleton and activity-retained components it holds.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {

    /**
     * Self reference for the providers and child builders of this component.
     *
     * Self-reference handed to SwitchingProvider so that lazily built bindings can call back into
     * this component. It is assigned at declaration, so it is already set when initialize runs.
     *
     * Self-reference so child builders receive this component in the same argument position as its
     * parents. Every child then holds the full chain from singleton down to activity.
     *
     * Self-reference, so that this component can be handed to a SwitchingProvider the same way as
     * the two parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent components are final and used only to look up bindings. This component never replaces
     * them.
     *
     * Source of application-wide bindings. Every singletonCImpl provider get() here returns
     * whatever that scope holds, not an object owned by this activity.
     *
     * Parent component for application-wide bindings. It is set once and shared by every activity
     * component, so anything reached through it outlives this activity.
     *
     * Parent component. Every get() on its provider fields and every method called on it resolves
     * an application-wide binding, so all activities injected here draw those members from the
     * same source.
     *
     * Source of the bindings read by every method below, either through a provider's get() or
     * through a direct method call.
     *
     * Source of every app-wide value that the inject methods below pass in.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of bindings that survive configuration changes, such as languageChangeManager and the
     * picker use cases.
     *
     * Parent component for bindings that outlive one activity instance; it is passed to each
     * SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final BaseContextModule baseContextModule;

    /**
     * The activity this component was built for; bindings that need an activity or its context are
     * derived from it.
     *
     * The Activity this component was created for. It is passed directly to module methods that
     * need an activity rather than a FragmentActivity.
     */
    private final Activity activity;

    private final BaseModule baseModule;

    /**
     * Module instance held by this component; it feeds the JavaScript toolbar tool of
     * ExternalWebViewActivity.
     */
    private final HybridIbeUiModule hybridIbeUiModule;

    private final NewActivityContextModule newActivityContextModule;

    /**
     * Module instance held by this component; among the methods here only
     * injectExternalWebViewActivity2 reads it.
     */
    private final HybridIbeCacheModule hybridIbeCacheModule;

    private final LegalModule legalModule;

    private final WebViewModule webViewModule;

    private final MyTripsNavigationModule myTripsNavigationModule;

    private final ChauffeurDriveModule chauffeurDriveModule;

    private final IceNativeActivityModule iceNativeActivityModule;

    private final BaggageTrackerFlightModule baggageTrackerFlightModule;

    /**
     * Assigned once per component. Both authenticationWebViewCallBack and jSAuthenticationBridge
     * read it, so they use the same module instance.
     */
    private final AuthenticationWebModule authenticationWebModule;

    private final NewFlightStatusModule newFlightStatusModule;

    /**
     * Provider for the activity as a FragmentActivity, used by bindings that need the
     * fragment-aware type.
     *
     * Not final and not set in the constructor body. baseJSBridgeDependencies() calls get() on it,
     * so it must be assigned before that method first runs, or the call throws
     * NullPointerException.
     *
     * Not final because it is assigned in initialize, after construction. Calling get() before
     * initialize runs would throw a NullPointerException.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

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

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationWebModule authenticationWebModule,
        final BaggageTrackerFlightModule baggageTrackerFlightModule,
        final BaseContextModule baseContextModule, final BaseModule baseModule,
        final ChauffeurDriveModule chauffeurDriveModule,
        final HybridIbeCacheModule hybridIbeCacheModule,
        final HybridIbeUiModule hybridIbeUiModule,
        final IceNativeActivityModule iceNativeActivityModule, final LegalModule legalModule,
        final MyTripsNavigationModule myTripsNavigationModule,
        final NewActivityContextModule newActivityContextModule,
        final NewFlightStatusModule newFlightStatusModule, final WebViewModule webViewModule,
        final Activity activityParam) {
      // SingleCheck keeps the first value produced and returns it on later get() calls. Every
      // consumer in this component therefore sees the same FragmentActivity instance.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public void injectInformationActivity(InformationActivity informationActivity) {
      injectInformationActivity2(informationActivity);
    }

    @Override
    public void injectGlobalNavigationActivity(GlobalNavigationActivity globalNavigationActivity) {
      injectGlobalNavigationActivity2(globalNavigationActivity);
    }

    @Override
    public void injectAccountSwitchActivity(AccountSwitchActivity accountSwitchActivity) {
      injectAccountSwitchActivity2(accountSwitchActivity);
    }

    @Override
    public void injectAirportPickerActivity(AirportPickerActivity airportPickerActivity) {
      injectAirportPickerActivity2(airportPickerActivity);
    }

    @Override
    public void injectPassengerSelectionActivity(PassengerSelectionActivity passengerSelectionActivity) {
      injectPassengerSelectionActivity2(passengerSelectionActivity);
    }

    @Override
    public void injectSelectDateActivity(SelectDateActivity selectDateActivity) {
      injectSelectDateActivity2(selectDateActivity);
    }

    @Override
    public void injectSelectDatesActivity(SelectDatesActivity selectDatesActivity) {
      injectSelectDatesActivity2(selectDatesActivity);
    }

    @Override
    public void injectSelectDateMultiCityActivity(SelectDateMultiCityActivity selectDateMultiCityActivity) {
      injectSelectDateMultiCityActivity2(selectDateMultiCityActivity);
    }

    @Override
    public void injectSelectPassengersAndCabinClassActivity(SelectPassengersAndCabinClassActivity selectPassengersAndCabinClassActivity) {
      injectSelectPassengersAndCabinClassActivity2(selectPassengersAndCabinClassActivity);
    }

    @Override
    public void injectExternalWebViewActivity(ExternalWebViewActivity externalWebViewActivity) {
      injectExternalWebViewActivity2(externalWebViewActivity);
    }

    @Override
    public void injectCountrySelectorActivity(CountrySelectorActivity countrySelectorActivity) {
      injectCountrySelectorActivity2(countrySelectorActivity);
    }

    @Override
    public void injectLanguageSelectorActivity(LanguageSelectorActivity languageSelectorActivity) {
      injectLanguageSelectorActivity2(languageSelectorActivity);
    }

    @Override
    public void injectDynamicFeatureInstallerActivity(DynamicFeatureInstallerActivity dynamicFeatureInstallerActivity) {
      injectDynamicFeatureInstallerActivity2(dynamicFeatureInstallerActivity);
    }

    @Override
    public void injectFareConditionsActivity(FareConditionsActivity fareConditionsActivity) {
      injectFareConditionsActivity2(fareConditionsActivity);
    }

    @Override
    public void injectFeaturedAirportsActivity(FeaturedAirportsActivity featuredAirportsActivity) {
      injectFeaturedAirportsActivity2(featuredAirportsActivity);
    }

    @Override
    public void injectFlightStatusAlertActivity(FlightStatusAlertActivity flightStatusAlertActivity) {
      injectFlightStatusAlertActivity2(flightStatusAlertActivity);
    }

    @Override
    public void injectFlightStatusDetailsActivity(FlightStatusDetailsActivity flightStatusDetailsActivity) {
      injectFlightStatusDetailsActivity2(flightStatusDetailsActivity);
    }

    @Override
    public void injectNewFlightStatusActivity(NewFlightStatusActivity newFlightStatusActivity) {
      injectNewFlightStatusActivity2(newFlightStatusActivity);
    }

    @Override
    public void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity) {
      injectSearchResultsActivity2(searchResultsActivity);
    }

    /**
     * Overload for the SearchResultsActivity in com.dalrobex.searchresults, a different class with
     * the same simple name as the one above. It delegates to the 3-suffixed method because the 2
     * suffix is already taken.
     */
    @Override
    public void injectSearchResultsActivity(com.dalrobex.searchresults.SearchResultsActivity searchResultsActivity) {
      injectSearchResultsActivity3(searchResultsActivity);
    }

    @Override
    public void injectIceNativeActivity(IceNativeActivity iceNativeActivity) {
      injectIceNativeActivity2(iceNativeActivity);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity2(playerActivity);
    }

    @Override
    public void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity) {
      injectLanguageSelectionActivity2(languageSelectionActivity);
    }

    @Override
    public void injectLegalActivity(LegalActivity legalActivity) {
      injectLegalActivity2(legalActivity);
    }

    @Override
    public void injectCountryAndLanguageActivity(CountryAndLanguageActivity countryAndLanguageActivity) {
      injectCountryAndLanguageActivity2(countryAndLanguageActivity);
    }

    @Override
    public void injectWayFinderAirportSelectionActivity(WayFinderAirportSelectionActivity wayFinderAirportSelectionActivity) {
      injectWayFinderAirportSelectionActivity2(wayFinderAirportSelectionActivity);
    }

    @Override
    public void injectFrequentFlyerActivity(FrequentFlyerActivity frequentFlyerActivity) {
      injectFrequentFlyerActivity2(frequentFlyerActivity);
    }

    @Override
    public void injectNewNextOfKinActivity(NewNextOfKinActivity newNextOfKinActivity) {
      injectNewNextOfKinActivity2(newNextOfKinActivity);
    }

    @Override
    public void injectNewApiPassengerInfoActivity(NewApiPassengerInfoActivity newApiPassengerInfoActivity) {
      injectNewApiPassengerInfoActivity2(newApiPassengerInfoActivity);
    }

    @Override
    public void injectApiPassengerListActivity(ApiPassengerListActivity apiPassengerListActivity) {
      injectApiPassengerListActivity2(apiPassengerListActivity);
    }

    @Override
    public void injectNewPassportInformationActivity(NewPassportInformationActivity newPassportInformationActivity) {
      injectNewPassportInformationActivity2(newPassportInformationActivity);
    }

    @Override
    public void injectNewPersonalDetailsActivity(NewPersonalDetailsActivity newPersonalDetailsActivity) {
      injectNewPersonalDetailsActivity2(newPersonalDetailsActivity);
    }

    @Override
    public void injectTravelDetailsMybActivity(TravelDetailsMybActivity travelDetailsMybActivity) {
      injectTravelDetailsMybActivity2(travelDetailsMybActivity);
    }

    @Override
    public void injectUSTravelDetailsActivity(USTravelDetailsActivity usTravelDetailsActivity) {
      injectUSTravelDetailsActivity2(usTravelDetailsActivity);
    }

    @Override
    public void injectBaggageAllowancePaxListActivity(BaggageAllowancePaxListActivity baggageAllowancePaxListActivity) {
      injectBaggageAllowancePaxListActivity2(baggageAllowancePaxListActivity);
    }

    @Override
    public void injectBaggageAllowanceDetailsActivity(BaggageAllowanceDetailsActivity baggageAllowanceDetailsActivity) {
      injectBaggageAllowanceDetailsActivity2(baggageAllowanceDetailsActivity);
    }

    @Override
    public void injectBaggageDetailsActivity(BaggageDetailsActivity baggageDetailsActivity) {
      injectBaggageDetailsActivity2(baggageDetailsActivity);
    }

    @Override
    public void injectFoodAndBeveragesListActivity(FoodAndBeveragesListActivity foodAndBeveragesListActivity) {
      injectFoodAndBeveragesListActivity2(foodAndBeveragesListActivity);
    }

    @Override
    public void injectChooseFlightActivity(ChooseFlightActivity chooseFlightActivity) {
      injectChooseFlightActivity2(chooseFlightActivity);
    }

    @Override
    public void injectFoodAndBeveragesSelectPassengerActivity(FoodAndBeveragesSelectPassengerActivity foodAndBeveragesSelectPassengerActivity) {
      injectFoodAndBeveragesSelectPassengerActivity2(foodAndBeveragesSelectPassengerActivity);
    }

    @Override
    public void injectOlciPassengerOverViewActivity(OlciPassengerOverViewActivity olciPassengerOverViewActivity) {
      injectOlciPassengerOverViewActivity2(olciPassengerOverViewActivity);
    }

    @Override
    public void injectFlightLoadActivity(FlightLoadActivity flightLoadActivity) {
      injectFlightLoadActivity2(flightLoadActivity);
    }

    @Override
    public void injectInformationWebViewActivity(InformationWebViewActivity informationWebViewActivity) {
      injectInformationWebViewActivity2(informationWebViewActivity);
    }

    @Override
    public void injectOlciChoiceUpgradeActivity(OlciChoiceUpgradeActivity olciChoiceUpgradeActivity) {
      injectOlciChoiceUpgradeActivity2(olciChoiceUpgradeActivity);
    }

    @Override
    public void injectPaidSeatSelectionActivity(PaidSeatSelectionActivity paidSeatSelectionActivity) {
      injectPaidSeatSelectionActivity2(paidSeatSelectionActivity);
    }

    @Override
    public void injectSavedPassportsActivity(SavedPassportsActivity savedPassportsActivity) {
      injectSavedPassportsActivity2(savedPassportsActivity);
    }

    @Override
    public void injectSeatOverviewActivity(SeatOverviewActivity seatOverviewActivity) {
      injectSeatOverviewActivity2(seatOverviewActivity);
    }

    /**
     * Unscoped: every call asks the module for a new callback bound to this activity.
     * jSAuthenticationBridge calls this again, so the bridge never shares a callback with other
     * callers.
     */
    private AuthenticationWebViewCallBack authenticationWebViewCallBack() {
      return AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory.provideAuthenticationWebViewCallBack(authenticationWebModule, activity);
    }

    /**
     * Built fresh on each call. The repository and remember-me service come from the singleton
     * scope, so only this wrapper is new each time.
     */
    private RefreshAccessTokenUseCase refreshAccessTokenUseCase() {
      return new RefreshAccessTokenUseCase(singletonCImpl.skywardsServicesRepositoryProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get());
    }

    /**
     * Mixes singleton configuration with the retained-scope languageChangeManager. The manager
     * therefore stays the same across rotations of this activity.
     */
    private UiAutomationManager uiAutomationManager() {
      return new UiAutomationManager(singletonCImpl.providesWebServicesConfigurationProvider.get(), singletonCImpl.providesRememberMeServiceProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), activityRetainedCImpl.languageChangeManager());
    }

    /**
     * Each call wraps the single application-wide language content store. Clearing through any
     * instance affects every other user of that store.
     */
    private ClearAllTridionContentUseCase clearAllTridionContentUseCase() {
      return new ClearAllTridionContentUseCase(singletonCImpl.languageContentStore());
    }

    private JSAuthenticationBridge jSAuthenticationBridge() {
      // Arguments are positional. The main-thread scheduler comes before the IO scheduler, and
      // both have the same type, so swapping them would still compile but run work on the wrong
      // thread. Every call also builds a new callback and a new token use case.
      return AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory.provideJSAuthenticationBridge(authenticationWebModule, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule), authenticationWebViewCallBack(), refreshAccessTokenUseCase(), baseJSBridgeDependencies(), analyticsImpl());
    }

    private NewFlightStatusCallback newFlightStatusCallback() {
      // A new callback is created per call, tied to this activity and not shared with other
      // activities.
      return NewFlightStatusModule_ProvideFactory.provide(newFlightStatusModule, activity);
    }

    /**
     * Only the FragmentActivity is cached in this component. Every other activity-level argument
     * (saved-state owner, preferences, repository, validator, location tracker, phone use case) is
     * rebuilt on each call.
     */
    private ChauffeurDriveViewModelFactory chauffeurDriveViewModelFactory(
        ) {
      // Long positional argument list. Several arguments are translation providers of possibly
      // matching types, so a reordering that compiles can still wire the wrong translations. This
      // must stay in the exact order the module method declares.
      return ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory.provideChauffeurDriveViewModelFactory(chauffeurDriveModule, provideFragmentActivityProvider.get(), savedStateRegistryOwner(), chauffeurDrivePreferences(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get(), singletonCImpl.provideEksChauffeurDriveService$mytrips_productionReleaseProvider.get(), singletonCImpl.providesStreamDataProviderFactoryProvider.get(), singletonCImpl.locationSearchRepositoryProvider.get(), chauffeurDriveRepository(), phoneNumberValidator(), locationTracker(), EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule), UtilitiesModule_ProvideAppUtilityFactory.provideAppUtility(singletonCImpl.utilitiesModule), ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory.providesPrivacyPolicyUtil(chauffeurDriveModule), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideSimpleStorageFactoryProvider.get(), getCountryWithPhoneUseCase(), singletonCImpl.provideAnalyticsHelper(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideConfigurationsRepositoryProvider.get());
    }

    private BaggageTrackerFlightAdapter baggageTrackerFlightAdapter() {
      // Returns a new adapter per call. Two screens or lists must not share one adapter instance
      // obtained here.
      return BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory.provideBaggageTrackerFlightAdapter$Emirates_productionRelease(baggageTrackerFlightModule, singletonCImpl.provideTranslationProvider.get(), ctaHelper());
    }

    /**
     * The String factory pairs the plain string mapper with the airline picker items. Both the
     * mapper and the use case must produce String items, or the type parameter no longer matches.
     */
    private AbsPickerViewModelFactory<String> absPickerViewModelFactoryOfString() {
      // Item loading runs on the IO dispatcher so that picker data is not fetched on the main
      // thread.
      return new AbsPickerViewModelFactory<String>(new StringItemToCharSequenceMapper(), activityRetainedCImpl.loadAirlinePickerItemsUseCase(), singletonCImpl.provideTranslationProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * Same factory type as above, but for PickerData. It uses the PickerData mapper and the
     * picker-type use case, so a PickerData factory never receives String items.
     */
    private AbsPickerViewModelFactory<PickerData> absPickerViewModelFactoryOfPickerData(
        ) {
      return new AbsPickerViewModelFactory<PickerData>(new PickerDataItemToCharSequenceMapper(), activityRetainedCImpl.loadPickerDataForPickerTypeUseCase(), singletonCImpl.provideTranslationProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    /**
     * Every override below has the same shape. The public name and signature are fixed by
     * ActivityC, and the body hands off to a private method with a "2" suffix. Java needs the
     * suffix: a second method with the same name and parameter type in this class would be a
     * duplicate declaration, not an overload.
     */
    @Override
    public void injectOlciUSInfoMapActivity(OlciUSInfoMapActivity olciUSInfoMapActivity) {
      injectOlciUSInfoMapActivity2(olciUSInfoMapActivity);
    }

    @Override
    public void injectBookingWebViewActivity(BookingWebViewActivity bookingWebViewActivity) {
      injectBookingWebViewActivity2(bookingWebViewActivity);
    }

    @Override
    public void injectFullScreenWebViewActivity(FullScreenWebViewActivity fullScreenWebViewActivity) {
      injectFullScreenWebViewActivity2(fullScreenWebViewActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * Method names follow the activity's simple class name. Adding an activity means adding both
     * the ActivityC method and its override here, or the class no longer compiles as a subclass.
     */
    @Override
    public void injectAddTripActivity(AddTripActivity addTripActivity) {
      injectAddTripActivity2(addTripActivity);
    }

    @Override
    public void injectChooseFlightListActivity(ChooseFlightListActivity chooseFlightListActivity) {
      injectChooseFlightListActivity2(chooseFlightListActivity);
    }

    @Override
    public void injectEmailBoardingPassActivity(EmailBoardingPassActivity emailBoardingPassActivity) {
      injectEmailBoardingPassActivity2(emailBoardingPassActivity);
    }

    @Override
    public void injectBoardingPassActivity(BoardingPassActivity boardingPassActivity) {
      injectBoardingPassActivity2(boardingPassActivity);
    }

    @Override
    public void injectChauffeurDriveActivity(ChauffeurDriveActivity chauffeurDriveActivity) {
      injectChauffeurDriveActivity2(chauffeurDriveActivity);
    }

    /**
     * PickerActivity, GenericPickerActivity and the other pickers are separate types with separate
     * entries. Injection is dispatched by method name, not by a shared supertype, so one entry
     * never covers another class.
     */
    @Override
    public void injectPickerActivity(PickerActivity pickerActivity) {
      injectPickerActivity2(pickerActivity);
    }

    @Override
    public void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity) {
      injectContactDetailsActivity2(contactDetailsActivity);
    }

    @Override
    public void injectLastMileDeliveryActivity(LastMileDeliveryActivity lastMileDeliveryActivity) {
      injectLastMileDeliveryActivity2(lastMileDeliveryActivity);
    }

    @Override
    public void injectRenameTripActivity(RenameTripActivity renameTripActivity) {
      injectRenameTripActivity2(renameTripActivity);
    }

    @Override
    public void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity) {
      injectTripDetailsActivity2(tripDetailsActivity);
    }

    @Override
    public void injectBaggageTrackerFlightActivity(BaggageTrackerFlightActivity baggageTrackerFlightActivity) {
      injectBaggageTrackerFlightActivity2(baggageTrackerFlightActivity);
    }

    @Override
    public void injectBaggageTrackerPartialStatusActivity(BaggageTrackerPartialStatusActivity baggageTrackerPartialStatusActivity) {
      injectBaggageTrackerPartialStatusActivity2(baggageTrackerPartialStatusActivity);
    }

    @Override
    public void injectBaggageTrackerPassengerActivity(BaggageTrackerPassengerActivity baggageTrackerPassengerActivity) {
      injectBaggageTrackerPassengerActivity2(baggageTrackerPassengerActivity);
    }

    @Override
    public void injectBaggageTrackerStatusActivity(BaggageTrackerStatusActivity baggageTrackerStatusActivity) {
      injectBaggageTrackerStatusActivity2(baggageTrackerStatusActivity);
    }

    @Override
    public void injectDelayedBaggageTrackerActivity(DelayedBaggageTrackerActivity delayedBaggageTrackerActivity) {
      injectDelayedBaggageTrackerActivity2(delayedBaggageTrackerActivity);
    }

    @Override
    public void injectInterstitialActivity(InterstitialActivity interstitialActivity) {
      injectInterstitialActivity2(interstitialActivity);
    }

    @Override
    public void injectStartJourneyActivity(StartJourneyActivity startJourneyActivity) {
      injectStartJourneyActivity2(startJourneyActivity);
    }

    @Override
    public void injectViewEticketActivity(ViewEticketActivity viewEticketActivity) {
      injectViewEticketActivity2(viewEticketActivity);
    }

    @Override
    public void injectNewItineraryChangeReviewActivity(
        NewItineraryChangeReviewActivity newItineraryChangeReviewActivity) {
      injectNewItineraryChangeReviewActivity2(newItineraryChangeReviewActivity);
    }

    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
      injectNotificationListActivity2(notificationListActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }

    @Override
    public void injectCityPickerActivity(CityPickerActivity cityPickerActivity) {
      injectCityPickerActivity2(cityPickerActivity);
    }

    @Override
    public void injectCountryPickerActivityNew(CountryPickerActivityNew countryPickerActivityNew) {
      injectCountryPickerActivityNew2(countryPickerActivityNew);
    }

    @Override
    public void injectHotelPickerActivity(HotelPickerActivity hotelPickerActivity) {
      injectHotelPickerActivity2(hotelPickerActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectHybridFlowActivity(HybridFlowActivity hybridFlowActivity) {
      injectHybridFlowActivity2(hybridFlowActivity);
    }

    @Override
    public void injectMealSelectorActivity(MealSelectorActivity mealSelectorActivity) {
      injectMealSelectorActivity2(mealSelectorActivity);
    }

    @Override
    public void injectTripMilesBreakdownActivity(
        TripMilesBreakdownActivity tripMilesBreakdownActivity) {
      injectTripMilesBreakdownActivity2(tripMilesBreakdownActivity);
    }

    @Override
    public void injectWinesActivity(WinesActivity winesActivity) {
      injectWinesActivity2(winesActivity);
    }

    @Override
    public void injectAirlinePickerActivity(AirlinePickerActivity airlinePickerActivity) {
      injectAirlinePickerActivity2(airlinePickerActivity);
    }

    @Override
    public void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity) {
      injectCountryPickerActivity2(countryPickerActivity);
    }

    @Override
    public void injectSchengenCountryPickerActivity(
        SchengenCountryPickerActivity schengenCountryPickerActivity) {
      injectSchengenCountryPickerActivity2(schengenCountryPickerActivity);
    }

    @Override
    public void injectGenericPickerActivity(GenericPickerActivity genericPickerActivity) {
      injectGenericPickerActivity2(genericPickerActivity);
    }

    @Override
    public void injectJoinSkywardsActivity(JoinSkywardsActivity joinSkywardsActivity) {
      injectJoinSkywardsActivity2(joinSkywardsActivity);
    }

    @Override
    public void injectTermsConditionsActivity(TermsConditionsActivity termsConditionsActivity) {
      injectTermsConditionsActivity2(termsConditionsActivity);
    }

    @Override
    public void injectServiceDrivenActivity(ServiceDrivenActivity serviceDrivenActivity) {
      injectServiceDrivenActivity2(serviceDrivenActivity);
    }

    @Override
    public void injectAboutSkywardsActivity(AboutSkywardsActivity aboutSkywardsActivity) {
      injectAboutSkywardsActivity2(aboutSkywardsActivity);
    }

    @Override
    public void injectCurrentTierBenefitsActivity(
        CurrentTierBenefitsActivity currentTierBenefitsActivity) {
      injectCurrentTierBenefitsActivity2(currentTierBenefitsActivity);
    }

    @Override
    public void injectEarnSpendActivity(EarnSpendActivity earnSpendActivity) {
      injectEarnSpendActivity2(earnSpendActivity);
    }

    @Override
    public void injectEnhancedPlatinumActivity(EnhancedPlatinumActivity enhancedPlatinumActivity) {
      injectEnhancedPlatinumActivity2(enhancedPlatinumActivity);
    }

    @Override
    public void injectEnhancedPlatinumDetailsActivityNew(
        EnhancedPlatinumDetailsActivityNew enhancedPlatinumDetailsActivityNew) {
      injectEnhancedPlatinumDetailsActivityNew2(enhancedPlatinumDetailsActivityNew);
    }

    @Override
    public void injectWhatIsEnhancedPlatinumActivity(
        WhatIsEnhancedPlatinumActivity whatIsEnhancedPlatinumActivity) {
      injectWhatIsEnhancedPlatinumActivity2(whatIsEnhancedPlatinumActivity);
    }

    @Override
    public void injectNextTierBenefitsActivity(NextTierBenefitsActivity nextTierBenefitsActivity) {
      injectNextTierBenefitsActivity2(nextTierBenefitsActivity);
    }

    @Override
    public void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity) {
      injectMoreInfoActivity2(moreInfoActivity);
    }

    @Override
    public void injectPartnerDetailsActivity(PartnerDetailsActivity partnerDetailsActivity) {
      injectPartnerDetailsActivity2(partnerDetailsActivity);
    }

    @Override
    public void injectTableActivity(TableActivity tableActivity) {
      injectTableActivity2(tableActivity);
    }

    @Override
    public void injectVoucherActivity(VoucherActivity voucherActivity) {
      injectVoucherActivity2(voucherActivity);
    }

    @Override
    public void injectVoucherPurchaseConfirmationActivity(
        VoucherPurchaseConfirmationActivity voucherPurchaseConfirmationActivity) {
      injectVoucherPurchaseConfirmationActivity2(voucherPurchaseConfirmationActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public void injectStatementsActivity(StatementsActivity statementsActivity) {
      injectStatementsActivity2(statementsActivity);
    }

    @Override
    public void injectStatementsFilterActivity(StatementsFilterActivity statementsFilterActivity) {
      injectStatementsFilterActivity2(statementsFilterActivity);
    }

    @Override
    public void injectTierBenefitsDetailsSwipingActivity(
        TierBenefitsDetailsSwipingActivity tierBenefitsDetailsSwipingActivity) {
      injectTierBenefitsDetailsSwipingActivity2(tierBenefitsDetailsSwipingActivity);
    }

    @Override
    public void injectSkywardsWebViewActivity(SkywardsWebViewActivity skywardsWebViewActivity) {
      injectSkywardsWebViewActivity2(skywardsWebViewActivity);
    }

    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
      injectStartupActivity2(startupActivity);
    }

    @Override
    public void injectLanguagesUpdateActivity(LanguagesUpdateActivity languagesUpdateActivity) {
      injectLanguagesUpdateActivity2(languagesUpdateActivity);
    }

    @Override
    public void injectWayFinderActivity(WayFinderActivity wayFinderActivity) {
      injectWayFinderActivity2(wayFinderActivity);
    }

    /**
     * NewWebViewActivity, WebViewActivity, FullScreenWebViewActivity, BookingWebViewActivity and
     * SkywardsWebViewActivity each have their own entry. Removing one removes injection for that
     * class alone.
     */
    @Override
    public void injectNewWebViewActivity(NewWebViewActivity newWebViewActivity) {
      injectNewWebViewActivity2(newWebViewActivity);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
      injectWhatsNewActivity2(whatsNewActivity);
    }

    /**
     * Hilt's DefaultViewModelFactories asks the activity's component for this when it builds the
     * activity's default ViewModelProvider.Factory. The result then decides which view models come
     * from the Hilt graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call; nothing is cached. It gets only the
      // singleton and activity-retained parents, so the view model component sits under the
      // retained scope, not the activity scope. Changing the second argument to anything tied to
      // the activity's own lifetime would let view models keep a destroyed activity alive.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Hilt's ViewModel factory reads these keys for the activity to decide whether a requested
     * ViewModel class is built through Hilt's injection path or passed to the default factory. A
     * ViewModel missing from this map is not created by Hilt, and any injected constructor
     * parameters it declares go unsatisfied. The map is rebuilt on every call, because nothing in
     * this method caches it. Repeated calls return equal but separate map instances. A lookup for
     * a class with no entry returns null, as for any Map, not false.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(150)
      .put(LazyClassKeyProvider.com_dalrobex_book_accountswitch_AccountSwitchViewModel, AccountSwitchViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_add_AddClaimViewModel, AddClaimViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_addtrip_AddTripViewModel, AddTripViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_airportpicker_AirportPickerViewModel, AirportPickerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passengers_ApiPassengerListViewModel, ApiPassengerListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_category_AudioCategoryViewModel, AudioCategoryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_details_AudioDetailsViewModel, AudioDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_baggage_baggageallowancedetails_BaggageAllowanceDetailsViewModel, BaggageAllowanceDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_baggage_allowance_BaggageAllowancePaxListViewModel, BaggageAllowancePaxListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel, BaggageTrackerFlightViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel, BaggageTrackerPartialStatusViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel, BaggageTrackerPassengerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel, BaggageTrackerStatusViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_ui_container_BoardingPassContainerViewModel, BoardingPassContainerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_ui_BoardingPassViewModel, BoardingPassViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_chauffeur_ui_confirmation_ChauffeurDriveConfirmationViewModel, ChauffeurDriveConfirmationViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_upgrade_ChoiceUpgradeViewModel, ChoiceUpgradeViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_countryselector_country_viewmodel_ChooseCountryViewModel, ChooseCountryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_boardingpass_share_ChooseFlightListViewModel, ChooseFlightListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_chooseflight_ChooseFlightViewModel, ChooseFlightViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_countryselector_language_viewmodel_ChooseLanguageViewModel, ChooseLanguageViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_picker_city_viewmodel_CityPickerViewModel, CityPickerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_dialogs_bottomsheet_consent_ConsentViewModel, ConsentViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_thales_viewmodel_ControlsViewModel, ControlsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_more_settings_CountryAndLanguageViewModel, CountryAndLanguageViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_picker_country_viewmodel_CountryPickerViewModel, CountryPickerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel, CurrentTierBenefitsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel, DelayedBaggageTrackerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_dynamicfeature_viewmodel_DynamicFeatureInstallerViewModel, DynamicFeatureInstallerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel, EarnSpendViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_profile_EditProfileViewModel, EditProfileViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_contactdetails_EmailViewViewModel, EmailViewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew, EnhancedPlatinumDetailsViewModelNew_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel, EnhancedPlatinumViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_booking_webview_external_ExternalWebViewViewModel, ExternalWebViewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_featuredfares_fareconditions_FareConditionsViewModel, FareConditionsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_featuredfares_FeaturedFaresBottomSheetViewModel, FeaturedFaresBottomSheetViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_flightload_FlightLoadViewModel, FlightLoadViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_FlightSearchViewModel, FlightSearchViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_alert_FlightStatusAlertViewModel, FlightStatusAlertViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_detailscreen_FlightStatusDetailsViewModel, FlightStatusDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_FoodAndBeveragesListViewModel, FoodAndBeveragesListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_foodbeverages_choosepassenger_FoodAndBeveragesSelectPassengerViewModel, FoodAndBeveragesSelectPassengerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_frequentflyer_FrequentFlyerViewModel, FrequentFlyerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_games_category_GamesCategoryViewModel, GamesCategoryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_games_root_GamesRootViewModel, GamesRootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_base_globalnavigation_GlobalNavigationViewModel, GlobalNavigationViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel, HotelPickerViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel, HybridFlowWebViewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_activity_IceNativeActivityViewModel, IceNativeActivityViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_remote_IceRemoteViewModel, IceRemoteViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_importantinfo_viewmodel_ImportantInformationViewModel, ImportantInformationViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel, InterstitialViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel, ItineraryChangeReviewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel, JoinSkywardsSuccessViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel, JoinSkywardsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_more_language_LanguageSelectionViewModel, LanguageSelectionViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel, LastMileDeliveryConfirmationViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel, LastMileDeliveryItemsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel, LastMileDeliveryMapViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel, LastMileDeliveryStatusViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_more_legal_LegalViewModel, LegalViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_login_presenter_LoginViewModel, com.dalrobex.login.presenter.LoginViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_login_presenter_LogoutViewModel, LogoutViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel, MealSelectorViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_menu_MenuOptionsViewModel, MenuOptionsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel, MilesTabViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_category_MovieCategoryViewModel, MovieCategoryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_details_MovieDetailsViewModel, MovieDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_movies_root_MoviesRootViewModel, MoviesRootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_multicity_MultiCityViewModel, MultiCityViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_root_music_MusicRootViewModel, MusicRootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passengerinfo_viewmodel_NewApiPassengerInfoViewModel, NewApiPassengerInfoViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_main_NewFlightStatusViewModel, NewFlightStatusViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_nextofkin_NewNextOfKinViewModel, NewNextOfKinViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_passportinfo_NewPassportInformationViewModel, NewPassportInformationViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_personaldetails_viewmodel_NewPersonalDetailsViewModel, NewPersonalDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_byroute_NewSearchByRouteViewModel, NewSearchByRouteViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_trackedFlight_NewTrackedFlightViewModel, NewTrackedFlightViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel, NewTripListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_webview_NewWebViewActivityViewModel, NewWebViewActivityViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel, NextTierBenefitsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel, NotificationListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel, NotificationSettingsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_OlciPassengerOverviewViewModel, OlciPassengerOverviewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_predeparturequestion_OlciPreDepartureQuestionsViewModel, OlciPreDepartureQuestionsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel, OlciShareBPEmailViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel, OlciUSInfoViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_onewayandretrurn_OneWayAndReturnViewModel, OneWayAndReturnViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_paidseats_PaidSeatSelectionViewModel, PaidSeatSelectionViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel, PartnerDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel, PartnerListViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_passengerselection_PassengerSelectionViewModel, PassengerSelectionViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_playlist_PlaylistViewModel, PlaylistViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel, ProfileImageViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_promotionalcode_PromotionalCodeViewModel, PromotionalCodeViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_audio_root_radio_RadioRootViewModel, RadioRootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_home_RefreshedHomeViewModel, RefreshedHomeViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_countryselector_RegionalSettingsViewModel, RegionalSettingsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_rename_RenameTripViewModel, RenameTripViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_root_RootViewModel, RootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_base_sso_SSOViewModel, SSOViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_savedpassports_viewmodel_SavedPassportsViewModel, SavedPassportsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_search_byNumber_SearchByNumberViewModel, SearchByNumberViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_flightstatus_searchresults_SearchResultsViewModel, com.dalrobex.flightstatus.searchresults.SearchResultsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_searchresults_SearchResultsViewModel, SearchResultsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_search_SearchViewModelImpl, SearchViewModelImpl_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_seatoverview_SeatOverviewViewModel, SeatOverviewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_seatpairing_SeatPairingViewModel, SeatPairingViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_base_secure_webview_SecureWebViewViewModel, SecureWebViewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_selectdatesmulticity_SelectDateMultiCityViewModel, SelectDateMultiCityViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_selectdates_SelectDateViewModel, SelectDateViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_selectdates_SelectDatesViewModel, SelectDatesViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_book_selectpassengers_SelectPassengersViewModel, SelectPassengersViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel, ServiceDrivenViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_base_globalnavigation_SkywardMilesViewModel, SkywardMilesViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel, SkywardsLandingViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_staff_standby_view_StandbyViewModel, StandbyViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel, StartJourneyViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_startup_StartupActivityViewModel, StartupActivityViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel, StatementsFilterViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_statements_StatementsViewModel, StatementsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel, TableViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel, TierBenefitsDetailsSwipingViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel, TierBenefitsDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel, TierTabViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_traveldetails_myb_TravelDetailsMybViewModel, TravelDetailsMybViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_traveldetails_olci_TravelDetailsOlciViewModel, TravelDetailsOlciViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel, TripDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel, TripExtrasViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel, TripItineraryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel, TripMetadataViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel, TripMilesBreakDownViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel, TripOverviewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_details_TvShowDetailsViewModel, TvShowDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_category_TvShowsCategoryViewModel, TvShowsCategoryViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_ice_ui_tvshows_root_TvShowsRootViewModel, TvShowsRootViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_api_usinfo_USTravelDetailsViewModel, USTravelDetailsViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_olci_upgrade_UpgradeViewModel, UpgradeViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel, ViewEticketViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel, VoucherViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_more_wayfinderairportselection_WayFinderAirportSelectionViewModel, WayFinderAirportSelectionViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_wayfinder_viewmodels_WayFinderViewModel, WayFinderViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_base_webview_WebViewStateViewModel, WebViewStateViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_mytrips_tripdetail_webview_WebViewViewModel, WebViewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_whatsnew_WhatsNewViewModel, WhatsNewViewModel_HiltModules.KeyModule.provide())
      .put(LazyClassKeyProvider.com_dalrobex_presentation_mytrips_winelist_WineListViewModel, WineListViewModel_HiltModules.KeyModule.provide())
      .build());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments live inside an activity, so their component is given all three ancestors and can
      // resolve activity-level bindings as well as retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views are attached to this activity, so, like fragments, they get the activity component
      // in their chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The ViewModel component is handed only the singleton and activity-retained parents, never
     * this activity component. ViewModels outlive an activity across configuration changes, so a
     * path to activity-level bindings would keep a destroyed activity reachable.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fills the fields of an InformationActivity and returns the same instance. The first thirteen
     * calls set the fields declared on the NewBaseActivity base, and only then are the subclass's
     * own fields set. Every inject method here keeps that base-first order, and adding a base
     * field means adding the same call to each of them.
     */
    private InformationActivity injectInformationActivity2(InformationActivity instance) {
      // Values behind a Provider field are fetched with get() at injection time. Each activity
      // therefore receives whatever the provider hands out at that moment, not a value captured
      // when this component was built.
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      // The network-state factory comes from this activity component, not from singletonCImpl, so
      // each activity is injected with the factory its own component builds.
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      InformationActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      // dialogMaker() is called again here instead of reusing the value passed to the base field,
      // so the base field and this field are each filled by their own call.
      InformationActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      InformationActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      return instance;
    }

    /**
     * Widest of the inject methods. After the shared base fields it sets the translation, session,
     * configuration, deep-link, typeface, consent and feature-launch collaborators on
     * GlobalNavigationActivity.
     */
    private GlobalNavigationActivity injectGlobalNavigationActivity2(GlobalNavigationActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      GlobalNavigationActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      GlobalNavigationActivity_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      GlobalNavigationActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      GlobalNavigationActivity_MembersInjector.injectDeepLinkHandler(instance, singletonCImpl.providesDeepLinkHandlerProvider.get());
      GlobalNavigationActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      GlobalNavigationActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      GlobalNavigationActivity_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      GlobalNavigationActivity_MembersInjector.injectAppVersionTextProvider(instance, singletonCImpl.appVersionTextProvider());
      GlobalNavigationActivity_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      // regionalSettingsManager() and dynamicFeatureLauncherImpl() are built by this activity
      // component rather than taken from singletonCImpl, so their lifetime is tied to this
      // activity.
      GlobalNavigationActivity_MembersInjector.injectRegionalSettingsManager(instance, regionalSettingsManager());
      GlobalNavigationActivity_MembersInjector.injectOtPublishersHeadlessSDK(instance, singletonCImpl.provideOTPublishersHeadlessSDKProvider.get());
      GlobalNavigationActivity_MembersInjector.injectDynamicFeatureLauncher(instance, dynamicFeatureLauncherImpl());
      // The subclass's consent field is filled by a second consentManagerImpl() call, separate
      // from the one used for the base field above.
      GlobalNavigationActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      // The deferred deep-link handler is set after the deferred deep-link repository on the base,
      // matching the base-first order used throughout.
      GlobalNavigationActivity_MembersInjector.injectDeferredDeeplinkHandler(instance, singletonCImpl.provideDeferredDeeplinkHandlerProvider.get());
      return instance;
    }

    /**
     * Base fields plus a translation provider. The passenger selection and date activities below
     * use the same shape, each through its own members injector.
     */
    private AccountSwitchActivity injectAccountSwitchActivity2(AccountSwitchActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      AccountSwitchActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private AirportPickerActivity injectAirportPickerActivity2(AirportPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // AirportPickerActivity declares its own analytics facade field in addition to the base one.
      // Both are filled from the same provider field, each with a separate get().
      AirportPickerActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      AirportPickerActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      return instance;
    }

    /**
     * Same base-first sequence as AccountSwitchActivity. Only the translation provider belongs to
     * PassengerSelectionActivity itself.
     */
    private PassengerSelectionActivity injectPassengerSelectionActivity2(PassengerSelectionActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      PassengerSelectionActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * SelectDateActivity and SelectDatesActivity differ by one letter but have separate members
     * injectors. A field added to one of them is not set on the other unless its own inject method
     * changes too.
     */
    private SelectDateActivity injectSelectDateActivity2(SelectDateActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDateActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Counterpart of injectSelectDateActivity2 for SelectDatesActivity. The base calls are
     * identical, and the translation provider is set through SelectDatesActivity_MembersInjector.
     */
    private SelectDatesActivity injectSelectDatesActivity2(SelectDatesActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDatesActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Multi-city date selection follows the same pattern. Its translation provider is set through
     * its own members injector, after all base fields.
     */
    private SelectDateMultiCityActivity injectSelectDateMultiCityActivity2(SelectDateMultiCityActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDateMultiCityActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Base-class fields are set first and subclass fields after. The thirteen NewBaseActivity
     * calls are identical in every inject method of this class, so a member added to
     * NewBaseActivity must be added to each of them, or that activity is left with it unset.
     */
    private SelectPassengersAndCabinClassActivity injectSelectPassengersAndCabinClassActivity2(
        SelectPassengersAndCabinClassActivity instance) {
      // Values read through a provider field come from that provider's get(). Values from plain
      // method calls such as provideOfflineSnackBarBuilder() or dialogMaker() come from a call
      // made once for every injection.
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // From here on only members declared on SelectPassengersAndCabinClassActivity are set. The
      // translation provider, navigation and URL validator come from the singleton side, while the
      // web view options factory comes from this component.
      SelectPassengersAndCabinClassActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      // Returns the same instance it was given, now filled, so the caller can use it directly.
      return instance;
    }

    /**
     * Sets the base members and then nine ExternalWebViewActivity members, the most of any method
     * here.
     */
    private ExternalWebViewActivity injectExternalWebViewActivity2(
        ExternalWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // The toolbar tool and, further down, the JS functions come from static factory methods that
      // take this component's own module instances. Both therefore depend on whatever state those
      // two module objects hold for this activity component.
      ExternalWebViewActivity_MembersInjector.injectJavaScriptToolbarTool(instance, HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory.provideJavaScriptToolbarTool(hybridIbeUiModule));
      ExternalWebViewActivity_MembersInjector.injectSpanMaker(instance, spanMaker());
      ExternalWebViewActivity_MembersInjector.injectErrorMode(instance, errorStateMode());
      ExternalWebViewActivity_MembersInjector.injectJsFunctions(instance, HybridIbeCacheModule_ProvideJSFunctionsFactory.provideJSFunctions(hybridIbeCacheModule));
      // spanMaker, errorStateMode, offlineModeUtil, menuTool, baseJSBridgeDependencies and
      // analyticsImpl are methods of this component, so they are called again for each
      // ExternalWebViewActivity injected.
      ExternalWebViewActivity_MembersInjector.injectOfflineModeUtil(instance, offlineModeUtil());
      ExternalWebViewActivity_MembersInjector.injectMenuTool(instance, menuTool());
      // Translation content here comes from provideTridionContentProvider, not from the
      // provideTranslationProvider binding the other activities receive.
      ExternalWebViewActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      ExternalWebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      ExternalWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      return instance;
    }

    /**
     * Base members plus one translation provider. LanguageSelectorActivity and
     * FeaturedAirportsActivity follow the same shape, each through its own members injector.
     */
    private CountrySelectorActivity injectCountrySelectorActivity2(
        CountrySelectorActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      CountrySelectorActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private LanguageSelectorActivity injectLanguageSelectorActivity2(
        LanguageSelectorActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LanguageSelectorActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Only the NewBaseActivity members are set; this method assigns nothing declared on the
     * activity itself. FareConditionsActivity below has the same shape.
     */
    private DynamicFeatureInstallerActivity injectDynamicFeatureInstallerActivity2(
        DynamicFeatureInstallerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private FareConditionsActivity injectFareConditionsActivity2(
        FareConditionsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private FeaturedAirportsActivity injectFeaturedAirportsActivity2(
        FeaturedAirportsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FeaturedAirportsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Besides the base members and the translation provider, this activity also receives UiUtils.
     * UiUtils is taken from a direct call on the singleton component rather than through a
     * provider field.
     */
    private FlightStatusAlertActivity injectFlightStatusAlertActivity2(
        FlightStatusAlertActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FlightStatusAlertActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightStatusAlertActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    /**
     * Sets the 13 NewBaseActivity members and then the 6 InformationWebViewActivity members,
     * including the web bridge dependencies and URL validator.
     */
    private InformationWebViewActivity injectInformationWebViewActivity2(
        InformationWebViewActivity instance) {
      // These thirteen NewBaseActivity calls repeat unchanged in every method of this class. When
      // the base activity's injected members change, every method has to change the same way, or
      // some activities come up with an inherited field left unset.
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // Subclass members are set only after all base members, so every inherited field is already
      // in place when the activity-specific injector runs. This activity ends with 13 base members
      // plus 6 of its own.
      InformationWebViewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      InformationWebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      InformationWebViewActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      InformationWebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      InformationWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      InformationWebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      // Returns the object it was given. All injection happens in place, so a caller that ignores
      // the result still holds a fully injected activity.
      return instance;
    }

    /**
     * Sets the 13 base members and then 2 of the activity's own: the translation provider and the
     * analytics context.
     */
    private OlciChoiceUpgradeActivity injectOlciChoiceUpgradeActivity2(
        OlciChoiceUpgradeActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      OlciChoiceUpgradeActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OlciChoiceUpgradeActivity_MembersInjector.injectAnalyticsContext(instance, singletonCImpl.provideAnalyticsContextProvider.get());
      return instance;
    }

    /**
     * Sets the 13 base members and then 7 of the activity's own. This is the only method here that
     * supplies Gson and a module-name provider.
     */
    private PaidSeatSelectionActivity injectPaidSeatSelectionActivity2(
        PaidSeatSelectionActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      PaidSeatSelectionActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      // A new GaModuleNameProviderImpl is built on every call, so each PaidSeatSelectionActivity
      // gets its own object and this method never hands one provider to two activities.
      PaidSeatSelectionActivity_MembersInjector.injectGaModuleNameProvider(instance, new GaModuleNameProviderImpl());
      PaidSeatSelectionActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      // Like InformationWebViewActivity, this activity gets consentManagerImpl() twice, once as
      // the base consent manager and once as its own consent provider, through two separate calls.
      PaidSeatSelectionActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private SavedPassportsActivity injectSavedPassportsActivity2(SavedPassportsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // SavedPassportsActivity gets dialogMaker() twice, once for the NewBaseActivity member and
      // once for its own. These are two separate calls, so the two fields hold the same object
      // only if dialogMaker() returns one it keeps. Code that relies on them being identical
      // should not assume so.
      SavedPassportsActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      SavedPassportsActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private SeatOverviewActivity injectSeatOverviewActivity2(SeatOverviewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SeatOverviewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      // The adapter and the call-to-action helper come from this class, not from singletonCImpl.
      SeatOverviewActivity_MembersInjector.injectAdapter(instance, seatOverviewAdapter());
      SeatOverviewActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      return instance;
    }

    /**
     * Sets the 13 base members and then the translation provider and UI utilities.
     */
    private FlightLoadActivity injectFlightLoadActivity2(FlightLoadActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FlightLoadActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightLoadActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    /**
     * Only the NewBaseActivity members are set. No OlciUSInfoMapActivity-specific injector is
     * called, so a field this activity declares beyond the base class is left as it was.
     */
    private OlciUSInfoMapActivity injectOlciUSInfoMapActivity2(OlciUSInfoMapActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    /**
     * As with OlciUSInfoMapActivity, only the thirteen inherited members are set. Nothing specific
     * to BookingWebViewActivity is filled in here.
     */
    private BookingWebViewActivity injectBookingWebViewActivity2(BookingWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    /**
     * Empty body: a DebugActivity passed here has no fields set by this component.
     */
    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
    }

    /**
     * Sets the NewBaseActivity fields first, then the two WayFinderActivity fields, and returns
     * the same instance it was given. Values from a ...Provider field come from its get(); the
     * rest come from a method on the singleton component each time this runs.
     */
    private WayFinderActivity injectWayFinderActivity2(WayFinderActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      // The base dialog field and the WayFinderActivity dialog field each get the result of their
      // own dialogMaker() call.
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      // The same consentManagerImpl() method also backs NewWebViewActivity's consent provider
      // field.
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      WayFinderActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      // Second dialogMaker() call, separate from the one made for the base field.
      WayFinderActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    /**
     * Sets the same NewBaseActivity fields as the other inject methods, then six
     * NewWebViewActivity fields. Keep the base block in step with the other two methods when a
     * base field is added.
     */
    private NewWebViewActivity injectNewWebViewActivity2(NewWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewWebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      // analyticsImpl() and myTripsNavigation() are methods of this activity component, not of the
      // singleton component.
      NewWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      NewWebViewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewWebViewActivity_MembersInjector.injectMyTripsNavigation(instance, myTripsNavigation());
      NewWebViewActivity_MembersInjector.injectAkamaiService(instance, singletonCImpl.providesAkamaiServiceProvider.get());
      // Filled by consentManagerImpl(), the same method that fills the base consent manager field,
      // through a separate call.
      NewWebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    /**
     * WhatsNewActivity receives only the NewBaseActivity fields. No subclass field is set here.
     */
    private WhatsNewActivity injectWhatsNewActivity2(WhatsNewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private AboutSkywardsActivity injectAboutSkywardsActivity2(AboutSkywardsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      AboutSkywardsActivity_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    private AddTripActivity injectAddTripActivity2(AddTripActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      AddTripActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      AddTripActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      AddTripActivity_MembersInjector.injectMyTripsNavigation(instance, myTripsNavigation());
      return instance;
    }

    private AirlinePickerActivity injectAirlinePickerActivity2(AirlinePickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private ApiPassengerListActivity injectApiPassengerListActivity2(ApiPassengerListActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ApiPassengerListActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      ApiPassengerListActivity_MembersInjector.injectBaggageAllowanceUtility(instance, singletonCImpl.provideBaggageAllowanceUtilityProvider.get());
      return instance;
    }

    private BaggageTrackerFlightActivity injectBaggageTrackerFlightActivity2(BaggageTrackerFlightActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageTrackerFlightActivity_MembersInjector.injectAdapter(instance, baggageTrackerFlightAdapter());
      BaggageTrackerFlightActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private BaggageTrackerPartialStatusActivity injectBaggageTrackerPartialStatusActivity2(BaggageTrackerPartialStatusActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageTrackerPartialStatusActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      BaggageTrackerPartialStatusActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private BaggageTrackerPassengerActivity injectBaggageTrackerPassengerActivity2(BaggageTrackerPassengerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageTrackerPassengerActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      BaggageTrackerPassengerActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private BaggageTrackerStatusActivity injectBaggageTrackerStatusActivity2(BaggageTrackerStatusActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageTrackerStatusActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      BaggageTrackerStatusActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private BoardingPassActivity injectBoardingPassActivity2(BoardingPassActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BoardingPassActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      BoardingPassActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private ChauffeurDriveActivity injectChauffeurDriveActivity2(ChauffeurDriveActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ChauffeurDriveActivity_MembersInjector.injectFactory(instance, chauffeurDriveViewModelFactory());
      return instance;
    }

    private ChooseFlightActivity injectChooseFlightActivity2(ChooseFlightActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ChooseFlightActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      ChooseFlightActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      return instance;
    }

    private ChooseFlightListActivity injectChooseFlightListActivity2(ChooseFlightListActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ChooseFlightListActivity_MembersInjector.injectAdapter(instance, new ChooseFlightListAdapter());
      ChooseFlightListActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      ChooseFlightListActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private CityPickerActivity injectCityPickerActivity2(CityPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      CityPickerActivity_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      return instance;
    }

    private ContactDetailsActivity injectContactDetailsActivity2(ContactDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private CountryAndLanguageActivity injectCountryAndLanguageActivity2(CountryAndLanguageActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      CountryAndLanguageActivity_MembersInjector.injectActivityLauncher(instance, settingsActivityLauncher());
      CountryAndLanguageActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private CountryPickerActivity injectCountryPickerActivity2(CountryPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private CountryPickerActivityNew injectCountryPickerActivityNew2(CountryPickerActivityNew instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      CountryPickerActivityNew_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      return instance;
    }

    private CurrentTierBenefitsActivity injectCurrentTierBenefitsActivity2(CurrentTierBenefitsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private DelayedBaggageTrackerActivity injectDelayedBaggageTrackerActivity2(DelayedBaggageTrackerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      DelayedBaggageTrackerActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      DelayedBaggageTrackerActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private EarnSpendActivity injectEarnSpendActivity2(EarnSpendActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private EmailBoardingPassActivity injectEmailBoardingPassActivity2(EmailBoardingPassActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private EnhancedPlatinumActivity injectEnhancedPlatinumActivity2(EnhancedPlatinumActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private EnhancedPlatinumDetailsActivityNew injectEnhancedPlatinumDetailsActivityNew2(EnhancedPlatinumDetailsActivityNew instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private FlightStatusDetailsActivity injectFlightStatusDetailsActivity2(FlightStatusDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FlightStatusDetailsActivity_MembersInjector.injectTierBackgroundProvider(instance, tierBackgroundProvider());
      FlightStatusDetailsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightStatusDetailsActivity_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      FlightStatusDetailsActivity_MembersInjector.injectAsianDateFormatter(instance, singletonCImpl.provideAsianDateFormatterProvider.get());
      FlightStatusDetailsActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private FoodAndBeveragesListActivity injectFoodAndBeveragesListActivity2(FoodAndBeveragesListActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FoodAndBeveragesListActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private FrequentFlyerActivity injectFrequentFlyerActivity2(FrequentFlyerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FrequentFlyerActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FrequentFlyerActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private FullScreenWebViewActivity injectFullScreenWebViewActivity2(FullScreenWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      WebViewActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      WebViewActivity_MembersInjector.injectRefreshIconManager(instance, offlineRefreshIconManager());
      WebViewActivity_MembersInjector.injectSpanMaker(instance, spanMaker());
      WebViewActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      WebViewActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      WebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      WebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      WebViewActivity_MembersInjector.injectIoScheduler(instance, singletonCImpl.provideMainThreadScheduler());
      WebViewActivity_MembersInjector.injectMainThread(instance, singletonCImpl.provideMainThreadScheduler());
      WebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      WebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private GenericPickerActivity injectGenericPickerActivity2(GenericPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private HotelPickerActivity injectHotelPickerActivity2(HotelPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      HotelPickerActivity_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      return instance;
    }

    private IceNativeActivity injectIceNativeActivity2(IceNativeActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      IceNativeActivity_MembersInjector.injectAnnouncements(instance, announcementsDialogHandler());
      IceNativeActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      IceNativeActivity_MembersInjector.injectConsentUseCase(instance, singletonCImpl.provideConsentUseCaseProvider.get());
      return instance;
    }

    private InterstitialActivity injectInterstitialActivity2(InterstitialActivity instance) {

      return instance;
    }

    private JoinSkywardsActivity injectJoinSkywardsActivity2(JoinSkywardsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      JoinSkywardsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      JoinSkywardsActivity_MembersInjector.injectSkywardsTranslationProvider(instance, singletonCImpl.providesSkywardsTranslationProvider.get());
      JoinSkywardsActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      return instance;
    }

    private LanguageSelectionActivity injectLanguageSelectionActivity2(LanguageSelectionActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LanguageSelectionActivity_MembersInjector.injectRecyclerViewManager(instance, new RecyclerViewManager());
      LanguageSelectionActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      LanguageSelectionActivity_MembersInjector.injectLanguageDownloadSnackbar(instance, NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory.providesLanguageDownloadSnackBar(activityRetainedCImpl.newLanguageSelectionModule));
      LanguageSelectionActivity_MembersInjector.injectNetwork(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      LanguageSelectionActivity_MembersInjector.injectShortcutHelper(instance, singletonCImpl.shortcutHelper());
      return instance;
    }

    private LanguagesUpdateActivity injectLanguagesUpdateActivity2(LanguagesUpdateActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LanguagesUpdateActivity_MembersInjector.injectClearAllTridionContentUseCase(instance, clearAllTridionContentUseCase());
      LanguagesUpdateActivity_MembersInjector.injectIoThread(instance, singletonCImpl.provideMainThreadScheduler());
      LanguagesUpdateActivity_MembersInjector.injectMainThread(instance, singletonCImpl.provideMainThreadScheduler());
      LanguagesUpdateActivity_MembersInjector.injectUpdateFlyMetaDataUseCase(instance, singletonCImpl.updateFlyMetaDataUseCase());
      LanguagesUpdateActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      LanguagesUpdateActivity_MembersInjector.injectTripsMetaDataHelper(instance, singletonCImpl.provideTripsMetaDataHelperProvider.get());
      LanguagesUpdateActivity_MembersInjector.injectMSharedPreferences(instance, namedSharedPreferences());
      LanguagesUpdateActivity_MembersInjector.injectRetrieveSkywardsMetaDataUseCase(instance, singletonCImpl.retrieveSkywardsMetaDataUseCase());
      LanguagesUpdateActivity_MembersInjector.injectTridionContentUpdatedMetadataStore(instance, singletonCImpl.tridionContentUpdatedMetadataStore());
      return instance;
    }

    private LastMileDeliveryActivity injectLastMileDeliveryActivity2(LastMileDeliveryActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private LegalActivity injectLegalActivity2(LegalActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LegalActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      LegalActivity_MembersInjector.injectAdapter(instance, optionsLandingAdapter());
      LegalActivity_MembersInjector.injectRecyclerViewManager(instance, new RecyclerViewManager());
      LegalActivity_MembersInjector.injectColorProvider(instance, colorProvider());
      LegalActivity_MembersInjector.injectPushNotificationUtilities(instance, singletonCImpl.providesPushNotificationUtilitiesProvider.get());
      LegalActivity_MembersInjector.injectSessionStorage(instance, singletonCImpl.providesSessionStorageProvider.get());
      LegalActivity_MembersInjector.injectDeviceTokenService(instance, singletonCImpl.providesDeviceTokenServicesProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LoginActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      return instance;
    }

    private MealSelectorActivity injectMealSelectorActivity2(MealSelectorActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      MealSelectorActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private MoreInfoActivity injectMoreInfoActivity2(MoreInfoActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private NewApiPassengerInfoActivity injectNewApiPassengerInfoActivity2(NewApiPassengerInfoActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewApiPassengerInfoActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewApiPassengerInfoActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewApiPassengerInfoActivity_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      NewApiPassengerInfoActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      return instance;
    }

    private NewFlightStatusActivity injectNewFlightStatusActivity2(NewFlightStatusActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewFlightStatusActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private NewItineraryChangeReviewActivity injectNewItineraryChangeReviewActivity2(NewItineraryChangeReviewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewItineraryChangeReviewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private NewNextOfKinActivity injectNewNextOfKinActivity2(NewNextOfKinActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewNextOfKinActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NewNextOfKinActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private NewPassportInformationActivity injectNewPassportInformationActivity2(NewPassportInformationActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NewPassportInformationActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewPassportInformationActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private NextTierBenefitsActivity injectNextTierBenefitsActivity2(NextTierBenefitsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private NotificationListActivity injectNotificationListActivity2(NotificationListActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NotificationListActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      NotificationListActivity_MembersInjector.injectLogNotificationPayload(instance, singletonCImpl.logNotificationPayload());
      NotificationListActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      return instance;
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity2(NotificationSettingsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      NotificationSettingsActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      return instance;
    }

    private PartnerDetailsActivity injectPartnerDetailsActivity2(PartnerDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private PickerActivity injectPickerActivity2(PickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {

      return instance;
    }

    private RenameTripActivity injectRenameTripActivity2(RenameTripActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      RenameTripActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      RenameTripActivity_MembersInjector.injectUiUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private SchengenCountryPickerActivity injectSchengenCountryPickerActivity2(SchengenCountryPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private SearchResultsActivity injectSearchResultsActivity2(SearchResultsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      com.dalrobex.flightstatus.searchresults.SearchResultsActivity_MembersInjector.injectTierBackgroundProvider(instance, tierBackgroundProvider());
      com.dalrobex.flightstatus.searchresults.SearchResultsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private com.dalrobex.searchresults.SearchResultsActivity injectSearchResultsActivity3(
        com.dalrobex.searchresults.SearchResultsActivity instance) {
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectBoxeverHelper(instance, singletonCImpl.providesBoxeverHelperProvider.get());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectGaUrlBuilder(instance, activityRetainedCImpl.gAUrlBuilder());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      com.dalrobex.searchresults.SearchResultsActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private ServiceDrivenActivity injectServiceDrivenActivity2(ServiceDrivenActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ServiceDrivenActivity_MembersInjector.injectUriStarter(instance, uriStarter());
      return instance;
    }

    private SkywardsWebViewActivity injectSkywardsWebViewActivity2(SkywardsWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      SkywardsWebViewActivity_MembersInjector.injectUriBuilder(instance, EmiratesModule_ProvideUriBuilderFactory.provideUriBuilder(singletonCImpl.emiratesModule));
      SkywardsWebViewActivity_MembersInjector.injectConnectivityUtil1(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      SkywardsWebViewActivity_MembersInjector.injectSkywardsProfileRepo(instance, singletonCImpl.skywardsProfileRepoProvider.get());
      SkywardsWebViewActivity_MembersInjector.injectJsAuthenticationBridge(instance, jSAuthenticationBridge());
      SkywardsWebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      SkywardsWebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      SkywardsWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      SkywardsWebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private StartJourneyActivity injectStartJourneyActivity2(StartJourneyActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      StartJourneyActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      StartJourneyActivity_MembersInjector.injectRecyclerViewManager(instance, new RecyclerViewManager());
      return instance;
    }

    private StartupActivity injectStartupActivity2(StartupActivity instance) {
      StartupActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      StartupActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      StartupActivity_MembersInjector.injectUiAutomationManager(instance, uiAutomationManager());
      StartupActivity_MembersInjector.injectGaModuleNameProvider(instance, new GaModuleNameProviderImpl());
      return instance;
    }

    private StatementsActivity injectStatementsActivity2(StatementsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private StatementsFilterActivity injectStatementsFilterActivity2(StatementsFilterActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private TableActivity injectTableActivity2(TableActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private TermsConditionsActivity injectTermsConditionsActivity2(TermsConditionsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      TermsConditionsActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      TermsConditionsActivity_MembersInjector.injectIoScheduler(instance, singletonCImpl.provideMainThreadScheduler());
      TermsConditionsActivity_MembersInjector.injectMainThread(instance, singletonCImpl.provideMainThreadScheduler());
      TermsConditionsActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      TermsConditionsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TermsConditionsActivity_MembersInjector.injectAnalyticsWrapper(instance, GAModule_ProvideAnalyticsWrapperFactory.provideAnalyticsWrapper(activityRetainedCImpl.gAModule));
      TermsConditionsActivity_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      TermsConditionsActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      TermsConditionsActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private TierBenefitsDetailsSwipingActivity injectTierBenefitsDetailsSwipingActivity2(TierBenefitsDetailsSwipingActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private TripMilesBreakdownActivity injectTripMilesBreakdownActivity2(TripMilesBreakdownActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      TripMilesBreakdownActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      TripMilesBreakdownActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private ViewEticketActivity injectViewEticketActivity2(ViewEticketActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      ViewEticketActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private VoucherActivity injectVoucherActivity2(VoucherActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private VoucherPurchaseConfirmationActivity injectVoucherPurchaseConfirmationActivity2(VoucherPurchaseConfirmationActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private WayFinderAirportSelectionActivity injectWayFinderAirportSelectionActivity2(WayFinderAirportSelectionActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      WayFinderAirportSelectionActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      WayFinderAirportSelectionActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      WebViewActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      WebViewActivity_MembersInjector.injectRefreshIconManager(instance, offlineRefreshIconManager());
      WebViewActivity_MembersInjector.injectSpanMaker(instance, spanMaker());
      WebViewActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      WebViewActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      WebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      WebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      WebViewActivity_MembersInjector.injectIoScheduler(instance, singletonCImpl.provideMainThreadScheduler());
      WebViewActivity_MembersInjector.injectMainThread(instance, singletonCImpl.provideMainThreadScheduler());
      WebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      WebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private WhatIsEnhancedPlatinumActivity injectWhatIsEnhancedPlatinumActivity2(WhatIsEnhancedPlatinumActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SkywardsBaseActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SkywardsBaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      SkywardsBaseActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      SkywardsBaseActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      return instance;
    }

    private BaggageAllowanceDetailsActivity injectBaggageAllowanceDetailsActivity2(BaggageAllowanceDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageAllowanceDetailsActivity_MembersInjector.injectAdapter(instance, BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsAdapterFactory.provideBaggageAllowanceDetailsAdapter(activityRetainedCImpl.baggageAllowanceDetailsModule));
      BaggageAllowanceDetailsActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      return instance;
    }

    private BaggageAllowancePaxListActivity injectBaggageAllowancePaxListActivity2(BaggageAllowancePaxListActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageAllowancePaxListActivity_MembersInjector.injectBaggageAllowanceUtility(instance, singletonCImpl.provideBaggageAllowanceUtilityProvider.get());
      BaggageAllowancePaxListActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private BaggageDetailsActivity injectBaggageDetailsActivity2(BaggageDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      BaggageDetailsActivity_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      BaggageDetailsActivity_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      return instance;
    }

    private FoodAndBeveragesSelectPassengerActivity injectFoodAndBeveragesSelectPassengerActivity2(FoodAndBeveragesSelectPassengerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FoodAndBeveragesSelectPassengerActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FoodAndBeveragesSelectPassengerActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      return instance;
    }

    private NewPersonalDetailsActivity injectNewPersonalDetailsActivity2(NewPersonalDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private TravelDetailsMybActivity injectTravelDetailsMybActivity2(TravelDetailsMybActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      TravelDetailsMybActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private USTravelDetailsActivity injectUSTravelDetailsActivity2(USTravelDetailsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      USTravelDetailsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * One provider class serving many bindings. The int id picks which binding get() builds, so a
     * binding needs no class of its own.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction. It must match a case in get(), or every get() call throws.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast holds only if each provider is created with the T that its id's case
       * returns.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns the FragmentActivity built from this component's activity. The
          // activityRetainedCImpl and singletonCImpl fields are not read for this id.
          case 0: // androidx.fragment.app.FragmentActivity 
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          // Any id without a case fails fast with the id in the error. A new binding needs both a
          // new id and a matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * ViewModel keys stored as fully qualified class-name strings, so a key can be matched by name
     * without referring to the class itself. Each value must equal its class name exactly;
     * renaming or moving a ViewModel without updating its string breaks the lookup for that class.
     */
    private static final class LazyClassKeyProvider {

      static String com_dalrobex_base_globalnavigation_GlobalNavigationViewModel = "com.dalrobex.base.globalnavigation.GlobalNavigationViewModel";

      static String com_dalrobex_base_globalnavigation_SkywardMilesViewModel = "com.dalrobex.base.globalnavigation.SkywardMilesViewModel";

      static String com_dalrobex_base_secure_webview_SecureWebViewViewModel = "com.dalrobex.base.secure.webview.SecureWebViewViewModel";

      static String com_dalrobex_base_sso_SSOViewModel = "com.dalrobex.base.sso.SSOViewModel";

      static String com_dalrobex_base_webview_WebViewStateViewModel = "com.dalrobex.base.webview.WebViewStateViewModel";

      static String com_dalrobex_book_FlightSearchViewModel = "com.dalrobex.book.FlightSearchViewModel";

      static String com_dalrobex_book_accountswitch_AccountSwitchViewModel = "com.dalrobex.book.accountswitch.AccountSwitchViewModel";

      static String com_dalrobex_book_airportpicker_AirportPickerViewModel = "com.dalrobex.book.airportpicker.AirportPickerViewModel";

      static String com_dalrobex_book_menu_MenuOptionsViewModel = "com.dalrobex.book.menu.MenuOptionsViewModel";

      static String com_dalrobex_book_multicity_MultiCityViewModel = "com.dalrobex.book.multicity.MultiCityViewModel";

      /**
       * The string repeats the package segment exactly as it is spelled. Changing the spelling
       * here alone would stop it matching the class.
       */
      static String com_dalrobex_book_onewayandretrurn_OneWayAndReturnViewModel = "com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel";

      static String com_dalrobex_book_passengerselection_PassengerSelectionViewModel = "com.dalrobex.book.passengerselection.PassengerSelectionViewModel";

      static String com_dalrobex_book_promotionalcode_PromotionalCodeViewModel = "com.dalrobex.book.promotionalcode.PromotionalCodeViewModel";

      /**
       * SelectDateViewModel and SelectDatesViewModel, below, are two separate keys that differ by
       * one letter. Merging them would drop one ViewModel.
       */
      static String com_dalrobex_book_selectdates_SelectDateViewModel = "com.dalrobex.book.selectdates.SelectDateViewModel";

      static String com_dalrobex_book_selectdates_SelectDatesViewModel = "com.dalrobex.book.selectdates.SelectDatesViewModel";

      /**
       * Its own key, separate from the two SelectDate keys in the selectdates package.
       */
      static String com_dalrobex_book_selectdatesmulticity_SelectDateMultiCityViewModel = "com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel";

      static String com_dalrobex_book_selectpassengers_SelectPassengersViewModel = "com.dalrobex.book.selectpassengers.SelectPassengersViewModel";

      static String com_dalrobex_booking_webview_external_ExternalWebViewViewModel = "com.dalrobex.booking.webview.external.ExternalWebViewViewModel";

      static String com_dalrobex_countryselector_RegionalSettingsViewModel = "com.dalrobex.countryselector.RegionalSettingsViewModel";

      static String com_dalrobex_countryselector_country_viewmodel_ChooseCountryViewModel = "com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel";

      static String com_dalrobex_countryselector_language_viewmodel_ChooseLanguageViewModel = "com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel";

      static String com_dalrobex_dialogs_bottomsheet_consent_ConsentViewModel = "com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel";

      static String com_dalrobex_dynamicfeature_viewmodel_DynamicFeatureInstallerViewModel = "com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel";

      static String com_dalrobex_featuredfares_FeaturedFaresBottomSheetViewModel = "com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel";

      static String com_dalrobex_featuredfares_fareconditions_FareConditionsViewModel = "com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel";

      static String com_dalrobex_flightstatus_alert_FlightStatusAlertViewModel = "com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel";

      static String com_dalrobex_flightstatus_detailscreen_FlightStatusDetailsViewModel = "com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel";

      static String com_dalrobex_flightstatus_main_NewFlightStatusViewModel = "com.dalrobex.flightstatus.main.NewFlightStatusViewModel";

      /**
       * Mixed-case segments such as byNumber are kept as they appear in the package, because the
       * match is by exact string.
       */
      static String com_dalrobex_flightstatus_search_byNumber_SearchByNumberViewModel = "com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel";

      static String com_dalrobex_flightstatus_search_byroute_NewSearchByRouteViewModel = "com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel";

      static String com_dalrobex_flightstatus_search_trackedFlight_NewTrackedFlightViewModel = "com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel";

      static String com_dalrobex_flightstatus_searchresults_SearchResultsViewModel = "com.dalrobex.flightstatus.searchresults.SearchResultsViewModel";

      static String com_dalrobex_home_RefreshedHomeViewModel = "com.dalrobex.home.RefreshedHomeViewModel";

      static String com_dalrobex_ice_thales_viewmodel_ControlsViewModel = "com.dalrobex.ice.thales.viewmodel.ControlsViewModel";

      static String com_dalrobex_ice_ui_activity_IceNativeActivityViewModel = "com.dalrobex.ice.ui.activity.IceNativeActivityViewModel";

      static String com_dalrobex_ice_ui_audio_category_AudioCategoryViewModel = "com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel";

      static String com_dalrobex_ice_ui_audio_details_AudioDetailsViewModel = "com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel";

      static String com_dalrobex_ice_ui_audio_root_music_MusicRootViewModel = "com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel";

      static String com_dalrobex_ice_ui_audio_root_radio_RadioRootViewModel = "com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel";

      static String com_dalrobex_ice_ui_games_category_GamesCategoryViewModel = "com.dalrobex.ice.ui.games.category.GamesCategoryViewModel";

      static String com_dalrobex_ice_ui_games_root_GamesRootViewModel = "com.dalrobex.ice.ui.games.root.GamesRootViewModel";

      static String com_dalrobex_ice_ui_movies_category_MovieCategoryViewModel = "com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel";

      static String com_dalrobex_ice_ui_movies_details_MovieDetailsViewModel = "com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel";

      static String com_dalrobex_ice_ui_movies_root_MoviesRootViewModel = "com.dalrobex.ice.ui.movies.root.MoviesRootViewModel";

      static String com_dalrobex_ice_ui_onboarding_OnboardingViewModel = "com.dalrobex.ice.ui.onboarding.OnboardingViewModel";

      static String com_dalrobex_ice_ui_playlist_PlaylistViewModel = "com.dalrobex.ice.ui.playlist.PlaylistViewModel";

      static String com_dalrobex_ice_ui_remote_IceRemoteViewModel = "com.dalrobex.ice.ui.remote.IceRemoteViewModel";

      static String com_dalrobex_ice_ui_root_RootViewModel = "com.dalrobex.ice.ui.root.RootViewModel";

      /**
       * Keyed by the concrete SearchViewModelImpl name. A lookup by any other type name finds
       * nothing.
       */
      static String com_dalrobex_ice_ui_search_SearchViewModelImpl = "com.dalrobex.ice.ui.search.SearchViewModelImpl";

      static String com_dalrobex_ice_ui_seatpairing_SeatPairingViewModel = "com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel";

      static String com_dalrobex_ice_ui_tvshows_category_TvShowsCategoryViewModel = "com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel";

      static String com_dalrobex_ice_ui_tvshows_details_TvShowDetailsViewModel = "com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel";

      static String com_dalrobex_ice_ui_tvshows_root_TvShowsRootViewModel = "com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel";

      static String com_dalrobex_login_presenter_LoginViewModel = "com.dalrobex.login.presenter.LoginViewModel";

      static String com_dalrobex_login_presenter_LogoutViewModel = "com.dalrobex.login.presenter.LogoutViewModel";

      static String com_dalrobex_more_language_LanguageSelectionViewModel = "com.dalrobex.more.language.LanguageSelectionViewModel";

      static String com_dalrobex_more_legal_LegalViewModel = "com.dalrobex.more.legal.LegalViewModel";

      /**
       * Separate from LanguageSelectionViewModel above and from the countryselector ViewModels.
       * Each class has its own key even where the names overlap in meaning.
       */
      static String com_dalrobex_more_settings_CountryAndLanguageViewModel = "com.dalrobex.more.settings.CountryAndLanguageViewModel";

      static String com_dalrobex_more_wayfinderairportselection_WayFinderAirportSelectionViewModel = "com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_frequentflyer_FrequentFlyerViewModel = "com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_nextofkin_NewNextOfKinViewModel = "com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passengerinfo_viewmodel_NewApiPassengerInfoViewModel = "com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passengers_ApiPassengerListViewModel = "com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_passportinfo_NewPassportInformationViewModel = "com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_personaldetails_viewmodel_NewPersonalDetailsViewModel = "com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_traveldetails_myb_TravelDetailsMybViewModel = "com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_traveldetails_olci_TravelDetailsOlciViewModel = "com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel";

      static String com_dalrobex_mytrips_tripdetail_api_usinfo_USTravelDetailsViewModel = "com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_baggage_allowance_BaggageAllowancePaxListViewModel = "com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel";

      static String com_dalrobex_mytrips_tripdetail_baggage_baggageallowancedetails_BaggageAllowanceDetailsViewModel = "com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_FoodAndBeveragesListViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_chooseflight_ChooseFlightViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel";

      static String com_dalrobex_mytrips_tripdetail_foodbeverages_choosepassenger_FoodAndBeveragesSelectPassengerViewModel = "com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_OlciPassengerOverviewViewModel = "com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_flightload_FlightLoadViewModel = "com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_predeparturequestion_OlciPreDepartureQuestionsViewModel = "com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_staff_standby_view_StandbyViewModel = "com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_upgrade_ChoiceUpgradeViewModel = "com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel";

      static String com_dalrobex_mytrips_tripdetail_olci_upgrade_UpgradeViewModel = "com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel";

      static String com_dalrobex_mytrips_tripdetail_paidseats_PaidSeatSelectionViewModel = "com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel";

      static String com_dalrobex_mytrips_tripdetail_savedpassports_viewmodel_SavedPassportsViewModel = "com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel";

      static String com_dalrobex_mytrips_tripdetail_seatoverview_SeatOverviewViewModel = "com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel";

      static String com_dalrobex_mytrips_tripdetail_webview_WebViewViewModel = "com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel";

      static String com_dalrobex_newmytrips_addtrip_AddTripViewModel = "com.dalrobex.newmytrips.addtrip.AddTripViewModel";

      static String com_dalrobex_newmytrips_boardingpass_share_ChooseFlightListViewModel = "com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel";

      static String com_dalrobex_newmytrips_boardingpass_ui_BoardingPassViewModel = "com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel";

      static String com_dalrobex_newmytrips_boardingpass_ui_container_BoardingPassContainerViewModel = "com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel";

      static String com_dalrobex_newmytrips_chauffeur_ui_confirmation_ChauffeurDriveConfirmationViewModel = "com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel";

      static String com_dalrobex_newmytrips_contactdetails_EmailViewViewModel = "com.dalrobex.newmytrips.contactdetails.EmailViewViewModel";

      static String com_dalrobex_newmytrips_importantinfo_viewmodel_ImportantInformationViewModel = "com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_add_AddClaimViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel";

      static String com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel = "com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel";

      static String com_dalrobex_newmytrips_rename_RenameTripViewModel = "com.dalrobex.newmytrips.rename.RenameTripViewModel";

      static String com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel = "com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel";

      static String com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel = "com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel";

      static String com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel = "com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel";

      static String com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel = "com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel";

      static String com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel = "com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel";

      static String com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel = "com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel";

      static String com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel = "com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel";

      static String com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel = "com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel";

      static String com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel = "com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel";

      static String com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel = "com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel";

      static String com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel = "com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel";

      static String com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel = "com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel";

      static String com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel = "com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel";

      static String com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel = "com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel";

      static String com_dalrobex_picker_city_viewmodel_CityPickerViewModel = "com.dalrobex.picker.city.viewmodel.CityPickerViewModel";

      static String com_dalrobex_picker_country_viewmodel_CountryPickerViewModel = "com.dalrobex.picker.country.viewmodel.CountryPickerViewModel";

      static String com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel = "com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel";

      static String com_dalrobex_presentation_login_LoginViewModel = "com.dalrobex.presentation.login.LoginViewModel";

      static String com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel = "com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel";

      static String com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel = "com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel";

      static String com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel = "com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel";

      static String com_dalrobex_presentation_mytrips_winelist_WineListViewModel = "com.dalrobex.presentation.mytrips.winelist.WineListViewModel";

      static String com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel = "com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel";

      static String com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel = "com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel";

      static String com_dalrobex_searchresults_SearchResultsViewModel = "com.dalrobex.searchresults.SearchResultsViewModel";

      static String com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel = "com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel";

      static String com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel = "com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel";

      static String com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel = "com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel";

      static String com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel = "com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel";

      static String com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew = "com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew";

      static String com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel = "com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel";

      static String com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel = "com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel";

      static String com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel = "com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel";

      static String com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel = "com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel";

      static String com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel = "com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel";

      static String com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel = "com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel = "com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel = "com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel";

      static String com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel = "com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel";

      static String com_dalrobex_skywards_ui_profile_EditProfileViewModel = "com.dalrobex.skywards.ui.profile.EditProfileViewModel";

      static String com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel = "com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel";

      static String com_dalrobex_skywards_ui_statements_StatementsViewModel = "com.dalrobex.skywards.ui.statements.StatementsViewModel";

      static String com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel = "com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel";

      static String com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel = "com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel";

      static String com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel = "com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel";

      static String com_dalrobex_startup_StartupActivityViewModel = "com.dalrobex.startup.StartupActivityViewModel";

      static String com_dalrobex_wayfinder_viewmodels_WayFinderViewModel = "com.dalrobex.wayfinder.viewmodels.WayFinderViewModel";

      static String com_dalrobex_webview_NewWebViewActivityViewModel = "com.dalrobex.webview.NewWebViewActivityViewModel";

      static String com_dalrobex_whatsnew_WhatsNewViewModel = "com.dalrobex.whatsnew.WhatsNewViewModel";

      /**
       * Last key. The set is not ordered by anything the lookup relies on; a new ViewModel only
       * needs its own correctly spelled entry.
       */
      static String com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel = "com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel";
    }
  }
}
