package com.dalrobex;

import dagger.internal.Provider;

/**
 * Top-level singleton component. The only nested type here is ViewModelCImpl, which holds the
 * per-view-model provider switch and the table of view model class names.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

    /**
     * Component scoped to one view model's lifetime. It extends
     * EmiratesApplication_HiltComponents.ViewModelC, so it must keep every member that type
     * declares.
     */
    private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {

        /**
         * One provider class stands in for many bindings. Each instance carries a numeric id, and
         * get() routes on that id. A binding is therefore identified only by its number, so
         * renumbering an id changes which object every holder of that provider receives.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Set once per instance and never changed, so a given provider always resolves the
             * same binding. Only ids whose hundreds digit is 0 or 1 reach a getter. Anything else
             * fails when get() is first called, not when the provider is built.
             */
            private final int id;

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
         */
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
        }

    }

}
