/*
 * Fills the dependency fields of an OlciMultiPassengerListFragment. The constructor, or the static
 * create factory, only stores one Provider per dependency. Nothing is resolved until injectMembers
 * is called; it calls get() on each Provider and passes the value to a setter. The first seven
 * values go through NewBaseFragment_MembersInjector's static setters, and the remaining eleven go
 * through this class's own static setters, which assign fields on the fragment directly. Until
 * injectMembers runs, every one of those fields on the fragment keeps its default null.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds eighteen Providers. The constructor parameters, the fields and the calls in injectMembers
 * follow the same order. Keeping them aligned matters because three parameters share the type
 * Provider<Scheduler>, so swapping two of them still compiles but wires the wrong scheduler into a
 * field.
 */
public final class OlciMultiPassengerListFragment_MembersInjector implements MembersInjector<OlciMultiPassengerListFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Feeds the base setter injectMainThreadScheduler. It is separate from mainThreadProvider, which
   * fills the fragment's own mainThread field, even though both supply a Scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  /**
   * Supplies the fragment's ioScheduler field. Among the three Scheduler providers, it is
   * identified only by its parameter position.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Supplies the fragment's mainThread field through injectMainThread, not the base class's
   * main-thread scheduler.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  /**
   * Only stores the Provider references. No get() is called here and no argument is checked for
   * null, so a null Provider fails later, inside injectMembers, at the first get() on it.
   */
  public OlciMultiPassengerListFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
    this.onlineCheckInWithApdUseCaseV1Provider = onlineCheckInWithApdUseCaseV1Provider;
    this.checkInUseCaseV2Provider = checkInUseCaseV2Provider;
    this.umrahFlightCheckInUseCaseProvider = umrahFlightCheckInUseCaseProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as MembersInjector, so callers
   * depend only on that interface. The arguments must be passed in the constructor's order.
   */
  public static MembersInjector<OlciMultiPassengerListFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new OlciMultiPassengerListFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, baggageAllowanceUtilityProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, uiUtilsProvider);
  }

  /**
   * Resolves each Provider once per call and assigns the results in a fixed order: the
   * base-fragment members first, then the members this fragment declares. Calling it twice on one
   * fragment calls every get() again and overwrites the fields. If any get() throws, the fields
   * after it in this sequence keep their previous values.
   */
  @Override
  public void injectMembers(OlciMultiPassengerListFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, the values go through this class's own static setters rather than the base
    // injector.
    injectTranslationProvider(instance, translationProvider.get());
    injectBaggageAllowanceUtility(instance, baggageAllowanceUtilityProvider.get());
    injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
    injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
    injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
    injectGetCheckInFlightListUseCase(instance, getCheckInFlightListUseCaseProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Each static setter below assigns one field on the given fragment with no checks, so a null
   * argument simply leaves that field null. They can be called alone to set a single member
   * without resolving the other Providers.
   */
  public static void injectTranslationProvider(OlciMultiPassengerListFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectBaggageAllowanceUtility(OlciMultiPassengerListFragment instance,
      BaggageAllowanceUtility baggageAllowanceUtility) {
    instance.baggageAllowanceUtility = baggageAllowanceUtility;
  }

  public static void injectOnlineCheckInWithApdUseCaseV1(OlciMultiPassengerListFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(OlciMultiPassengerListFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciMultiPassengerListFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(OlciMultiPassengerListFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  public static void injectGetCheckInFlightListUseCase(OlciMultiPassengerListFragment instance,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(OlciMultiPassengerListFragment instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The qualifier is "mainThreadScheduler", while the setter and the target field are named
   * mainThread. Match on the qualifier when tracing which Scheduler binding lands here.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(OlciMultiPassengerListFragment instance,
      Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(OlciMultiPassengerListFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  /**
   * This is the last member assigned in injectMembers.
   */
  public static void injectUiUtils(OlciMultiPassengerListFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
