package com.dalrobex;
import com.dalrobex.base.globalnavigation.GlobalNavigationViewModel;
import com.dalrobex.book.FlightSearchViewModel;
import com.dalrobex.book.accountswitch.AccountSwitchViewModel;
import com.dalrobex.book.airportpicker.AirportPickerViewModel;
import com.dalrobex.book.di.BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory;
import com.dalrobex.book.menu.MenuOptionsViewModel;
import com.dalrobex.book.multicity.MultiCityViewModel;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel;
import com.dalrobex.book.passengerselection.PassengerSelectionViewModel;
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel;
import com.dalrobex.booking.webview.external.ExternalWebViewViewModel;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule_ProvideBaseConsumerFactoryFactory;
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel;
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel;
import com.dalrobex.di.AppModule_ProvideDeviceModelFactory;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentViewModel;
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel;
import com.dalrobex.featuredfares.FeaturedFaresBottomSheetViewModel;
import com.dalrobex.featuredfares.fareconditions.FareConditionsViewModel;
import com.dalrobex.flightstatus.alert.FlightStatusAlertViewModel;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsViewModel;
import com.dalrobex.flightstatus.main.NewFlightStatusViewModel;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel;
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightViewModel;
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
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideGamesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideMoviesPersistenceFactory;
import com.dalrobex.ice.utils.persistence.PersistenceModule_ProvideRootToCategoriesPersistenceFactory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule_ProvideUriBuilderFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.login.presenter.LoginViewModel;
import com.dalrobex.login.presenter.LogoutViewModel;
import com.dalrobex.more.language.LanguageSelectionViewModel;
import com.dalrobex.more.legal.LegalViewModel;
import com.dalrobex.more.settings.CountryAndLanguageViewModel;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerViewModel;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListViewModel;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationViewModel;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListViewModel;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightViewModel;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerViewModel;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverviewViewModel;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadViewModel;
import com.dalrobex.mytrips.tripdetail.olci.flightload.usecase.FlightLoadUseCase;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OlciPreDepartureQuestionsViewModel;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeViewModel;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionViewModel;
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
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule_ThrowableToMessageFactory;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel;
import com.dalrobex.presentation.registerskywards.presentation.DebounceTime;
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
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations. ViewModelCImpl and its SwitchingProvider are
 * nested here as static classes.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Component for view models. Longer-lived bindings are reached through singletonCImpl and
   * activityRetainedCImpl. Bindings owned here include savedStateHandle and the module instances
   * baseConsumerModule and notificationSettingsModule.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {
    /**
     * Source of application-level bindings used below, such as translation, analytics,
     * connectivity, and the Rx and coroutine modules.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of bindings tied to the activity-retained scope, such as loadPassengerListUseCase,
     * languageRepository and the episode and track playlist repositories.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Names this instance the same way as the other components, so code can address all three
     * uniformly through fields. It is the enclosing object itself, not a separate instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A single provider type serves every view model. It switches on an integer id instead of
     * having a class per binding. Being a static nested class, it has no implicit outer instance,
     * so it keeps its own references to the three components.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Copy of the application-level component, held explicitly because a static nested class
       * cannot reach the enclosing instance's fields.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Copy of the activity-retained component, held explicitly for the same reason.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The view-model component whose savedStateHandle and local factory methods the cases below
       * use.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed when the provider is created, so one provider builds the same class on every call.
       * Only 0 to 99 have a case below.
       */
      private final int id;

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
    }
  }
}
