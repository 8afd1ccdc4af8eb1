/*
 * Fills the dependency fields of an OlciCheckinConfirmationFragment from eighteen providers stored
 * at construction. injectMembers asks every provider for a value once per call. The first seven
 * values go to NewBaseFragment_MembersInjector's static setters, which fill fields declared on the
 * base fragment. The other eleven are assigned through this class's own static inject methods.
 * Whether two fragments share an object or get fresh ones depends on each provider's binding, not
 * on this class. The static setters are public, so other injection code can set a single field
 * without building the injector.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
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

public final class OlciCheckinConfirmationFragment_MembersInjector implements MembersInjector<OlciCheckinConfirmationFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * This Scheduler provider feeds the base fragment's main-thread field. mainThreadProvider feeds
   * the subclass's own mainThread field. All three Scheduler providers share one type, so only
   * their argument position tells them apart.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  /**
   * This supplies the fragment's ioScheduler field, which injectIoScheduler marks with the
   * "ioScheduler" qualifier.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<InformationActivityLauncher> informationActivityLauncherProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector resolves no
   * dependency. The parameter order must match create and the field order, because the three
   * Scheduler parameters cannot be told apart by type.
   */
  public OlciCheckinConfirmationFragment_MembersInjector(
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
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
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
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.informationActivityLauncherProvider = informationActivityLauncherProvider;
  }

  /**
   * A static factory with exactly the constructor's parameter order that returns the injector
   * typed as the MembersInjector interface. Swapping any two same-typed arguments, such as the
   * Scheduler providers, compiles but wires the wrong scheduler.
   */
  public static MembersInjector<OlciCheckinConfirmationFragment> create(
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
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
    return new OlciCheckinConfirmationFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, getCheckInFlightListUseCaseProvider, uiUtilsProvider, informationActivityLauncherProvider);
  }

  /**
   * Injects base-fragment fields first, then the subclass's fields, each from a fresh get call. If
   * a provider throws, injection stops there and every later field in this sequence stays unset.
   */
  @Override
  public void injectMembers(OlciCheckinConfirmationFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on the fields belong to OlciCheckinConfirmationFragment itself. They are set
    // through this class's static methods rather than the base class's.
    injectTranslationProvider(instance, translationProvider.get());
    injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
    injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
    injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectGetCheckInFlightListUseCase(instance, getCheckInFlightListUseCaseProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectInformationActivityLauncher(instance, informationActivityLauncherProvider.get());
  }

  /**
   * Writes straight into the fragment's non-private field, so the field must stay visible from
   * this package. A null argument is stored as is.
   */
  public static void injectTranslationProvider(OlciCheckinConfirmationFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectOnlineCheckInWithApdUseCaseV1(OlciCheckinConfirmationFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(OlciCheckinConfirmationFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciCheckinConfirmationFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(OlciCheckinConfirmationFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  /**
   * The qualifier names which Scheduler binding belongs here. The body assigns whatever it is
   * given, so the scheduler the caller passes is what the field gets.
   */
  @Named("ioScheduler")
  public static void injectIoScheduler(OlciCheckinConfirmationFragment instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The field is called mainThread, but the qualifier is "mainThreadScheduler". The qualifier
   * string, not the field name, decides which binding supplies it.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(OlciCheckinConfirmationFragment instance,
      Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(OlciCheckinConfirmationFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  public static void injectGetCheckInFlightListUseCase(OlciCheckinConfirmationFragment instance,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
  }

  public static void injectUiUtils(OlciCheckinConfirmationFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectInformationActivityLauncher(OlciCheckinConfirmationFragment instance,
      InformationActivityLauncher informationActivityLauncher) {
    instance.informationActivityLauncher = informationActivityLauncher;
  }
}
