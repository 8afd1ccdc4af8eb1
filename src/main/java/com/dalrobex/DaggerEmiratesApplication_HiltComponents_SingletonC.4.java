package com.dalrobex;
import androidx.lifecycle.SavedStateHandle;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel;
import com.dalrobex.book.FlightSearchViewModel;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel;
import com.dalrobex.book.airportpicker.AirportPickerViewModel;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule;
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
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.FrequentFlyerUseCaseModule;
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
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewModule;
import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule;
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
import com.dalrobex.skywards.ui.profile.di.EditProfileModule;
import com.dalrobex.wayfinder.di.WayFinderModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Top-level dependency-injection component for the application scope. The nested view model
 * component below gets its shared dependencies through the singletonCImpl reference that it passes
 * to each provider.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * One instance exists per view model scope. It holds one Provider per injectable view model
   * type, and each is keyed by a fixed integer id. Because the fields are not final and are
   * assigned in initialize rather than at declaration, every provider field is null until
   * initialize has run.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * The Provider fields are ordered alphabetically by view model name, and the ids assigned in
     * initialize follow that same order. A new view model therefore moves every later id by one,
     * and every later assignment has to be renumbered with it.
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

  }
}
