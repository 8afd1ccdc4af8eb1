/*
 * Fills the injectable fields of an OlciPassengerOverViewFragment from 22 Dagger providers. The
 * constructor and create only store the providers; nothing is resolved until injectMembers runs.
 * injectMembers first hands seven values to the base fragment's static setters in
 * NewBaseFragment_MembersInjector, then fifteen to this class's own static setters. Each
 * provider's get() is called once per injection, so whether two fragments share an instance
 * depends on how the binding is scoped. Because each setter assigns a fragment field directly,
 * those fields must stay non-private and in this package.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class OlciPassengerOverViewFragment_MembersInjector implements MembersInjector<OlciPassengerOverViewFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Feeds the base fragment's main-thread scheduler, which is a separate field from the fragment's
   * own mainThread filled through mainThreadProvider.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider;

  private final Provider<ISessionHandler> mSessionHandlerProvider;

  private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  /**
   * The three Provider<Scheduler> fields have the same type, so only their position in the
   * constructor decides which scheduler reaches which field; swapping arguments would compile and
   * silently run work on the wrong thread.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  /**
   * Only stores references, so building the injector never creates a dependency. The parameter
   * order must match create and the order Dagger passes the bindings in.
   */
  public OlciPassengerOverViewFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider,
      Provider<ISessionHandler> mSessionHandlerProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUtilsProvider, Provider<AnalyticsContext> analyticsContextProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.getSkywardMemberUseCaseProvider = getSkywardMemberUseCaseProvider;
    this.mSessionHandlerProvider = mSessionHandlerProvider;
    this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
    this.translationProvider = translationProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.onlineCheckInWithApdUseCaseV1Provider = onlineCheckInWithApdUseCaseV1Provider;
    this.checkInUseCaseV2Provider = checkInUseCaseV2Provider;
    this.umrahFlightCheckInUseCaseProvider = umrahFlightCheckInUseCaseProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.analyticsContextProvider = analyticsContextProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. Each call returns a new
   * injector over the given providers.
   */
  public static MembersInjector<OlciPassengerOverViewFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider,
      Provider<ISessionHandler> mSessionHandlerProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUtilsProvider, Provider<AnalyticsContext> analyticsContextProvider) {
    return new OlciPassengerOverViewFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, getSkywardMemberUseCaseProvider, mSessionHandlerProvider, baggageAllowanceUtilityProvider, translationProvider, newMyTripsRepositoryProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, uiUtilsProvider, analyticsContextProvider);
  }

  /**
   * Injects every field on each call, so calling it twice on one fragment replaces all 22 values
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(OlciPassengerOverViewFragment instance) {
    // The base-class values are set before the fragment's own ones. The fragment should read none
    // of these fields until this method has returned.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on the setters are this class's own. Each one writes a single fragment field.
    injectGetSkywardMemberUseCase(instance, getSkywardMemberUseCaseProvider.get());
    injectMSessionHandler(instance, mSessionHandlerProvider.get());
    injectBaggageAllowanceUtility(instance, baggageAllowanceUtilityProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectNewMyTripsRepository(instance, newMyTripsRepositoryProvider.get());
    injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
    injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
    injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
    injectGetCheckInFlightListUseCase(instance, getCheckInFlightListUseCaseProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectAnalyticsContext(instance, analyticsContextProvider.get());
  }

  /**
   * Public and static so that a single field can be set without building the whole injector, for
   * example with a fake use case in a test.
   */
  public static void injectGetSkywardMemberUseCase(OlciPassengerOverViewFragment instance,
      GetSkywardMemberUseCase getSkywardMemberUseCase) {
    instance.getSkywardMemberUseCase = getSkywardMemberUseCase;
  }

  /**
   * Writes mSessionHandler directly, under the same name the fragment declares.
   */
  public static void injectMSessionHandler(OlciPassengerOverViewFragment instance,
      ISessionHandler mSessionHandler) {
    instance.mSessionHandler = mSessionHandler;
  }

  public static void injectBaggageAllowanceUtility(OlciPassengerOverViewFragment instance,
      BaggageAllowanceUtility baggageAllowanceUtility) {
    instance.baggageAllowanceUtility = baggageAllowanceUtility;
  }

  public static void injectTranslationProvider(OlciPassengerOverViewFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectNewMyTripsRepository(OlciPassengerOverViewFragment instance,
      NewMyTripsRepository newMyTripsRepository) {
    instance.newMyTripsRepository = newMyTripsRepository;
  }

  public static void injectOnlineCheckInWithApdUseCaseV1(OlciPassengerOverViewFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(OlciPassengerOverViewFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciPassengerOverViewFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(OlciPassengerOverViewFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  public static void injectGetCheckInFlightListUseCase(OlciPassengerOverViewFragment instance,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(OlciPassengerOverViewFragment instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Qualified as mainThreadScheduler, the same name the base fragment's scheduler is expected to
   * use. The value is stored in the fragment's own mainThread field.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(OlciPassengerOverViewFragment instance,
      Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(OlciPassengerOverViewFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  /**
   * Plain field assignment, like the other setters. Passing null leaves the field null, with no
   * check.
   */
  public static void injectUiUtils(OlciPassengerOverViewFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectAnalyticsContext(OlciPassengerOverViewFragment instance,
      AnalyticsContext analyticsContext) {
    instance.analyticsContext = analyticsContext;
  }
}
