package com.dalrobex;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.dalrobex.base.BaseContextModule;
import com.dalrobex.base.BaseModule;
import com.dalrobex.base.utils.IPreCachingUtility;
import com.dalrobex.book.di.BookingModule;
import com.dalrobex.book.di.BookingModule_ProvidesEksBookingNavigationApiFactory;
import com.dalrobex.book.network.EksBookingNavigationApi;
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeUiModule;
import com.dalrobex.di.FeaturedFareModule;
import com.dalrobex.di.FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory;
import com.dalrobex.featuredfares.model.FeaturedFareSection;
import com.dalrobex.flightstatus.main.NewFlightStatusModule;
import com.dalrobex.home.di.RefreshedHomeModule;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideHomeApiFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideHomeRepositoryFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory;
import com.dalrobex.home.di.RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory;
import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.home.network.service.RemoveOpenCaseApi;
import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository;
import com.dalrobex.home.repository.RefreshedHomeRepository;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.episodes.persistence.EpisodesPlaylistPersistence;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.persistence.TracksPlaylistPersistence;
import com.dalrobex.ice.utils.di.IceNativeActivityModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.RxModule_IoSchedulerFactory;
import com.dalrobex.more.language.LanguageChangeManager;
import com.dalrobex.more.language.di.NewLanguageSelectionModule;
import com.dalrobex.more.language.di.NewLanguageSelectionModule_ProvideLanguageRepositoryFactory;
import com.dalrobex.more.language.di.NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory;
import com.dalrobex.more.language.repository.LanguageRepository;
import com.dalrobex.more.legal.LegalModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule;
import com.dalrobex.mytrips.tripdetail.api.di.ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.PassportExpirationDateHelper;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCaseImpl;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsContract;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsSectionHelper;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory;
import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepositoryImpl;
import com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule;
import com.dalrobex.navigation.MyTripsNavigationModule;
import com.dalrobex.network.services.skywards.profile.EksEditProfileApi;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule;
import com.dalrobex.network.services.skywards.profile.di.EditProfileApiModule_ProvideEksEditProfileApiFactory;
import com.dalrobex.network.support.dataprovider.CacheRepository;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.di.BaggageTrackerFlightModule;
import com.dalrobex.precaching.di.PreCachingUtilityModule;
import com.dalrobex.precaching.di.PreCachingUtilityModule_ProvidePreCachingUtilityFactory;
import com.dalrobex.presentation.pushnotifications.GAModule;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebModule;
import com.dalrobex.startup.ForceUpdateUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Component that lives across configuration changes of one activity; it reaches singleton
   * bindings through singletonCImpl and hands itself to every SwitchingProvider and
   * ActivityCBuilder it creates.
   */
  private static final class ActivityRetainedCImpl extends EmiratesApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self reference, so that providers and child builders get the very instance that owns the
     * cached values.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Unscoped, so every call builds a new repository around the singleton OLCI service.
     */
    private FlightLoadRepositoryImpl flightLoadRepositoryImpl() {
      return new FlightLoadRepositoryImpl(singletonCImpl.provideEksOlciServiceApi$mytrips_productionReleaseProvider.get());
    }

    private Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

    private Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

    private Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider;

    /**
     * Parent component; all of its providers are read lazily through get() calls at the moment a
     * binding here is built.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Module instances are kept because their provider methods are instance methods and take the
     * module as first argument.
     */
    private final NewLanguageSelectionModule newLanguageSelectionModule;

    private final BaggageAllowanceDetailsModule baggageAllowanceDetailsModule;

    private final FeaturedFareModule featuredFareModule;

    private final ApiPassengerListModule apiPassengerListModule;

    private final EditProfileApiModule editProfileApiModule;

    private final BookingModule bookingModule;

    private final NewPassportInformationModule newPassportInformationModule;

    private final RefreshedHomeModule refreshedHomeModule;

    private final PreCachingUtilityModule preCachingUtilityModule;

    /**
     * Unscoped: every call builds a new manager, while all fourteen dependencies come from the
     * singleton component's providers.
     */
    private LanguageChangeManager languageChangeManager() {
      return NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory.providesLanguageChangeManager(newLanguageSelectionModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.providesOfficesTranslationProvider.get(), singletonCImpl.providesLocationsTranslationProvider.get(), singletonCImpl.providesItemsListTranslationProvider.get(), singletonCImpl.providesChauffeurTranslationProvider.get(), singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesPushNotificationUtilitiesProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get(), singletonCImpl.provideSkywardsDatabaseProvider.get(), singletonCImpl.provideAnalyticsFacadeProvider.get(), singletonCImpl.provideUpdateProvider.get());
    }

    private LoadPassengerListUseCase loadPassengerListUseCase(
        ) {
      return ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory.provideLoadPassengerListUseCase(apiPassengerListModule, singletonCImpl.newMyTripsRepositoryProvider.get(), singletonCImpl.provideProfileImageRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConnectivityUtilProvider.get());
    }

    private TracksPlaylistPersistence tracksPlaylistPersistence() {
      return new TracksPlaylistPersistence(singletonCImpl.playlistAudioDao());
    }

    private BaggageAllowanceDetailsSectionHelper baggageAllowanceDetailsSectionHelper(
        ) {
      return BaggageAllowanceDetailsModule_ProvidesBaggageAllowanceDetailsSectionHelperFactory.providesBaggageAllowanceDetailsSectionHelper(baggageAllowanceDetailsModule, singletonCImpl.provideTranslationProvider.get());
    }

    /**
     * Calls baggageAllowanceDetailsSectionHelper() itself, so each model gets a helper of its own
     * rather than a shared one.
     */
    private BaggageAllowanceDetailsContract.Model model() {
      return BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory.provideBaggageAllowanceDetailsModel(baggageAllowanceDetailsModule, singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideBaggageAllowanceTranslationProvider.get(), baggageAllowanceDetailsSectionHelper(), singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private EksEditProfileApi eksEditProfileApi() {
      return EditProfileApiModule_ProvideEksEditProfileApiFactory.provideEksEditProfileApi(editProfileApiModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    private EksBookingNavigationApi eksBookingNavigationApi() {
      return BookingModule_ProvidesEksBookingNavigationApiFactory.providesEksBookingNavigationApi(bookingModule, singletonCImpl.provideEmiratesNetworkLayerProvider.get(), singletonCImpl.providesSessionStorageProvider.get());
    }

    private LanguageRepository languageRepository() {
      return NewLanguageSelectionModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(newLanguageSelectionModule, singletonCImpl.provideTridionContentProvider.get());
    }

    private EpisodesPlaylistPersistence episodesPlaylistPersistence() {
      return new EpisodesPlaylistPersistence(singletonCImpl.playlistEpisodesDao());
    }

    private UpdatePassportInformationUseCase updatePassportInformationUseCase(
        ) {
      return NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory.provideUpdatePassportInformationUseCase(newPassportInformationModule, singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private LoadPassportInformationUseCase loadPassportInformationUseCase() {
      return NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory.provideLoadPassportInformationUseCase(newPassportInformationModule, singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private PassportExpirationDateHelper passportExpirationDateHelper() {
      return NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory.providePassportExpirationDateHelper(newPassportInformationModule, singletonCImpl.providesTridionTripsUtilsProvider.get(), singletonCImpl.provideTridionContentProvider.get());
    }

    private LoadPersonalDetailsUseCaseImpl loadPersonalDetailsUseCaseImpl() {
      return new LoadPersonalDetailsUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    private UpdateDateOfBirthUseCaseImpl updateDateOfBirthUseCaseImpl() {
      return new UpdateDateOfBirthUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * Not cached here: refreshedHomeRepository() and operationalUpdateRepository() each call this
     * and so each receive a separate HomeApi.
     */
    private HomeApi homeApi() {
      return RefreshedHomeModule_ProvideHomeApiFactory.provideHomeApi(refreshedHomeModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    private RemoveOpenCaseApi removeOpenCaseApi() {
      return RefreshedHomeModule_ProvideRemoveOpenCaseApiFactory.provideRemoveOpenCaseApi(refreshedHomeModule, singletonCImpl.providesSessionStorageProvider.get(), singletonCImpl.provideEmiratesNetworkLayerProvider.get());
    }

    /**
     * Builds homeApi() and removeOpenCaseApi() anew on every call, and runs on the IO dispatcher
     * taken from the singleton coroutine module.
     */
    private RefreshedHomeRepository refreshedHomeRepository() {
      return RefreshedHomeModule_ProvideHomeRepositoryFactory.provideHomeRepository(refreshedHomeModule, homeApi(), removeOpenCaseApi(), singletonCImpl.providesStreamDataProviderFactoryProvider.get(), singletonCImpl.providesRoomCacheDaoProvider.get(), CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(singletonCImpl.coroutineDispatchersModule));
    }

    private OperationalUpdateRepository operationalUpdateRepository() {
      return RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory.provideOperationalUpdateRepository(refreshedHomeModule, homeApi());
    }

    private CacheRepository<FeaturedFareSection> cacheRepositoryOfFeaturedFareSection() {
      return FeaturedFareModule_ProvideFeaturedFareCacheRepositoryFactory.provideFeaturedFareCacheRepository(featuredFareModule, singletonCImpl.provideCacheFactoryProvider.get());
    }

    private IPreCachingUtility iPreCachingUtility() {
      return PreCachingUtilityModule_ProvidePreCachingUtilityFactory.providePreCachingUtility(preCachingUtilityModule, singletonCImpl.providesWorkManagerProvider.get(), RxModule_IoSchedulerFactory.ioScheduler(singletonCImpl.rxModule));
    }

    private LoadUsTravelDetailUseCaseImpl loadUsTravelDetailUseCaseImpl() {
      return new LoadUsTravelDetailUseCaseImpl(singletonCImpl.newMyTripsRepositoryProvider.get());
    }

    /**
     * Only the four cached providers are set up here; the passed modules are not read by this
     * method.
     */
    private void initialize(final ApiPassengerListModule apiPassengerListModuleParam,
        final BaggageAllowanceDetailsModule baggageAllowanceDetailsModuleParam,
        final BookingModule bookingModuleParam, final EditProfileApiModule editProfileApiModuleParam,
        final FeaturedFareModule featuredFareModuleParam, final GAModule gAModuleParam,
        final NewLanguageSelectionModule newLanguageSelectionModuleParam,
        final NewPassportInformationModule newPassportInformationModuleParam,
        final PreCachingUtilityModule preCachingUtilityModuleParam,
        final RefreshedHomeModule refreshedHomeModuleParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Each DoubleCheck caches the first value from its SwitchingProvider, so every binding below
      // is created at most once per component, lazily and under a lock. The ids 0 to 3 must stay
      // in step with the cases in SwitchingProvider.get(). All four fields have to be assigned
      // before any of their get() calls, or the call would hit a null field.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.tracksPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TracksPlaylistRepository>(singletonCImpl, activityRetainedCImpl, 1));
      this.forceUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateUseCase>(singletonCImpl, activityRetainedCImpl, 2));
      this.episodesPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesPlaylistRepository>(singletonCImpl, activityRetainedCImpl, 3));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each one yields a separate activity component that shares this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object for the whole life of this component, because the
      // provider is wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every cached binding of this component, and the binding is chosen
     * by id. It holds no value itself; caching comes only from the DoubleCheck wrapper in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The cast holds only while each id is created with the type parameter that matches its
       * case.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository 
          // The persistence object is built on each call, but DoubleCheck makes this case run
          // once, so the repository keeps a single persistence over a fresh playlistAudioDao()
          // result.
          return (T) new TracksPlaylistRepository(activityRetainedCImpl.tracksPlaylistPersistence(), singletonCImpl.seatPairDataSource(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 2: // com.dalrobex.startup.ForceUpdateUseCase 
          // Depends only on singleton bindings, yet it is cached per retained component, so each
          // component gets its own use case.
          return (T) new ForceUpdateUseCase(singletonCImpl.provideUpdateProvider.get(), singletonCImpl.provideTranslationProvider.get(), singletonCImpl.provideGlobalAppConfigProvider.get());

          case 3: // com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository 
          // Same pattern as case 1, using the episodes DAO and the shared coroutine scope.
          return (T) new EpisodesPlaylistRepository(activityRetainedCImpl.episodesPlaylistPersistence(), singletonCImpl.seatPairDataSource(), singletonCImpl.provideCoroutineScopeProvider.get());

          // An id outside 0 to 3 means initialize() and this switch disagree; it fails at once
          // instead of returning a wrong type.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component; a SavedStateHandleHolder is required before build() can be
   * called.
   */
  private static final class ActivityRetainedCBuilder implements EmiratesApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument throws NullPointerException here, not later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EmiratesApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Every build creates fresh module instances with no-argument constructors, so no module
      // state is shared between retained components. The argument order must match the
      // ActivityRetainedCImpl constructor parameters.
      return new ActivityRetainedCImpl(singletonCImpl, new ApiPassengerListModule(), new BaggageAllowanceDetailsModule(), new BookingModule(), new EditProfileApiModule(), new FeaturedFareModule(), new GAModule(), new NewLanguageSelectionModule(), new NewPassportInformationModule(), new PreCachingUtilityModule(), new RefreshedHomeModule(), savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component; it keeps references to both parents so activity bindings can draw on
   * retained and singleton bindings.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Self reference for the providers and child builders of this component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final BaseContextModule baseContextModule;

    /**
     * The activity this component was built for; bindings that need an activity or its context are
     * derived from it.
     */
    private final Activity activity;

    private final BaseModule baseModule;

    private final HybridIbeUiModule hybridIbeUiModule;

    private final NewActivityContextModule newActivityContextModule;

    private final HybridIbeCacheModule hybridIbeCacheModule;

    private final LegalModule legalModule;

    private final WebViewModule webViewModule;

    private final MyTripsNavigationModule myTripsNavigationModule;

    private final ChauffeurDriveModule chauffeurDriveModule;

    private final IceNativeActivityModule iceNativeActivityModule;

    private final BaggageTrackerFlightModule baggageTrackerFlightModule;

    private final AuthenticationWebModule authenticationWebModule;

    private final NewFlightStatusModule newFlightStatusModule;

    /**
     * Provider for the activity as a FragmentActivity, used by bindings that need the
     * fragment-aware type.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

  }
}
