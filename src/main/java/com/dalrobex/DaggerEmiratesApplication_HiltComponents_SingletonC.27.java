package com.dalrobex;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.dalrobex.base.BaseContextModule;
import com.dalrobex.base.BaseModule;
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
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeUiModule;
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
import com.dalrobex.flightstatus.main.NewFlightStatusModule;
import com.dalrobex.flightstatus.main.NewFlightStatusModule_ProvideFactory;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity;
import com.dalrobex.ice.ui.activity.IceNativeActivity;
import com.dalrobex.ice.ui.player.PlayerActivity;
import com.dalrobex.ice.utils.di.IceNativeActivityModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.more.language.LanguageSelectionActivity;
import com.dalrobex.more.legal.LegalActivity;
import com.dalrobex.more.legal.LegalModule;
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
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule;
import com.dalrobex.navigation.MyTripsNavigationModule;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory;
import com.dalrobex.newmytrips.common.PickerDataItemToCharSequenceMapper;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebViewCallBack;
import com.dalrobex.skywards.ui.web.authenticationwebview.JSAuthenticationBridge;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;
import com.dalrobex.translation.usecases.ClearAllTridionContentUseCase;
import com.dalrobex.userinterface.common.pickers.country.PickerData;
import com.dalrobex.utils.UiAutomationManager;
import com.dalrobex.utils.di.UtilitiesModule_ProvideAppUtilityFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Root of the singleton-scoped component graph. ActivityCImpl below is the per-activity child, and
 * it reaches the wider scopes through the parent references it holds.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one Activity. Anything it builds from the activity must not be stored in
   * singleton or retained scope, or that Activity would outlive its screen.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Self-reference handed to SwitchingProvider so that lazily built bindings can call back into
     * this component. It is assigned at declaration, so it is already set when initialize runs.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of application-wide bindings. Every singletonCImpl provider get() here returns
     * whatever that scope holds, not an object owned by this activity.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of bindings that survive configuration changes, such as languageChangeManager and the
     * picker use cases.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component was created for. It is passed directly to module methods that
     * need an activity rather than a FragmentActivity.
     */
    private final Activity activity;

    private final ChauffeurDriveModule chauffeurDriveModule;

    private final BaggageTrackerFlightModule baggageTrackerFlightModule;

    /**
     * Not final because it is assigned in initialize, after construction. Calling get() before
     * initialize runs would throw a NullPointerException.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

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
     * Assigned once per component. Both authenticationWebViewCallBack and jSAuthenticationBridge
     * read it, so they use the same module instance.
     */
    private final AuthenticationWebModule authenticationWebModule;

    private final NewFlightStatusModule newFlightStatusModule;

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
  }
}
