package com.dalrobex;
import androidx.lifecycle.SavedStateHandle;
import com.dalrobex.base.globalnavigation.SkywardMilesViewModel;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.sso.SSOViewModel;
import com.dalrobex.base.webview.WebViewStateViewModel;
import com.dalrobex.book.selectdates.SelectDateViewModel;
import com.dalrobex.book.selectdates.SelectDatesViewModel;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityViewModel;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule;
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
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionViewModel;
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.FrequentFlyerUseCaseModule;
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
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewModule;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel;
import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel;
import com.dalrobex.skywards.ui.profile.di.EditProfileModule;
import com.dalrobex.skywards.ui.statements.StatementsViewModel;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel;
import com.dalrobex.startup.StartupActivityViewModel;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel;
import com.dalrobex.whatsnew.WhatsNewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * View-model component that keeps one Provider per view model. A view model is constructed only
   * when get() is called on its provider, never when this component is set up.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Alias of this, handed as the third argument to every SwitchingProvider so that each provider
     * can reach this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Passed into every provider in initialize2, so it has to be assigned before initialize2 runs;
     * a provider keeps whatever value the field held at that moment.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Same rule as singletonCImpl: it must be set before initialize2 runs, because every provider
     * captures it then.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Provider fields are not final because they are filled in after construction by initialize2;
     * until that call they are null.
     */
    private Provider<RefreshedHomeViewModel> refreshedHomeViewModelProvider;

    private Provider<RegionalSettingsViewModel> regionalSettingsViewModelProvider;

    private Provider<RenameTripViewModel> renameTripViewModelProvider;

    private Provider<RootViewModel> rootViewModelProvider;

    private Provider<SSOViewModel> sSOViewModelProvider;

    private Provider<SavedPassportsViewModel> savedPassportsViewModelProvider;

    private Provider<SearchByNumberViewModel> searchByNumberViewModelProvider;

    private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

    /**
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

    private Provider<SelectDateViewModel> selectDateViewModelProvider;

    private Provider<SelectDatesViewModel> selectDatesViewModelProvider;

    private Provider<SelectPassengersViewModel> selectPassengersViewModelProvider;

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
  }
}
