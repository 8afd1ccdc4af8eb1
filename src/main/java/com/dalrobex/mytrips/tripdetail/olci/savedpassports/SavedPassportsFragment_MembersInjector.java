/*
 * Fills every injectable field of a SavedPassportsFragment from eighteen Dagger providers. The
 * constructor or create captures the providers in a fixed positional order. injectMembers then
 * calls get() on each provider once per fragment and passes the value on. The first seven values
 * go to NewBaseFragment_MembersInjector's static helpers, and the other eleven go to this class's
 * own static setters, which assign the fragment's fields directly. Because the static setters take
 * a value rather than a provider, a single field can be set without building the whole injector.
 */
package com.dalrobex.mytrips.tripdetail.olci.savedpassports;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * injection gets whatever the providers return at that moment.
 */
public final class SavedPassportsFragment_MembersInjector implements MembersInjector<SavedPassportsFragment> {
  /**
   * Read only inside injectMembers; all eighteen fields are final and set once in the constructor.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Passed to NewBaseFragment_MembersInjector.injectMainThreadScheduler; it is a separate provider
   * from mainThreadProvider even though both supply a Scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  /**
   * One of three Scheduler providers, which only their position in the constructor and in create
   * tells apart, so it reaches ioScheduler only if callers keep that order.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Feeds the fragment's own mainThread field, tagged "mainThreadScheduler" by the qualifier on
   * injectMainThread.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<UiUtils> uiUiUtilsProvider;

  /**
   * Stores the providers without calling them. Arguments are positional, and three share the type
   * Provider<Scheduler>, so swapping any of them still compiles but wires the wrong scheduler into
   * the fragment.
   */
  public SavedPassportsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.translationProvider = translationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.onlineCheckInWithApdUseCaseV1Provider = onlineCheckInWithApdUseCaseV1Provider;
    this.checkInUseCaseV2Provider = checkInUseCaseV2Provider;
    this.umrahFlightCheckInUseCaseProvider = umrahFlightCheckInUseCaseProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.uiUiUtilsProvider = uiUiUtilsProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order; it adds no
   * checks, so a null provider surfaces only as a NullPointerException when injectMembers calls
   * get() on it.
   */
  public static MembersInjector<SavedPassportsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<UiUtils> uiUiUtilsProvider) {
    return new SavedPassportsFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, dialogMakerProvider, translationProvider, tridionTripsUtilsProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, uiUiUtilsProvider);
  }

  /**
   * Resolves each provider exactly once per call and assigns in a fixed order. If one get()
   * throws, fields set earlier keep their values and later ones are left untouched, so a failed
   * injection leaves the fragment partly filled. Calling it twice on the same fragment overwrites
   * every field with fresh provider results.
   */
  @Override
  public void injectMembers(SavedPassportsFragment instance) {
    // The first seven values go through NewBaseFragment_MembersInjector rather than direct
    // assignment, so how they are stored is defined there.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // From here on, values are assigned straight onto the fragment's own fields through the
    // setters below.
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
    injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
    injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectUiUiUtils(instance, uiUiUtilsProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, so the fragment's field must
   * not be private; a null instance throws NullPointerException here.
   */
  public static void injectDialogMaker(SavedPassportsFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  /**
   * Like every setter here, it overwrites any existing value without a null check, so a provider
   * that returns null leaves the field null.
   */
  public static void injectTranslationProvider(SavedPassportsFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTridionTripsUtils(SavedPassportsFragment instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  public static void injectOnlineCheckInWithApdUseCaseV1(SavedPassportsFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(SavedPassportsFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(SavedPassportsFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(SavedPassportsFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  /**
   * The qualifier records which Scheduler binding this setter belongs to; the body is a plain
   * field assignment and does not check which scheduler it received.
   */
  @Named("ioScheduler")
  public static void injectIoScheduler(SavedPassportsFragment instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Tagged "mainThreadScheduler" even though it writes the fragment's mainThread field, which is
   * separate from the value sent through injectMainThreadScheduler from
   * mainThreadSchedulerProvider.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(SavedPassportsFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(SavedPassportsFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  /**
   * The field and the setter keep the uiUiUtils spelling, so renaming the fragment field means
   * changing this assignment too.
   */
  public static void injectUiUiUtils(SavedPassportsFragment instance, UiUtils uiUiUtils) {
    instance.uiUiUtils = uiUiUtils;
  }
}
