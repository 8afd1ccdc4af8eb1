package com.dalrobex;
import androidx.lifecycle.ViewModel;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel;
import com.dalrobex.book.FlightSearchViewModel;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel;
import com.dalrobex.book.airportpicker.AirportPickerViewModel;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel;
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel;
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel;
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel;
import com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel;
import com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel;
import com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel;
import com.dalrobex.ice.thales.viewmodel.ControlsViewModel;
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel;
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;
import com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel;
import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;
import com.dalrobex.ice.ui.games.root.GamesRootViewModel;
import com.dalrobex.ice.ui.remote.IceRemoteViewModel;
import com.dalrobex.more.settings.CountryAndLanguageViewModel;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassViewModel;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel;
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew;
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel;
import com.dalrobex.skywards.ui.profile.EditProfileViewModel;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root generated component for the application. The component for ViewModel scope is nested inside
 * it as ViewModelCImpl.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Component at ViewModel scope. It keeps references to its singleton and activity-retained
   * parents, so the providers it owns can draw on bindings from those wider scopes. Its two map
   * methods are what Hilt's ViewModel factory queries to find the provider for a requested
   * ViewModel class.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Parent with application lifetime. Every ViewModelCImpl built under the same application
     * refers to the same one.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent that lives in the activity-retained scope, which survives configuration changes.
     * ViewModels that depend on it see the same instance across a rotation.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this. It can be passed to nested providers alongside the two parent references, and
     * it always refers to this very component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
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

    /**
     * Generic provider that stores the three component references plus an int id. One class serves
     * many bindings, instead of there being one provider class per ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Reference to the application-wide component, kept so the provider can reach singleton
       * bindings.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Reference to the activity-retained component, kept so the provider can reach bindings held
       * at that scope.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Reference to the component that created this provider. Through it, the provider reaches
       * the other provider fields at ViewModel scope.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Final and set once in the constructor. It is the only field that can differ between
       * providers created for the same ViewModelCImpl, so it alone tells those providers apart.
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

    }
  }
}
