package com.dalrobex;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsRepository;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.device.repository.DeviceRegisterRepository;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.promotionalcode.PromotionalCodeRepository;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase;
import com.dalrobex.common.forceupdate.app.di.BaseConsumerModule;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences;
import com.dalrobex.events.MqttClientFactory;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.utils.panasonic.service.AirMetadata;
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata;
import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.di.NewApiPassengerInfoModule;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.FrequentFlyerUseCaseModule;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.network.authentication.AuthenticationRepository;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapViewModel;
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel;
import com.dalrobex.newmytrips.olci.GooglePayRepository;
import com.dalrobex.newmytrips.rename.RenameTripViewModel;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel;
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusViewModel;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialViewModel;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyViewModel;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketViewModel;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.ItineraryChangeReviewViewModel;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewModule;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel;
import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel;
import com.dalrobex.notificationcentre.notificationlist.NotificationListViewModel;
import com.dalrobex.notificationcentre.notificationlist.dagger.NotificationListModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsModule;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsViewModel;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.IceSystemService;
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel;
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel;
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowWebViewViewModel;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorViewModel;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakDownViewModel;
import com.dalrobex.presentation.mytrips.winelist.WineListViewModel;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel;
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel;
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsViewModel;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListViewModel;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsViewModelNew;
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel;
import com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabViewModel;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsViewModel;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableViewModel;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherViewModel;
import com.dalrobex.skywards.ui.profile.EditProfileViewModel;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;
import com.dalrobex.skywards.ui.profile.di.EditProfileModule;
import com.dalrobex.skywards.ui.statements.StatementsViewModel;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel;
import com.dalrobex.startup.StartupActivityViewModel;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;
import com.dalrobex.translation.repository.FlyMetaDataRepository;
import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel;
import com.dalrobex.webview.NewWebViewActivityViewModel;
import com.dalrobex.whatsnew.WhatsNewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one component class per lifetime: the singleton root, and the activity-retained, activity,
 * view model and view components that take it as their parent. Each child keeps references to its
 * parents so it can reach bindings from any wider lifetime.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * One instance per ViewModel. It is built only through ViewModelCBuilder, which requires a
   * SavedStateHandle and a ViewModelLifecycle first.
   */
  private static final class ViewModelCImpl extends EmiratesApplication_HiltComponents.ViewModelC {

    // Field names are the fully qualified class keys; they are looked up by name.
    private static final class LazyClassKeyProvider {

      /**
       * These fields are never assigned or read. Each one only ties a ViewModel type to a field
       * name. A new ViewModel needs a field here named the same way: its package and class name
       * joined by underscores, followed by 2. Renaming either the field or the class breaks that
       * match.
       */
      LastMileDeliveryConfirmationViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_confirmation_LastMileDeliveryConfirmationViewModel2;

      LastMileDeliveryItemsViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_items_LastMileDeliveryItemsViewModel2;

      LastMileDeliveryMapViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_map_LastMileDeliveryMapViewModel2;

      LastMileDeliveryStatusViewModel com_dalrobex_newmytrips_lastmiledelivery_ui_overview_LastMileDeliveryStatusViewModel2;

      RenameTripViewModel com_dalrobex_newmytrips_rename_RenameTripViewModel2;

      OlciShareBPEmailViewModel com_dalrobex_newmytrips_tripdetail_olci_shareboardingpass_email_OlciShareBPEmailViewModel2;

      TripDetailsViewModel com_dalrobex_newmytrips_tripdetails_TripDetailsViewModel2;

      TripMetadataViewModel com_dalrobex_newmytrips_tripdetails_TripMetadataViewModel2;

      BaggageTrackerFlightViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerFlightViewModel2;

      BaggageTrackerPartialStatusViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPartialStatusViewModel2;

      BaggageTrackerPassengerViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerPassengerViewModel2;

      BaggageTrackerStatusViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_BaggageTrackerStatusViewModel2;

      DelayedBaggageTrackerViewModel com_dalrobex_newmytrips_tripdetails_baggage_tracker_DelayedBaggageTrackerViewModel2;

      InterstitialViewModel com_dalrobex_newmytrips_tripdetails_doortodoor_InterstitialViewModel2;

      StartJourneyViewModel com_dalrobex_newmytrips_tripdetails_doortodoor_StartJourneyViewModel2;

      ViewEticketViewModel com_dalrobex_newmytrips_tripdetails_eticket_ViewEticketViewModel2;

      TripExtrasViewModel com_dalrobex_newmytrips_tripdetails_extras_TripExtrasViewModel2;

      TripItineraryViewModel com_dalrobex_newmytrips_tripdetails_itinerary_TripItineraryViewModel2;

      ItineraryChangeReviewViewModel com_dalrobex_newmytrips_tripdetails_itinerarychangereview_ItineraryChangeReviewViewModel2;

      TripOverviewViewModel com_dalrobex_newmytrips_tripdetails_overview_TripOverviewViewModel2;

      NewTripListViewModel com_dalrobex_newmytrips_tripslist_ui_NewTripListViewModel2;

      NotificationListViewModel com_dalrobex_notificationcentre_notificationlist_NotificationListViewModel2;

      NotificationSettingsViewModel com_dalrobex_notificationcentre_notificationsettings_NotificationSettingsViewModel2;

      CityPickerViewModel com_dalrobex_picker_city_viewmodel_CityPickerViewModel2;

      CountryPickerViewModel com_dalrobex_picker_country_viewmodel_CountryPickerViewModel2;

      HotelPickerViewModel com_dalrobex_picker_hotel_viewmodel_HotelPickerViewModel2;

      com.dalrobex.presentation.login.LoginViewModel com_dalrobex_presentation_login_LoginViewModel2;

      HybridFlowWebViewViewModel com_dalrobex_presentation_mytrips_hybrid_HybridFlowWebViewViewModel2;

      MealSelectorViewModel com_dalrobex_presentation_mytrips_mealselector_MealSelectorViewModel2;

      TripMilesBreakDownViewModel com_dalrobex_presentation_mytrips_skywardmiles_TripMilesBreakDownViewModel2;

      WineListViewModel com_dalrobex_presentation_mytrips_winelist_WineListViewModel2;

      JoinSkywardsSuccessViewModel com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsSuccessViewModel2;

      JoinSkywardsViewModel com_dalrobex_presentation_registerskywards_presentation_JoinSkywardsViewModel2;

      com.dalrobex.searchresults.SearchResultsViewModel com_dalrobex_searchresults_SearchResultsViewModel2;

      ServiceDrivenViewModel com_dalrobex_service_driven_viewmodel_ServiceDrivenViewModel2;

      CurrentTierBenefitsViewModel com_dalrobex_skywards_ui_currenttierbenefits_CurrentTierBenefitsViewModel2;

      EarnSpendViewModel com_dalrobex_skywards_ui_earnspend_EarnSpendViewModel2;

      PartnerListViewModel com_dalrobex_skywards_ui_earnspend_partners_PartnerListViewModel2;

      EnhancedPlatinumDetailsViewModelNew com_dalrobex_skywards_ui_enhancedplatinum_details_v2_EnhancedPlatinumDetailsViewModelNew2;

      EnhancedPlatinumViewModel com_dalrobex_skywards_ui_enhancedplatinum_viewmodel_EnhancedPlatinumViewModel2;

      ProfileImageViewModel com_dalrobex_skywards_ui_landingpage_ProfileImageViewModel2;

      SkywardsLandingViewModel com_dalrobex_skywards_ui_landingpage_SkywardsLandingViewModel2;

      MilesTabViewModel com_dalrobex_skywards_ui_landingpage_skywardsmiles_MilesTabViewModel2;

      TierTabViewModel com_dalrobex_skywards_ui_landingpage_skywardstier_TierTabViewModel2;

      NextTierBenefitsViewModel com_dalrobex_skywards_ui_nexttierbenefits_NextTierBenefitsViewModel2;

      PartnerDetailsViewModel com_dalrobex_skywards_ui_partnerdetails_PartnerDetailsViewModel2;

      TableViewModel com_dalrobex_skywards_ui_partnerdetails_tableview_TableViewModel2;

      VoucherViewModel com_dalrobex_skywards_ui_partnerdetails_voucher_VoucherViewModel2;

      EditProfileViewModel com_dalrobex_skywards_ui_profile_EditProfileViewModel2;

      DeleteAccountViewModel com_dalrobex_skywards_ui_profile_deleteaccount_DeleteAccountViewModel2;

      StatementsViewModel com_dalrobex_skywards_ui_statements_StatementsViewModel2;

      StatementsFilterViewModel com_dalrobex_skywards_ui_statementsfilter_StatementsFilterViewModel2;

      TierBenefitsDetailsSwipingViewModel com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsSwipingViewModel2;

      TierBenefitsDetailsViewModel com_dalrobex_skywards_ui_tierbenefitsdetails_TierBenefitsDetailsViewModel2;

      StartupActivityViewModel com_dalrobex_startup_StartupActivityViewModel2;

      WayFinderViewModel com_dalrobex_wayfinder_viewmodels_WayFinderViewModel2;

      NewWebViewActivityViewModel com_dalrobex_webview_NewWebViewActivityViewModel2;

      WhatsNewViewModel com_dalrobex_whatsnew_WhatsNewViewModel2;
    }
  }

  /**
   * Collects the two per-ViewModel inputs. Both setters must be called before build(), in either
   * order. The parent components are fixed when the builder is created.
   */
  private static final class ViewModelCBuilder implements EmiratesApplication_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every ViewModel component built from this builder shares these two parents, so it sees the
     * same singleton and activity-retained bindings as its siblings.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails right here with a NullPointerException. The check in build() therefore
      // catches only a setter that was never called.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped. Nothing
     * is created in that case.
     */
    @Override
    public EmiratesApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every call creates fresh instances of all nine modules. Any state a module holds is
      // therefore private to one ViewModel component and is not shared between view models. The
      // arguments are positional and must stay in the order of the ViewModelCImpl constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new BaseConsumerModule(),
          new EditProfileModule(), new FrequentFlyerUseCaseModule(), new NewApiPassengerInfoModule(),
          new NewItineraryChangeReviewModule(), new NewTripListModuleProviders(),
          new NotificationListModule(), new NotificationSettingsModule(), new WayFinderModule(),
          savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One instance per View. It reaches singleton, activity-retained and activity bindings through
   * the three parent references.
   */
  private static final class ViewCImpl extends EmiratesApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parents come from the ViewCBuilder that built this component, so every view built by one
     * activity's builder shares that activity's component.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * A builder exists for a single activity component. Views built from it are bound to that
   * activity and its retained and singleton parents.
   */
  private static final class ViewCBuilder implements EmiratesApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected immediately with a NullPointerException. Setting it again replaces
      // the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if view() was never called, so a ViewCImpl is never built
     * without a view.
     */
    @Override
    public EmiratesApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The single root component. It is passed down to every child component and lives as long as the
   * application. Its provider fields are not final, so reading one before it has been assigned
   * yields null.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {

    /**
     * Each field holds one provider per binding. Callers get instances through the provider, not
     * the field, so a binding can be created on demand rather than when the component is built.
     */
    private Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider;

    private Provider<DynatraceObservabilityAdapter> dynatraceObservabilityAdapterProvider;

    private Provider<GooglePayRepository> googlePayRepositoryProvider;

    private Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider;

    private Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider;

    private Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider;

    private Provider<OnboardingUtil> onboardingUtilProvider;

    private Provider<AnalyticsContext> provideAnalyticsContextProvider;

    private Provider<AnalyticFacade> provideAnalyticsFacadeProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepository$datalayer_productionReleaseProvider;

    private Provider<EventPublisher> eventPublisherProvider;

    private Provider<FlowableJsonDataProviderFactory> flowableJsonDataProviderFactoryProvider;

    private Provider<IceRemoteService> iceRemoteServiceProvider;

    private Provider<BaggageAllowanceTranslationProvider> provideBaggageAllowanceTranslationProvider;

    private Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider;

    private Provider<FlowableDataProviderFactory> flowableDataProviderFactoryProvider;

    private Provider<PushNotificationDatabase> getPushNotificationDatabaseProvider;

    private Provider<PromotionalCodeRepository> promotionalCodeRepositoryProvider;

    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;

    private Provider<BaseAsianDateFormatter> provideAsianDateFormatterProvider;

    private Provider<ObservabilityFacadeImpl> observabilityFacadeImplProvider;

    private Provider<BaggageAllowanceUtility> provideBaggageAllowanceUtilityProvider;

    private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

    private Provider<AvatarPlaceholderManagerImpl> provideAvatarPlaceholderManagerImplProvider;

    private Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider;

    private Provider<FlightSearchRepository> flightSearchRepositoryProvider;

    private Provider<DeviceRegisterRepository> deviceRegisterRepositoryProvider;

    private Provider<MyTripsRepository> myTripsRepositoryProvider;

    private Provider<DeferredDeeplinkPreferences> deferredDeeplinkPreferencesProvider;

    private Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    private Provider<MediaMetadata> mediaMetadataProvider;

    private Provider<AirMetadata> provideAirMetaDataProvider;

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<MqttClientFactory> mqttClientFactoryProvider;

    private Provider<IceSystemService> iceSystemServiceProvider;
  }
}
