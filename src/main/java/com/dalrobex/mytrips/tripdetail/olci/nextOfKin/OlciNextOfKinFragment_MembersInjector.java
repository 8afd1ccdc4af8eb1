/*
 * Holds seventeen Provider objects and, when injectMembers runs, takes one value from each and
 * writes it into an OlciNextOfKinFragment. The first seven values fill fields of the fragment's
 * base class through NewBaseFragment_MembersInjector's static setters. The other ten go through
 * this class's own static setters, which assign the fragment's fields directly. The static create
 * method and the constructor take the same arguments in the same order, and three of them are
 * Scheduler providers told apart only by position. Nothing is fetched from a provider until
 * injectMembers runs, and every call fetches again.
 */
package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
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

public final class OlciNextOfKinFragment_MembersInjector implements MembersInjector<OlciNextOfKinFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Feeds the base-class main-thread scheduler, which is set through
   * NewBaseFragment_MembersInjector; it is a separate provider from mainThreadProvider even if
   * both end up supplying the same binding.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  /**
   * One of three same-typed Scheduler providers; only its position in the constructor decides that
   * it fills the fragment's ioScheduler field.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Fills this fragment's own mainThread field, as distinct from the base-class scheduler filled
   * from mainThreadSchedulerProvider.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is built here. Null arguments
   * are not checked, and a null provider fails with a NullPointerException only when injectMembers
   * calls get on it.
   */
  public OlciNextOfKinFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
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
   * Static factory with the constructor's argument order. Because the ioScheduler, mainThread and
   * base main-thread parameters all have type Provider<Scheduler>, swapping two of them still
   * compiles but puts the wrong scheduler into the fragment.
   */
  public static MembersInjector<OlciNextOfKinFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new OlciNextOfKinFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, uiUtilsProvider);
  }

  /**
   * Calls get once per dependency on each injection, so a second call on the same fragment
   * overwrites every field. Whether the fragment and other objects share an instance depends on
   * the provider's own scoping, not on this method.
   */
  @Override
  public void injectMembers(OlciNextOfKinFragment instance) {
    // Base-class fields are filled first through the parent's injector, so this class does not
    // repeat the logic for fields declared on the parent.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on the fields are declared on OlciNextOfKinFragment itself, and each is set by one
    // of the static setters below.
    injectTranslationProvider(instance, translationProvider.get());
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
   * Each static setter assigns one field with no null check and no other logic. This lets the
   * field be set without a provider, for example to give a fragment a test double.
   */
  public static void injectTranslationProvider(OlciNextOfKinFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectOnlineCheckInWithApdUseCaseV1(OlciNextOfKinFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(OlciNextOfKinFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciNextOfKinFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(OlciNextOfKinFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  public static void injectGetCheckInFlightListUseCase(OlciNextOfKinFragment instance,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
  }

  /**
   * The ioScheduler qualifier marks which Scheduler binding this field expects; the setter does
   * not check it, so the caller must pass the matching provider.
   */
  @Named("ioScheduler")
  public static void injectIoScheduler(OlciNextOfKinFragment instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The qualifier reads mainThreadScheduler and the field is named mainThread; the value comes
   * from the mainThreadProvider constructor argument, not from mainThreadSchedulerProvider.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(OlciNextOfKinFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(OlciNextOfKinFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  /**
   * Last setter in injectMembers' order. The calls are independent assignments, so their order has
   * no effect beyond which field is written first.
   */
  public static void injectUiUtils(OlciNextOfKinFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
