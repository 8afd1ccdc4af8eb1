/*
 * Declares the Dagger component tree that Hilt uses to inject the application. A root singleton
 * component sits at the top, with child components for services and for retained activity state,
 * and below those come components for activities, ViewModels, fragments and views. Each parent
 * links to a child through a small builder module: the module lists the child as a subcomponent
 * and binds its builder to the matching Hilt builder interface, and the parent exposes that
 * builder through an entry point. Components are built from the top down. SingletonC comes first,
 * then an ActivityRetainedC, then one ActivityC per activity, from which fragment and view
 * components follow, while ViewModelC and ServiceC are built on demand from their own parents.
 * Bindings flow only downward, so the component that lists a module decides who can inject its
 * bindings and how long its scoped objects live.
 */
package com.dalrobex;

import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.authentication.di.AuthenticationModule;
import com.dalrobex.base.BaseCommonModule;
import com.dalrobex.base.BaseContextModule;
import com.dalrobex.base.BaseModule;
import com.dalrobex.base.additionalInfo.InformationActivity_GeneratedInjector;
import com.dalrobex.base.configurations.di.ConfigurationsRepositoryModule;
import com.dalrobex.base.device.di.DeviceRegisterRepositoryModule;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity_GeneratedInjector;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel_HiltModules;
import com.dalrobex.base.globalnavigation.SkywardMilesViewModel_HiltModules;
import com.dalrobex.base.globalnavigation.module.GlobalNavigationModule;
import com.dalrobex.base.privacy.consent.di.BuildConfigModule;
import com.dalrobex.base.privacy.consent.di.ConsentModule;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel_HiltModules;
import com.dalrobex.base.sso.SSOFragment_GeneratedInjector;
import com.dalrobex.base.sso.SSOViewModel_HiltModules;
import com.dalrobex.base.webview.WebViewStateViewModel_HiltModules;
import com.dalrobex.base.webview.v2.WebViewBridgeModule;
import com.dalrobex.basepicker.AbsPickerModule;
import com.dalrobex.book.FlightSearchFragment_GeneratedInjector;
import com.dalrobex.book.FlightSearchViewModel_HiltModules;
import com.dalrobex.book.accountswitch.AccountSwitchActivity_GeneratedInjector;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel_HiltModules;
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet_GeneratedInjector;
import com.dalrobex.book.airportpicker.AirportPickerActivity_GeneratedInjector;
import com.dalrobex.book.airportpicker.AirportPickerViewModel_HiltModules;
import com.dalrobex.book.di.BookingModule;
import com.dalrobex.book.menu.MenuOptionsContainerFragment_GeneratedInjector;
import com.dalrobex.book.menu.MenuOptionsFragment_GeneratedInjector;
import com.dalrobex.book.menu.MenuOptionsViewModel_HiltModules;
import com.dalrobex.book.multicity.MultiCityFragment_GeneratedInjector;
import com.dalrobex.book.multicity.MultiCityViewModel_HiltModules;
import com.dalrobex.book.network.di.StationsModule;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment_GeneratedInjector;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel_HiltModules;
import com.dalrobex.book.operator.presentation.OperatorSelectionDialogFragment_GeneratedInjector;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment_GeneratedInjector;
import com.dalrobex.book.passengerselection.PassengerSelectionActivity_GeneratedInjector;
import com.dalrobex.book.passengerselection.PassengerSelectionViewModel_HiltModules;
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment_GeneratedInjector;
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel_HiltModules;
import com.dalrobex.book.promotionalcode.di.PromotionalCodeServiceModule;
import com.dalrobex.book.selectdates.SelectDateActivity_GeneratedInjector;
import com.dalrobex.book.selectdates.SelectDateViewModel_HiltModules;
import com.dalrobex.book.selectdates.SelectDatesActivity_GeneratedInjector;
import com.dalrobex.book.selectdates.SelectDatesViewModel_HiltModules;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity_GeneratedInjector;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel_HiltModules;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity_GeneratedInjector;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel_HiltModules;
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeUiModule;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity_GeneratedInjector;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel_HiltModules;
import com.dalrobex.botmanager.akamai.di.AkamaiServiceModule;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.content.ContentModule;
import com.dalrobex.countryselector.RegionalSettingsFragment_GeneratedInjector;
import com.dalrobex.countryselector.RegionalSettingsViewModel_HiltModules;
import com.dalrobex.countryselector.country.CountrySelectorActivity_GeneratedInjector;
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel_HiltModules;
import com.dalrobex.countryselector.ipcountry.di.IpCountryModule;
import com.dalrobex.countryselector.language.LanguageSelectorActivity_GeneratedInjector;
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel_HiltModules;
import com.dalrobex.di.AppModule;
import com.dalrobex.di.BiometricModuleDependencies;
import com.dalrobex.di.FeaturedFareModule;
import com.dalrobex.di.MonitoringEntryPoint;
import com.dalrobex.dialogs.bottomsheet.OptionsModalBottomSheet_GeneratedInjector;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment_GeneratedInjector;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel_HiltModules;
import com.dalrobex.dynamicfeature.di.DynamicFeatureModule;
import com.dalrobex.dynamicfeature.ui.DynamicFeatureInstallerActivity_GeneratedInjector;
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel_HiltModules;
import com.dalrobex.ek.android.mmp_module.di.DeferredDeeplinkModule;
import com.dalrobex.ek.android.mmp_module.di.MobileMeasurementModule;
import com.dalrobex.events.di.EventsModule;
import com.dalrobex.featuredfares.FeaturedFareBottomSheetFragment_GeneratedInjector;
import com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel_HiltModules;
import com.dalrobex.featuredfares.fareconditions.FareConditionsActivity_GeneratedInjector;
import com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel_HiltModules;
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity_GeneratedInjector;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity_GeneratedInjector;
import com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel_HiltModules;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity_GeneratedInjector;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel_HiltModules;
import com.dalrobex.flightstatus.main.NewFlightStatusActivity_GeneratedInjector;
import com.dalrobex.flightstatus.main.NewFlightStatusModule;
import com.dalrobex.flightstatus.main.NewFlightStatusViewModel_HiltModules;
import com.dalrobex.flightstatus.search.byNumber.NewSearchByNumberFragment_GeneratedInjector;
import com.dalrobex.flightstatus.search.byNumber.SearchByNumberViewModel_HiltModules;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteFragment_GeneratedInjector;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel_HiltModules;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightFragment_GeneratedInjector;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel_HiltModules;
import com.dalrobex.flightstatus.searchresults.FlightStatusDaysFragment_GeneratedInjector;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResultsParentFragment_GeneratedInjector;
import com.dalrobex.flightstatus.searchresults.SearchResultListFragment_GeneratedInjector;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity_GeneratedInjector;
import com.dalrobex.flightstatus.searchresults.SearchResultsViewModel_HiltModules;
import com.dalrobex.home.RefreshedHomeFragment_GeneratedInjector;
import com.dalrobex.home.RefreshedHomeViewModel_HiltModules;
import com.dalrobex.home.di.HomeModuleNew;
import com.dalrobex.home.di.RefreshedHomeModule;
import com.dalrobex.ice.datasource.di.DataSourceModule;
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService_GeneratedInjector;
import com.dalrobex.ice.thales.repository.di.RepositoryModule;
import com.dalrobex.ice.thales.viewmodel.ControlsViewModel_HiltModules;
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel_HiltModules;
import com.dalrobex.ice.ui.activity.IceNativeActivity_GeneratedInjector;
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
import com.dalrobex.ice.ui.player.PlayerActivity_GeneratedInjector;
import com.dalrobex.ice.ui.playlist.PlaylistViewModel_HiltModules;
import com.dalrobex.ice.ui.remote.IceNativeRemoteModule;
import com.dalrobex.ice.ui.remote.IceRemoteViewModel_HiltModules;
import com.dalrobex.ice.ui.root.RootViewModel_HiltModules;
import com.dalrobex.ice.ui.search.SearchViewModelImpl_HiltModules;
import com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel_HiltModules;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel_HiltModules;
import com.dalrobex.ice.utils.di.IceNativeActivityModule;
import com.dalrobex.ice.utils.di.IceNativeSingletonModule;
import com.dalrobex.ice.utils.panasonic.PanasonicModule;
import com.dalrobex.ice.utils.persistence.PersistenceModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.injection.modules.MonitoringModule;
import com.dalrobex.injection.modules.MyTripsServicesModule;
import com.dalrobex.injection.modules.NavigationModule;
import com.dalrobex.injection.modules.OpenServicesModule;
import com.dalrobex.injection.modules.PushNotificationDatabaseModule;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.TranslationModule;
import com.dalrobex.injection.modules.WorkManagerModule;
import com.dalrobex.internal.data.repository.files.di.FileDownloadModule;
import com.dalrobex.internal.data.repository.swrve.SwrveRepositoryModule;
import com.dalrobex.login.di.UserModule;
import com.dalrobex.login.presenter.LoginViewModel_HiltModules;
import com.dalrobex.login.presenter.LogoutViewModel_HiltModules;
import com.dalrobex.more.language.LanguageSelectionActivity_GeneratedInjector;
import com.dalrobex.more.language.LanguageSelectionViewModel_HiltModules;
import com.dalrobex.more.language.di.NewLanguageSelectionModule;
import com.dalrobex.more.legal.LegalActivity_GeneratedInjector;
import com.dalrobex.more.legal.LegalModule;
import com.dalrobex.more.legal.LegalViewModel_HiltModules;
import com.dalrobex.more.settings.CountryAndLanguageActivity_GeneratedInjector;
import com.dalrobex.more.settings.CountryAndLanguageViewModel_HiltModules;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity_GeneratedInjector;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel_HiltModules;
import com.dalrobex.more.wayfinderairportselection.di.WayFinderAirportRepositoryModule;
import com.dalrobex.mytrips.di.MyTripsUseCaseModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule;
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.FrequentFlyerUseCaseModule;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinModule;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.NewPersonalDetailsActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.NewPersonalDetailsModule;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.di.TravelDetailsMybModule;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.api.usinfo.di.USTravellDetailsModule;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.di.BaggageAllowancePaxListModule;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;
import com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeverageListModule;
import com.dalrobex.mytrips.tripdetail.foodbeverages.di.FoodAndBeveragesUseCaseModule;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.base.MyTripsModule;
import com.dalrobex.mytrips.tripdetail.olci.confirmation.OlciCheckinConfirmationFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.failure.OlciCheckInFailureFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.multipassngerlist.OlciMultiPassengerListFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.nextOfKin.OlciNextOfKinFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciMultiPassengerInfoFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciSinglePassengerInfoFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.savedpassports.SavedPassportsFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.di.StandbyContractModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragmentModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyModule;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.olci.visarequirement.OlciVisaRequirementFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoMapActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.webview.FullScreenWebViewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity_GeneratedInjector;
import com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel_HiltModules;
import com.dalrobex.mytrips.tripdetail.webview.di.GaGenericDataModule;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule;
import com.dalrobex.navigation.AppTabsNavigationModule;
import com.dalrobex.navigation.MyTripsNavigationModule;
import com.dalrobex.network.di.CacheModule;
import com.dalrobex.network.server.di.ServerCacheModule;
import com.dalrobex.network.services.flightstatus.di.FlightStatusServiceModule;
import com.dalrobex.network.services.mytrips.di.BoardingPassServiceModule;
import com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule;
import com.dalrobex.network.services.samsungwallet.di.SamsungWalletServiceModule;
import com.dalrobex.network.services.skywards.di.SkywardServicesModule;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule;
import com.dalrobex.newmytrips.addtrip.AddTripActivity_GeneratedInjector;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel_HiltModules;
import com.dalrobex.newmytrips.addtrip.di.AddTripModule;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel_HiltModules;
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel_HiltModules;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment_GeneratedInjector;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel_HiltModules;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity_GeneratedInjector;
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel_HiltModules;
import com.dalrobex.newmytrips.common.PickerActivity_GeneratedInjector;
import com.dalrobex.newmytrips.common.PickerModule;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsActivity_GeneratedInjector;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment_GeneratedInjector;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel_HiltModules;
import com.dalrobex.newmytrips.di.SamsungWalletRepositoryModule;
import com.dalrobex.newmytrips.di.TripsFFPModule;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.di.LastMileDeliveryModule;
import com.dalrobex.newmytrips.lastmiledelivery.ui.LastMileDeliveryActivity_GeneratedInjector;
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel_HiltModules;
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.rename.RenameTripActivity_GeneratedInjector;
import com.dalrobex.newmytrips.rename.RenameTripViewModel_HiltModules;
import com.dalrobex.newmytrips.rename.di.RenameTripModule;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.di.BaggageTrackerServiceModule;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.LoadTripMetaDataUseCaseModule;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.itinerary.usecase.LoadTripItineraryUseCaseModule;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel_HiltModules;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewActivity_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewModule;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel_HiltModules;
import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment_GeneratedInjector;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel_HiltModules;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity_GeneratedInjector;
import com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel_HiltModules;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsActivity_GeneratedInjector;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.dalrobex.observability.di.ObservabilityModule;
import com.dalrobex.observability.dynatrace.DynatraceClientModule;
import com.dalrobex.picker.city.CityPickerActivity_GeneratedInjector;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel_HiltModules;
import com.dalrobex.picker.country.CountryPickerActivityNew_GeneratedInjector;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel_HiltModules;
import com.dalrobex.picker.hotel.HotelPickerActivity_GeneratedInjector;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel_HiltModules;
import com.dalrobex.precaching.di.PreCachingUtilityModule;
import com.dalrobex.presentation.accountmanager.MyAccountModule;
import com.dalrobex.presentation.generic.GSRUpdateFragment_GeneratedInjector;
import com.dalrobex.presentation.login.LoginActivity_GeneratedInjector;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity_GeneratedInjector;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity_GeneratedInjector;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity_GeneratedInjector;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel_HiltModules;
import com.dalrobex.presentation.mytrips.winelist.WinesActivity_GeneratedInjector;
import com.dalrobex.presentation.mytrips.winelist.di.WineUseCaseModule;
import com.dalrobex.presentation.newPicker.airlinepicker.AirlinePickerActivity_GeneratedInjector;
import com.dalrobex.presentation.newPicker.airlinepicker.AirlinePickerModule;
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity_GeneratedInjector;
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerModule;
import com.dalrobex.presentation.newPicker.schengencountrypicker.SchengenCountryPickerActivity_GeneratedInjector;
import com.dalrobex.presentation.picker.GenericPickerActivity_GeneratedInjector;
import com.dalrobex.presentation.picker.PickerFragment_GeneratedInjector;
import com.dalrobex.presentation.pushnotifications.FirebaseTokenRegistrationService_GeneratedInjector;
import com.dalrobex.presentation.pushnotifications.GAModule;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel_HiltModules;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel_HiltModules;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity_GeneratedInjector;
import com.dalrobex.presentation.termsconditions.TermsConditionsActivity_GeneratedInjector;
import com.dalrobex.service.driven.di.NativeSearchModule;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel_HiltModules;
import com.dalrobex.service.driven.views.ServiceDrivenActivity_GeneratedInjector;
import com.dalrobex.settings.DebugActivity_GeneratedInjector;
import com.dalrobex.skywards.di.SkywardsUseCaseModule;
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel_HiltModules;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel_HiltModules;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel_HiltModules;
import com.dalrobex.skywards.ui.enhancedplatinum.EnhancedPlatinumActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsActivityNew_GeneratedInjector;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew_HiltModules;
import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel_HiltModules;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel_HiltModules;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.MoreInfoActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel_HiltModules;
import com.dalrobex.skywards.ui.partnerdetails.voucherpurchase.VoucherPurchaseConfirmationActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.profile.EditProfileActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.profile.EditProfileFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.profile.EditProfileViewModel_HiltModules;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.dalrobex.skywards.ui.profile.di.EditProfileModule;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.statements.StatementsActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.statements.StatementsViewModel_HiltModules;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel_HiltModules;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsFragment_GeneratedInjector;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel_HiltModules;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel_HiltModules;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity_GeneratedInjector;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule;
import com.dalrobex.startup.StartupActivityViewModel_HiltModules;
import com.dalrobex.startup.StartupActivity_GeneratedInjector;
import com.dalrobex.storagelayer.database.cache.di.NewCacheModule;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.swrve.di.SwrveModule;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService_GeneratedInjector;
import com.dalrobex.translation.LanguagesUpdateActivity_GeneratedInjector;
import com.dalrobex.translation.di.TranslationRepositoryModule;
import com.dalrobex.translation.store.TranslationStorageModule;
import com.dalrobex.userinterface.common.UiCommonModule;
import com.dalrobex.utils.di.UtilitiesModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel_HiltModules;
import com.dalrobex.wayfinder.views.WayFinderActivity_GeneratedInjector;
import com.dalrobex.webview.NewWebViewActivityViewModel_HiltModules;
import com.dalrobex.webview.NewWebViewActivity_GeneratedInjector;
import com.dalrobex.webview.di.NewWebViewModule;
import com.dalrobex.whatsnew.WhatsNewActivity_GeneratedInjector;
import com.dalrobex.whatsnew.WhatsNewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of the Hilt components of the application.
 */
public final class EmiratesApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated. Every member declared here is a static nested
   * type, so nothing needs an instance of the outer class. It only groups the modules and
   * components under one name, and other code refers to them as nested names such as SingletonC or
   * ActivityC.Builder.
   */
  private EmiratesApplication_HiltComponents() {
  }

  /**
   * Registers ServiceC as a child of whichever component installs this module. SingletonC lists
   * it, so services get their component straight from the application-wide graph. The
   * subcomponents attribute lets Dagger create ServiceC.Builder inside that parent, and the bind
   * method below relies on that. No other component lists this module, so a service graph's only
   * ancestor is SingletonC. It can use singleton bindings but none of the modules installed in the
   * activity, ViewModel or fragment components.
   */
  @dagger.Module(
      subcomponents = EmiratesApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC.Builder under the general ServiceComponentBuilder type.
     * SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, whose
     * accessor returns that general type, so a service can ask the root graph for a builder
     * without knowing ServiceC exists. If this binding were removed, the entry point's accessor
     * would have no binding to return, and Dagger would refuse to build the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which lists this module. ActivityRetainedC is
   * the first step below the root on the path to both activities and ViewModels. Every ActivityC
   * and every ViewModelC is therefore created from some ActivityRetainedC instance, and both
   * inherit all singleton bindings through it as well as the retained component's own modules.
   */
  @dagger.Module(
      subcomponents = {
          EmiratesApplication_HiltComponents.ActivityRetainedC.class
      }
  )
  interface ActivityRetainedCBuilderModule {
    // Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. That is the type
    // returned by
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    // which SingletonC implements. The entry point is the only route shown from the application
    // graph to a new retained component, and without this binding its accessor would have nothing
    // to return.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC, which installs this module, rather than directly
   * under the root. Activity code can therefore inject activity-retained bindings as well as
   * singleton ones. This includes everything provided by the modules listed on ActivityRetainedC,
   * such as HiltWrapper_SavedStateHandleModule and BookingModule.
   */
  @dagger.Module(
      subcomponents = EmiratesApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Answers ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements and which returns ActivityComponentBuilder. This binding supplies
     * ActivityC.Builder for it. As a result, each new activity graph is opened from the retained
     * component it belongs to, and it shares that component's activity-retained scoped instances
     * with any other activity graph built from the same parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Puts ViewModelC beside ActivityC as a second child of ActivityRetainedC. A ViewModel graph
   * therefore sees singleton and activity-retained bindings but none of ActivityC's modules. For
   * example, bindings from BaseModule or WebViewModule, both listed on ActivityC, cannot be
   * injected into any ViewModel built here, because ActivityC is a sibling of ViewModelC, not an
   * ancestor.
   */
  @dagger.Module(
      subcomponents = EmiratesApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives ViewModelComponentBuilder a concrete value inside ActivityRetainedC. The Hilt
     * ViewModel factory uses this builder to open a separate ViewModelC for each ViewModel it
     * creates. Activities and fragments reach that factory through the DefaultViewModelFactories
     * entry points. The binding must stay in the same parent that lists ViewModelC as a
     * subcomponent, since only that parent can create ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ViewC a child of ActivityC, the component that lists this module. A view injected
   * through ViewC sees activity, activity-retained and singleton bindings but none from FragmentC.
   * This holds even when the view sits inside a fragment's layout, because ViewC is not nested
   * under any fragment graph.
   */
  @dagger.Module(
      subcomponents = EmiratesApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements and
     * which returns ViewComponentBuilder. This binding answers it with ViewC.Builder, so a view
     * obtains its component from the hosting activity's graph. Each such view component inherits
     * that activity's scoped instances.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches FragmentC under ActivityC, which lists this module. A fragment graph can therefore
   * use activity, activity-retained and singleton bindings. For example, StandbyFragment, which
   * injects through FragmentC, can reach bindings from ActivityC modules such as
   * GlobalNavigationModule as well as bindings from its own StandbyFragmentModule and
   * StandbyModule.
   */
  @dagger.Module(
      subcomponents = {
          EmiratesApplication_HiltComponents.FragmentC.class
      }
  )
  interface FragmentCBuilderModule {
    // Satisfies FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC
    // implements and which returns FragmentComponentBuilder. The builder comes from the host
    // activity's component, so each fragment graph is created beneath the ActivityC of the
    // activity the fragment belongs to. @ActivityScoped instances are then shared between that
    // activity and all its fragments.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Nests ViewWithFragmentC under FragmentC, which installs this module. This makes it the deepest
   * level of the tree: root, retained, activity, fragment, then view-with-fragment. A view built
   * here can see every module from SingletonC down to FragmentC, unlike ViewC, whose ancestors
   * stop at ActivityC.
   */
  @dagger.Module(
      subcomponents = {
          EmiratesApplication_HiltComponents.ViewWithFragmentC.class
      }
  )
  interface ViewWithFragmentCBuilderModule {
    // Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder. That is the type
    // returned by ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which FragmentC
    // implements. This pairing lets a view take its component from its enclosing fragment's graph
    // rather than from the activity's, so it can reach fragment-scoped bindings.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AkamaiServiceModule.class,
          AnalyticsRepositoryModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthenticationModule.class,
          com.dalrobex.network.authentication.di.AuthenticationModule.class,
          BaggageTrackerServiceModule.class,
          BoardingPassServiceModule.class,
          BuildConfigModule.class,
          CacheModule.class,
          ConfigurationsManagersModule.class,
          ConfigurationsRepositoryModule.class,
          ConsentModule.class,
          ContentModule.class,
          CoroutineDispatchersModule.class,
          DataSourceModule.class,
          DeferredDeeplinkModule.class,
          DeviceRegisterRepositoryModule.class,
          DynatraceClientModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EmiratesModule.class,
          EventsModule.class,
          FileDownloadModule.class,
          FlightStatusServiceModule.class,
          FoodAndBeverageListModule.class,
          GsonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IceNativeSingletonModule.class,
          IpCountryModule.class,
          LastMileDeliveryModule.class,
          MobileMeasurementModule.class,
          MonitoringModule.class,
          MyTripsServicesModule.class,
          MyTripsUseCaseModule.class,
          NativeSearchModule.class,
          NavigationModule.class,
          NewCacheModule.class,
          NewMyTripsServiceModule.class,
          ObservabilityModule.class,
          OfflineSnackBarModule.class,
          OpenServicesModule.class,
          com.dalrobex.network.services.open.di.OpenServicesModule.class,
          PanasonicModule.class,
          PersistenceModule.class,
          PromotionalCodeServiceModule.class,
          PushNotificationDatabaseModule.class,
          RxModule.class,
          SamsungWalletRepositoryModule.class,
          SamsungWalletServiceModule.class,
          ServerCacheModule.class,
          SimpleStorageModule.class,
          SkywardServicesModule.class,
          com.dalrobex.mytrips.frequentflyerprogram.di.SkywardsUseCaseModule.class,
          StationsModule.class,
          SwrveModule.class,
          SwrveRepositoryModule.class,
          TranslationModule.class,
          TranslationRepositoryModule.class,
          TranslationStorageModule.class,
          TripsFFPModule.class,
          UiCommonModule.class,
          UserModule.class,
          UtilitiesModule.class,
          WayFinderAirportRepositoryModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EmiratesApplication_GeneratedInjector,
      BiometricModuleDependencies,
      MonitoringEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component for services. It lists no modules, so every binding it injects comes from
   * SingletonC. Implementing the three service injector interfaces gives this component one inject
   * method per listed service, which fills that service's fields from this graph. It carries no
   * scope annotation, so any scoped object a service receives is held by SingletonC rather than
   * per service instance. A new injectable service needs its injector interface added to this
   * implements list, otherwise this component has no inject method for it.
   */
  @Subcomponent
  public abstract static class ServiceC implements IceRemoteForegroundService_GeneratedInjector,
      FirebaseTokenRegistrationService_GeneratedInjector,
      SwrveIdentifyPushesFcmService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder, so building a service graph follows exactly the
     * steps that interface declares. ServiceCBuilderModule binds this type to that interface
     * inside SingletonC. That binding is how
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint returns a builder that produces a
     * ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AbsPickerModule.class,
          AccountSwitchViewModel_HiltModules.KeyModule.class,
          AddClaimViewModel_HiltModules.KeyModule.class,
          AddTripViewModel_HiltModules.KeyModule.class,
          AirlinePickerModule.class,
          AirportPickerViewModel_HiltModules.KeyModule.class,
          ApiPassengerListModule.class,
          ApiPassengerListViewModel_HiltModules.KeyModule.class,
          AudioCategoryViewModel_HiltModules.KeyModule.class,
          AudioDetailsViewModel_HiltModules.KeyModule.class,
          BaggageAllowanceDetailsModule.class,
          BaggageAllowanceDetailsViewModel_HiltModules.KeyModule.class,
          BaggageAllowancePaxListViewModel_HiltModules.KeyModule.class,
          BaggageTrackerFlightViewModel_HiltModules.KeyModule.class,
          BaggageTrackerPartialStatusViewModel_HiltModules.KeyModule.class,
          BaggageTrackerPassengerViewModel_HiltModules.KeyModule.class,
          BaggageTrackerStatusViewModel_HiltModules.KeyModule.class,
          BoardingPassContainerViewModel_HiltModules.KeyModule.class,
          BoardingPassViewModel_HiltModules.KeyModule.class,
          BookingModule.class,
          ChauffeurDriveConfirmationViewModel_HiltModules.KeyModule.class,
          ChoiceUpgradeViewModel_HiltModules.KeyModule.class,
          ChooseCountryViewModel_HiltModules.KeyModule.class,
          ChooseFlightListViewModel_HiltModules.KeyModule.class,
          ChooseFlightViewModel_HiltModules.KeyModule.class,
          ChooseLanguageViewModel_HiltModules.KeyModule.class,
          CityPickerViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          ControlsViewModel_HiltModules.KeyModule.class,
          CountryAndLanguageViewModel_HiltModules.KeyModule.class,
          CountryPickerModule.class,
          CountryPickerViewModel_HiltModules.KeyModule.class,
          CurrentTierBenefitsViewModel_HiltModules.KeyModule.class,
          DelayedBaggageTrackerViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DynamicFeatureInstallerViewModel_HiltModules.KeyModule.class,
          EarnSpendViewModel_HiltModules.KeyModule.class,
          EditProfileApiModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EmailViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EnhancedPlatinumDetailsViewModelNew_HiltModules.KeyModule.class,
          EnhancedPlatinumViewModel_HiltModules.KeyModule.class,
          ExternalWebViewViewModel_HiltModules.KeyModule.class,
          FareConditionsViewModel_HiltModules.KeyModule.class,
          FeaturedFareModule.class,
          FeaturedFaresBottomSheetViewModel_HiltModules.KeyModule.class,
          FlightLoadViewModel_HiltModules.KeyModule.class,
          FlightSearchViewModel_HiltModules.KeyModule.class,
          FlightStatusAlertViewModel_HiltModules.KeyModule.class,
          FlightStatusDetailsViewModel_HiltModules.KeyModule.class,
          FoodAndBeveragesListViewModel_HiltModules.KeyModule.class,
          FoodAndBeveragesSelectPassengerViewModel_HiltModules.KeyModule.class,
          FrequentFlyerViewModel_HiltModules.KeyModule.class,
          GAModule.class,
          GaGenericDataModule.class,
          GamesCategoryViewModel_HiltModules.KeyModule.class,
          GamesRootViewModel_HiltModules.KeyModule.class,
          GlobalNavigationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HotelPickerViewModel_HiltModules.KeyModule.class,
          HybridFlowWebViewViewModel_HiltModules.KeyModule.class,
          IceNativeActivityViewModel_HiltModules.KeyModule.class,
          IceRemoteViewModel_HiltModules.KeyModule.class,
          ImportantInformationViewModel_HiltModules.KeyModule.class,
          InterstitialViewModel_HiltModules.KeyModule.class,
          ItineraryChangeReviewViewModel_HiltModules.KeyModule.class,
          JoinSkywardsSuccessViewModel_HiltModules.KeyModule.class,
          JoinSkywardsViewModel_HiltModules.KeyModule.class,
          LanguageSelectionViewModel_HiltModules.KeyModule.class,
          LastMileDeliveryConfirmationViewModel_HiltModules.KeyModule.class,
          LastMileDeliveryItemsViewModel_HiltModules.KeyModule.class,
          LastMileDeliveryMapViewModel_HiltModules.KeyModule.class,
          LastMileDeliveryStatusViewModel_HiltModules.KeyModule.class,
          LegalViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          com.dalrobex.presentation.login.LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MealSelectorViewModel_HiltModules.KeyModule.class,
          MenuOptionsViewModel_HiltModules.KeyModule.class,
          MilesTabViewModel_HiltModules.KeyModule.class,
          MovieCategoryViewModel_HiltModules.KeyModule.class,
          MovieDetailsViewModel_HiltModules.KeyModule.class,
          MoviesRootViewModel_HiltModules.KeyModule.class,
          MultiCityViewModel_HiltModules.KeyModule.class,
          MusicRootViewModel_HiltModules.KeyModule.class,
          MyTripsModule.class,
          NewApiPassengerInfoViewModel_HiltModules.KeyModule.class,
          NewFlightStatusViewModel_HiltModules.KeyModule.class,
          NewLanguageSelectionModule.class,
          NewNextOfKinViewModel_HiltModules.KeyModule.class,
          NewPassportInformationModule.class,
          NewPassportInformationViewModel_HiltModules.KeyModule.class,
          NewPersonalDetailsModule.class,
          NewPersonalDetailsViewModel_HiltModules.KeyModule.class,
          NewSearchByRouteViewModel_HiltModules.KeyModule.class,
          NewTrackedFlightViewModel_HiltModules.KeyModule.class,
          NewTripListViewModel_HiltModules.KeyModule.class,
          NewWebViewActivityViewModel_HiltModules.KeyModule.class,
          NextTierBenefitsViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OlciPassengerOverviewViewModel_HiltModules.KeyModule.class,
          OlciPreDepartureQuestionsViewModel_HiltModules.KeyModule.class,
          OlciShareBPEmailViewModel_HiltModules.KeyModule.class,
          OlciUSInfoViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OneWayAndReturnViewModel_HiltModules.KeyModule.class,
          PaidSeatSelectionViewModel_HiltModules.KeyModule.class,
          PartnerDetailsViewModel_HiltModules.KeyModule.class,
          PartnerListViewModel_HiltModules.KeyModule.class,
          PassengerSelectionViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          PreCachingUtilityModule.class,
          ProfileImageViewModel_HiltModules.KeyModule.class,
          PromotionalCodeViewModel_HiltModules.KeyModule.class,
          RadioRootViewModel_HiltModules.KeyModule.class,
          RefreshedHomeModule.class,
          RefreshedHomeViewModel_HiltModules.KeyModule.class,
          RegionalSettingsViewModel_HiltModules.KeyModule.class,
          RenameTripViewModel_HiltModules.KeyModule.class,
          RootViewModel_HiltModules.KeyModule.class,
          SSOViewModel_HiltModules.KeyModule.class,
          SavedPassportsViewModel_HiltModules.KeyModule.class,
          SearchByNumberViewModel_HiltModules.KeyModule.class,
          SearchResultsViewModel_HiltModules.KeyModule.class,
          com.dalrobex.searchresults.SearchResultsViewModel_HiltModules.KeyModule.class,
          SearchViewModelImpl_HiltModules.KeyModule.class,
          SeatOverviewViewModel_HiltModules.KeyModule.class,
          SeatPairingViewModel_HiltModules.KeyModule.class,
          SecureWebViewViewModel_HiltModules.KeyModule.class,
          SelectDateMultiCityViewModel_HiltModules.KeyModule.class,
          SelectDateViewModel_HiltModules.KeyModule.class,
          SelectDatesViewModel_HiltModules.KeyModule.class,
          SelectPassengersViewModel_HiltModules.KeyModule.class,
          ServiceDrivenViewModel_HiltModules.KeyModule.class,
          SkywardMilesViewModel_HiltModules.KeyModule.class,
          SkywardsLandingViewModel_HiltModules.KeyModule.class,
          StandbyViewModel_HiltModules.KeyModule.class,
          StartJourneyViewModel_HiltModules.KeyModule.class,
          StartupActivityViewModel_HiltModules.KeyModule.class,
          StatementsFilterViewModel_HiltModules.KeyModule.class,
          StatementsViewModel_HiltModules.KeyModule.class,
          TableViewModel_HiltModules.KeyModule.class,
          TierBenefitsDetailsSwipingViewModel_HiltModules.KeyModule.class,
          TierBenefitsDetailsViewModel_HiltModules.KeyModule.class,
          TierTabViewModel_HiltModules.KeyModule.class,
          TravelDetailsMybViewModel_HiltModules.KeyModule.class,
          TravelDetailsOlciViewModel_HiltModules.KeyModule.class,
          TripDetailsViewModel_HiltModules.KeyModule.class,
          TripExtrasViewModel_HiltModules.KeyModule.class,
          TripItineraryViewModel_HiltModules.KeyModule.class,
          TripMetadataViewModel_HiltModules.KeyModule.class,
          TripMilesBreakDownViewModel_HiltModules.KeyModule.class,
          TripOverviewViewModel_HiltModules.KeyModule.class,
          TvShowDetailsViewModel_HiltModules.KeyModule.class,
          TvShowsCategoryViewModel_HiltModules.KeyModule.class,
          TvShowsRootViewModel_HiltModules.KeyModule.class,
          USTravelDetailsViewModel_HiltModules.KeyModule.class,
          USTravellDetailsModule.class,
          UpgradeViewModel_HiltModules.KeyModule.class,
          ViewEticketViewModel_HiltModules.KeyModule.class,
          VoucherViewModel_HiltModules.KeyModule.class,
          WayFinderAirportSelectionViewModel_HiltModules.KeyModule.class,
          WayFinderViewModel_HiltModules.KeyModule.class,
          WebViewStateViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          WhatsNewViewModel_HiltModules.KeyModule.class,
          WineListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder, so its build steps are exactly those of
    // that interface. ActivityRetainedCBuilderModule binds it in SingletonC, and SingletonC hands
    // it out through the retained-component builder entry point it implements. That entry point is
    // the only way shown here to start an ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AuthenticationWebModule.class,
          BaggageTrackerFlightModule.class,
          BaseContextModule.class,
          BaseModule.class,
          ChauffeurDriveModule.class,
          DynamicFeatureModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          GlobalNavigationModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HybridIbeCacheModule.class,
          HybridIbeUiModule.class,
          IceNativeActivityModule.class,
          LegalModule.class,
          MyAccountModule.class,
          MyTripsNavigationModule.class,
          NewActivityContextModule.class,
          NewFlightStatusModule.class,
          NewWebViewModule.class,
          PickerModule.class,
          TravelDetailsMybModule.class,
          WebViewBridgeModule.class,
          WebViewModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements InformationActivity_GeneratedInjector,
      GlobalNavigationActivity_GeneratedInjector,
      AccountSwitchActivity_GeneratedInjector,
      AirportPickerActivity_GeneratedInjector,
      PassengerSelectionActivity_GeneratedInjector,
      SelectDateActivity_GeneratedInjector,
      SelectDatesActivity_GeneratedInjector,
      SelectDateMultiCityActivity_GeneratedInjector,
      SelectPassengersAndCabinClassActivity_GeneratedInjector,
      ExternalWebViewActivity_GeneratedInjector,
      CountrySelectorActivity_GeneratedInjector,
      LanguageSelectorActivity_GeneratedInjector,
      DynamicFeatureInstallerActivity_GeneratedInjector,
      FareConditionsActivity_GeneratedInjector,
      FeaturedAirportsActivity_GeneratedInjector,
      FlightStatusAlertActivity_GeneratedInjector,
      FlightStatusDetailsActivity_GeneratedInjector,
      NewFlightStatusActivity_GeneratedInjector,
      SearchResultsActivity_GeneratedInjector,
      IceNativeActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      LanguageSelectionActivity_GeneratedInjector,
      LegalActivity_GeneratedInjector,
      CountryAndLanguageActivity_GeneratedInjector,
      WayFinderAirportSelectionActivity_GeneratedInjector,
      FrequentFlyerActivity_GeneratedInjector,
      NewNextOfKinActivity_GeneratedInjector,
      NewApiPassengerInfoActivity_GeneratedInjector,
      ApiPassengerListActivity_GeneratedInjector,
      NewPassportInformationActivity_GeneratedInjector,
      NewPersonalDetailsActivity_GeneratedInjector,
      TravelDetailsMybActivity_GeneratedInjector,
      USTravelDetailsActivity_GeneratedInjector,
      BaggageAllowancePaxListActivity_GeneratedInjector,
      BaggageAllowanceDetailsActivity_GeneratedInjector,
      BaggageDetailsActivity_GeneratedInjector,
      FoodAndBeveragesListActivity_GeneratedInjector,
      ChooseFlightActivity_GeneratedInjector,
      FoodAndBeveragesSelectPassengerActivity_GeneratedInjector,
      OlciPassengerOverViewActivity_GeneratedInjector,
      FlightLoadActivity_GeneratedInjector,
      InformationWebViewActivity_GeneratedInjector,
      OlciChoiceUpgradeActivity_GeneratedInjector,
      PaidSeatSelectionActivity_GeneratedInjector,
      SavedPassportsActivity_GeneratedInjector,
      SeatOverviewActivity_GeneratedInjector,
      OlciUSInfoMapActivity_GeneratedInjector,
      BookingWebViewActivity_GeneratedInjector,
      FullScreenWebViewActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      AddTripActivity_GeneratedInjector,
      ChooseFlightListActivity_GeneratedInjector,
      EmailBoardingPassActivity_GeneratedInjector,
      BoardingPassActivity_GeneratedInjector,
      ChauffeurDriveActivity_GeneratedInjector,
      PickerActivity_GeneratedInjector,
      ContactDetailsActivity_GeneratedInjector,
      LastMileDeliveryActivity_GeneratedInjector,
      RenameTripActivity_GeneratedInjector,
      TripDetailsActivity_GeneratedInjector,
      BaggageTrackerFlightActivity_GeneratedInjector,
      BaggageTrackerPartialStatusActivity_GeneratedInjector,
      BaggageTrackerPassengerActivity_GeneratedInjector,
      BaggageTrackerStatusActivity_GeneratedInjector,
      DelayedBaggageTrackerActivity_GeneratedInjector,
      InterstitialActivity_GeneratedInjector,
      StartJourneyActivity_GeneratedInjector,
      ViewEticketActivity_GeneratedInjector,
      NewItineraryChangeReviewActivity_GeneratedInjector,
      NotificationListActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      CityPickerActivity_GeneratedInjector,
      CountryPickerActivityNew_GeneratedInjector,
      HotelPickerActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      HybridFlowActivity_GeneratedInjector,
      MealSelectorActivity_GeneratedInjector,
      TripMilesBreakdownActivity_GeneratedInjector,
      WinesActivity_GeneratedInjector,
      AirlinePickerActivity_GeneratedInjector,
      CountryPickerActivity_GeneratedInjector,
      SchengenCountryPickerActivity_GeneratedInjector,
      GenericPickerActivity_GeneratedInjector,
      JoinSkywardsActivity_GeneratedInjector,
      TermsConditionsActivity_GeneratedInjector,
      com.dalrobex.searchresults.SearchResultsActivity_GeneratedInjector,
      ServiceDrivenActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      AboutSkywardsActivity_GeneratedInjector,
      CurrentTierBenefitsActivity_GeneratedInjector,
      EarnSpendActivity_GeneratedInjector,
      EnhancedPlatinumActivity_GeneratedInjector,
      EnhancedPlatinumDetailsActivityNew_GeneratedInjector,
      WhatIsEnhancedPlatinumActivity_GeneratedInjector,
      NextTierBenefitsActivity_GeneratedInjector,
      MoreInfoActivity_GeneratedInjector,
      PartnerDetailsActivity_GeneratedInjector,
      TableActivity_GeneratedInjector,
      VoucherActivity_GeneratedInjector,
      VoucherPurchaseConfirmationActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      StatementsActivity_GeneratedInjector,
      StatementsFilterActivity_GeneratedInjector,
      TierBenefitsDetailsSwipingActivity_GeneratedInjector,
      SkywardsWebViewActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector,
      LanguagesUpdateActivity_GeneratedInjector,
      WayFinderActivity_GeneratedInjector,
      NewWebViewActivity_GeneratedInjector,
      WhatsNewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder that ActivityRetainedC hands out through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, and ActivityCBuilderModule
    // binds it to ActivityComponentBuilder. SingletonC installs no module naming ActivityC, so an
    // activity graph can only be opened from a retained component, never from the root directly.
    // It declares nothing beyond the Hilt interface it extends.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountSwitchViewModel_HiltModules.BindsModule.class,
          AddClaimViewModel_HiltModules.BindsModule.class,
          AddTripModule.class,
          AddTripViewModel_HiltModules.BindsModule.class,
          AirportPickerViewModel_HiltModules.BindsModule.class,
          ApiPassengerListViewModel_HiltModules.BindsModule.class,
          AudioCategoryViewModel_HiltModules.BindsModule.class,
          AudioDetailsViewModel_HiltModules.BindsModule.class,
          BaggageAllowanceDetailsViewModel_HiltModules.BindsModule.class,
          BaggageAllowancePaxListModule.class,
          BaggageAllowancePaxListViewModel_HiltModules.BindsModule.class,
          BaggageTrackerFlightViewModel_HiltModules.BindsModule.class,
          BaggageTrackerPartialStatusViewModel_HiltModules.BindsModule.class,
          BaggageTrackerPassengerViewModel_HiltModules.BindsModule.class,
          BaggageTrackerStatusViewModel_HiltModules.BindsModule.class,
          BaseCommonModule.class,
          BaseConsumerModule.class,
          BoardingPassContainerViewModel_HiltModules.BindsModule.class,
          BoardingPassViewModel_HiltModules.BindsModule.class,
          ChauffeurDriveConfirmationViewModel_HiltModules.BindsModule.class,
          ChoiceUpgradeViewModel_HiltModules.BindsModule.class,
          ChooseCountryViewModel_HiltModules.BindsModule.class,
          ChooseFlightListViewModel_HiltModules.BindsModule.class,
          ChooseFlightViewModel_HiltModules.BindsModule.class,
          ChooseLanguageViewModel_HiltModules.BindsModule.class,
          CityPickerViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          ControlsViewModel_HiltModules.BindsModule.class,
          CountryAndLanguageViewModel_HiltModules.BindsModule.class,
          CountryPickerViewModel_HiltModules.BindsModule.class,
          CurrentTierBenefitsViewModel_HiltModules.BindsModule.class,
          DelayedBaggageTrackerViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DynamicFeatureInstallerViewModel_HiltModules.BindsModule.class,
          EarnSpendViewModel_HiltModules.BindsModule.class,
          EditProfileModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EmailViewViewModel_HiltModules.BindsModule.class,
          EnhancedPlatinumDetailsViewModelNew_HiltModules.BindsModule.class,
          EnhancedPlatinumViewModel_HiltModules.BindsModule.class,
          ExternalWebViewViewModel_HiltModules.BindsModule.class,
          FareConditionsViewModel_HiltModules.BindsModule.class,
          FeaturedFaresBottomSheetViewModel_HiltModules.BindsModule.class,
          FlightLoadViewModel_HiltModules.BindsModule.class,
          FlightSearchViewModel_HiltModules.BindsModule.class,
          FlightStatusAlertViewModel_HiltModules.BindsModule.class,
          FlightStatusDetailsViewModel_HiltModules.BindsModule.class,
          FoodAndBeveragesListViewModel_HiltModules.BindsModule.class,
          FoodAndBeveragesSelectPassengerViewModel_HiltModules.BindsModule.class,
          FoodAndBeveragesUseCaseModule.class,
          FrequentFlyerUseCaseModule.class,
          FrequentFlyerViewModel_HiltModules.BindsModule.class,
          GamesCategoryViewModel_HiltModules.BindsModule.class,
          GamesRootViewModel_HiltModules.BindsModule.class,
          GlobalNavigationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeModuleNew.class,
          HotelPickerViewModel_HiltModules.BindsModule.class,
          HybridFlowWebViewViewModel_HiltModules.BindsModule.class,
          IceNativeActivityViewModel_HiltModules.BindsModule.class,
          IceNativeRemoteModule.class,
          IceRemoteViewModel_HiltModules.BindsModule.class,
          ImportantInformationViewModel_HiltModules.BindsModule.class,
          InterstitialViewModel_HiltModules.BindsModule.class,
          ItineraryChangeReviewViewModel_HiltModules.BindsModule.class,
          JoinSkywardsSuccessViewModel_HiltModules.BindsModule.class,
          JoinSkywardsViewModel_HiltModules.BindsModule.class,
          LanguageSelectionViewModel_HiltModules.BindsModule.class,
          LastMileDeliveryConfirmationViewModel_HiltModules.BindsModule.class,
          LastMileDeliveryItemsViewModel_HiltModules.BindsModule.class,
          LastMileDeliveryMapViewModel_HiltModules.BindsModule.class,
          LastMileDeliveryStatusViewModel_HiltModules.BindsModule.class,
          LegalViewModel_HiltModules.BindsModule.class,
          LoadTripItineraryUseCaseModule.class,
          LoadTripMetaDataUseCaseModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          com.dalrobex.presentation.login.LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MealSelectorViewModel_HiltModules.BindsModule.class,
          MenuOptionsViewModel_HiltModules.BindsModule.class,
          MilesTabViewModel_HiltModules.BindsModule.class,
          MovieCategoryViewModel_HiltModules.BindsModule.class,
          MovieDetailsViewModel_HiltModules.BindsModule.class,
          MoviesRootViewModel_HiltModules.BindsModule.class,
          MultiCityViewModel_HiltModules.BindsModule.class,
          MusicRootViewModel_HiltModules.BindsModule.class,
          NewApiPassengerInfoModule.class,
          NewApiPassengerInfoViewModel_HiltModules.BindsModule.class,
          NewFlightStatusViewModel_HiltModules.BindsModule.class,
          NewItineraryChangeReviewModule.class,
          NewNextOfKinModule.class,
          NewNextOfKinViewModel_HiltModules.BindsModule.class,
          NewPassportInformationViewModel_HiltModules.BindsModule.class,
          NewPersonalDetailsViewModel_HiltModules.BindsModule.class,
          NewSearchByRouteViewModel_HiltModules.BindsModule.class,
          NewTrackedFlightViewModel_HiltModules.BindsModule.class,
          NewTripListModuleProviders.class,
          NewTripListViewModel_HiltModules.BindsModule.class,
          NewWebViewActivityViewModel_HiltModules.BindsModule.class,
          NextTierBenefitsViewModel_HiltModules.BindsModule.class,
          NotificationListModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          NotificationSettingsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OlciPassengerOverviewViewModel_HiltModules.BindsModule.class,
          OlciPreDepartureQuestionsViewModel_HiltModules.BindsModule.class,
          OlciShareBPEmailViewModel_HiltModules.BindsModule.class,
          OlciUSInfoViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OneWayAndReturnViewModel_HiltModules.BindsModule.class,
          PaidSeatSelectionViewModel_HiltModules.BindsModule.class,
          PartnerDetailsViewModel_HiltModules.BindsModule.class,
          PartnerListViewModel_HiltModules.BindsModule.class,
          PassengerSelectionViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          ProfileImageViewModel_HiltModules.BindsModule.class,
          PromotionalCodeViewModel_HiltModules.BindsModule.class,
          RadioRootViewModel_HiltModules.BindsModule.class,
          RefreshedHomeViewModel_HiltModules.BindsModule.class,
          RegionalSettingsViewModel_HiltModules.BindsModule.class,
          RenameTripModule.class,
          RenameTripViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          RootViewModel_HiltModules.BindsModule.class,
          SSOViewModel_HiltModules.BindsModule.class,
          SavedPassportsViewModel_HiltModules.BindsModule.class,
          SearchByNumberViewModel_HiltModules.BindsModule.class,
          SearchResultsViewModel_HiltModules.BindsModule.class,
          com.dalrobex.searchresults.SearchResultsViewModel_HiltModules.BindsModule.class,
          SearchViewModelImpl_HiltModules.BindsModule.class,
          SeatOverviewViewModel_HiltModules.BindsModule.class,
          SeatPairingViewModel_HiltModules.BindsModule.class,
          SecureWebViewViewModel_HiltModules.BindsModule.class,
          SelectDateMultiCityViewModel_HiltModules.BindsModule.class,
          SelectDateViewModel_HiltModules.BindsModule.class,
          SelectDatesViewModel_HiltModules.BindsModule.class,
          SelectPassengersViewModel_HiltModules.BindsModule.class,
          ServiceDrivenViewModel_HiltModules.BindsModule.class,
          SkywardMilesViewModel_HiltModules.BindsModule.class,
          SkywardsLandingViewModel_HiltModules.BindsModule.class,
          SkywardsUseCaseModule.class,
          StandbyContractModule.class,
          StandbyViewModel_HiltModules.BindsModule.class,
          StartJourneyViewModel_HiltModules.BindsModule.class,
          StartupActivityViewModel_HiltModules.BindsModule.class,
          StatementsFilterViewModel_HiltModules.BindsModule.class,
          StatementsViewModel_HiltModules.BindsModule.class,
          TableViewModel_HiltModules.BindsModule.class,
          TierBenefitsDetailsSwipingViewModel_HiltModules.BindsModule.class,
          TierBenefitsDetailsViewModel_HiltModules.BindsModule.class,
          TierTabViewModel_HiltModules.BindsModule.class,
          TravelDetailsMybViewModel_HiltModules.BindsModule.class,
          TravelDetailsOlciViewModel_HiltModules.BindsModule.class,
          TripDetailsViewModel_HiltModules.BindsModule.class,
          TripExtrasViewModel_HiltModules.BindsModule.class,
          TripItineraryViewModel_HiltModules.BindsModule.class,
          TripMetadataViewModel_HiltModules.BindsModule.class,
          TripMilesBreakDownViewModel_HiltModules.BindsModule.class,
          TripOverviewViewModel_HiltModules.BindsModule.class,
          TvShowDetailsViewModel_HiltModules.BindsModule.class,
          TvShowsCategoryViewModel_HiltModules.BindsModule.class,
          TvShowsRootViewModel_HiltModules.BindsModule.class,
          USTravelDetailsViewModel_HiltModules.BindsModule.class,
          UpgradeViewModel_HiltModules.BindsModule.class,
          ViewEticketViewModel_HiltModules.BindsModule.class,
          VoucherViewModel_HiltModules.BindsModule.class,
          WayFinderAirportSelectionViewModel_HiltModules.BindsModule.class,
          WayFinderModule.class,
          WayFinderViewModel_HiltModules.BindsModule.class,
          WebViewStateViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          WhatsNewViewModel_HiltModules.BindsModule.class,
          WineListViewModel_HiltModules.BindsModule.class,
          WineUseCaseModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs. A ViewModel graph is therefore always opened from an ActivityRetainedC, and every
    // ViewModel shares that retained component's scoped instances. It declares nothing beyond the
    // Hilt builder interface it extends.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppTabsNavigationModule.class,
          ViewWithFragmentCBuilderModule.class,
          StandbyFragmentModule.class,
          StandbyModule.class,
          TripItineraryModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements SSOFragment_GeneratedInjector,
      FlightSearchFragment_GeneratedInjector,
      SkySurferAccountSwitchBottomSheet_GeneratedInjector,
      MenuOptionsContainerFragment_GeneratedInjector,
      MenuOptionsFragment_GeneratedInjector,
      MultiCityFragment_GeneratedInjector,
      OneWayAndReturnFragment_GeneratedInjector,
      OperatorSelectionDialogFragment_GeneratedInjector,
      OperatorSelectionMenuFragment_GeneratedInjector,
      PromotionalCodeFragment_GeneratedInjector,
      RegionalSettingsFragment_GeneratedInjector,
      OptionsModalBottomSheet_GeneratedInjector,
      ConsentFragment_GeneratedInjector,
      FeaturedFareBottomSheetFragment_GeneratedInjector,
      NewSearchByNumberFragment_GeneratedInjector,
      NewSearchByRouteFragment_GeneratedInjector,
      NewTrackedFlightFragment_GeneratedInjector,
      FlightStatusDaysFragment_GeneratedInjector,
      FlightStatusSearchResultsParentFragment_GeneratedInjector,
      SearchResultListFragment_GeneratedInjector,
      RefreshedHomeFragment_GeneratedInjector,
      TravelDetailsOlciFragment_GeneratedInjector,
      OlciPassengerOverViewFragment_GeneratedInjector,
      OlciCheckinConfirmationFragment_GeneratedInjector,
      OlciCheckInFailureFragment_GeneratedInjector,
      FlightLoadFragment_GeneratedInjector,
      OlciMultiPassengerListFragment_GeneratedInjector,
      OlciNextOfKinFragment_GeneratedInjector,
      OlciMultiPassengerInfoFragment_GeneratedInjector,
      OlciSinglePassengerInfoFragment_GeneratedInjector,
      OlciPassengerPersonalDetailsFragment_GeneratedInjector,
      OlciPassportInfoFragment_GeneratedInjector,
      OLCIPreDepartureQuestionsFragment_GeneratedInjector,
      SavedPassportsFragment_GeneratedInjector,
      StandbyFragment_GeneratedInjector,
      OlciVisaRequirementFragment_GeneratedInjector,
      OlciUSInfoFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      BoardingPassMultiFlightFragment_GeneratedInjector,
      BoardingPassPagerFragment_GeneratedInjector,
      BoardingPassContainerFragment_GeneratedInjector,
      ContactDetailsFragment_GeneratedInjector,
      OlciShareBPEmailFragment_GeneratedInjector,
      EticketFragment_GeneratedInjector,
      TripExtrasFragment_GeneratedInjector,
      TripItineraryFragment_GeneratedInjector,
      TripOverviewFragment_GeneratedInjector,
      NewTripListFragment_GeneratedInjector,
      GSRUpdateFragment_GeneratedInjector,
      PickerFragment_GeneratedInjector,
      PartnerListFragment_GeneratedInjector,
      SkywardsLandingFragment_GeneratedInjector,
      MilesTabFragment_GeneratedInjector,
      TierTabFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      TierBenefitsDetailsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned by ActivityC through FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    // via the binding in FragmentCBuilderModule. That module sits only in ActivityC, so fragment
    // graphs exist only beneath an activity graph. The builder adds nothing to
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, has no scope annotation and implements no injector interfaces. It adds no
   * bindings and no inject methods of its own. Whatever a view reaches through it comes from
   * FragmentC and the components above it, and any scoped instance such a view receives is held by
   * one of those ancestors rather than per view.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out by FragmentC through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and bound to
     * ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule. It declares nothing
     * beyond that interface, so it is built the same way as any plain Hilt view-with-fragment
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View graph at activity level: it has no modules, no scope and no injector interfaces, so it
   * exposes only what ActivityC and its ancestors provide. Unlike ViewWithFragmentC, it sits
   * directly under ActivityC. A view using it cannot reach FragmentC's bindings, such as those
   * from StandbyModule or TripItineraryModule. An injectable view type would need its injector
   * interface added here before this component had an inject method for it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule in ActivityC, and returned through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements. It declares
     * nothing beyond that Hilt interface, so a view graph is opened only from an activity graph.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
