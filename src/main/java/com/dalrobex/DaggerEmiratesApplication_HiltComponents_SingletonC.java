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

/**
 * Entry point for the application's singleton dependency graph. The nested classes model the
 * component chain: singleton, activity-retained, activity, fragment, then a view held inside a
 * fragment, plus a separate component for ViewModels.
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
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Fields follow one naming rule: the ViewModel's simple name with a lowercase first letter,
     * plus "Provider". Keep to it when adding entries so lookups by name stay predictable.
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

  }

}
