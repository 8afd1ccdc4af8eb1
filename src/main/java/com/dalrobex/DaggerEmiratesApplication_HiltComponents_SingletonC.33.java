package com.dalrobex;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.settings.DebugActivity;
import com.dalrobex.wayfinder.views.WayFinderActivity;
import com.dalrobex.wayfinder.views.WayFinderActivity_MembersInjector;
import com.dalrobex.webview.NewWebViewActivity;
import com.dalrobex.webview.NewWebViewActivity_MembersInjector;
import com.dalrobex.whatsnew.WhatsNewActivity;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.Provider;

/**
 * Top-level holder for the application-wide dependency graph. The activity component below reads
 * its app-wide dependencies from here.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Per-activity component. It injects one activity and resolves anything it cannot build itself
   * through the singleton and activity-retained components it holds.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Self-reference, so that this component can be handed to a SwitchingProvider the same way as
     * the two parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of every app-wide value that the inject methods below pass in.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component for bindings that outlive one activity instance; it is passed to each
     * SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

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

      /**
       * Last key. The set is not ordered by anything the lookup relies on; a new ViewModel only
       * needs its own correctly spelled entry.
       */
      static String com_dalrobex_mytrips_tripdetail_us_OlciUSInfoViewModel = "com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel";
    }
  }
}
