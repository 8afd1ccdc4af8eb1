package com.dalrobex;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel;
import com.dalrobex.base.globalnavigation.SkywardMilesViewModel;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.sso.SSOViewModel;
import com.dalrobex.base.webview.WebViewStateViewModel;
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
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel;
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel;
import com.dalrobex.login.presenter.LoginViewModel;
import com.dalrobex.login.presenter.LogoutViewModel;
import com.dalrobex.more.language.LanguageSelectionViewModel;
import com.dalrobex.more.legal.LegalViewModel;
import com.dalrobex.more.settings.CountryAndLanguageViewModel;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.TravelDetailsMybViewModel;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciViewModel;
import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel;
import com.dalrobex.mytrips.tripdetail.webview.WebViewViewModel;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel;
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel;

/**
 * Application-wide singleton component. It nests the narrower components, such as the ViewModel
 * component below, which draw on the bindings it holds.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Component scoped to a single ViewModel. Hilt builds one for each ViewModel it creates, so
   * anything bound here lives as long as that ViewModel and is not shared with other screens.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Holds the keys for the ViewModel map, which is keyed by class name strings rather than Class
     * objects. Building the map this way does not load every ViewModel class up front. Each string
     * must match the class's fully qualified name exactly. If the name is changed or misspelled,
     * that ViewModel's entry no longer matches the class being looked up, and the ViewModel cannot
     * be created through the map.
     */
    private static final class LazyClassKeyProvider {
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
    }

  }
}
