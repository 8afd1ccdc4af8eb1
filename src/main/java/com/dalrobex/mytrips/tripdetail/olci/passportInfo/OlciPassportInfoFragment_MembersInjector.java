/*
 * Fills the injected fields of an OlciPassportInfoFragment from Dagger providers. Each dependency
 * has one provider, set through create or the constructor. injectMembers calls get() on each
 * provider and writes the value into the fragment. The first seven values go to base-class fields
 * through NewBaseFragment_MembersInjector, and the rest go through the static setters below, which
 * assign the fragment's package-visible fields. Because injectMembers runs every step in order,
 * the fragment's own fields are set only after its base-class fields.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Suppresses raw-type and unchecked warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlciPassportInfoFragment_MembersInjector implements MembersInjector<OlciPassportInfoFragment> {
  // This provider and the six after it supply fields of the base fragment, not of
  // OlciPassportInfoFragment itself.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  // Supplies the connectivity helper the fragment uses in onViewCreated to set the first network
  // state.
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  // Feeds the base class's main-thread scheduler, which is separate from mainThreadProvider below
  // even though both have the type Provider<Scheduler>.
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  // From here on, each provider matches one injected field declared in OlciPassportInfoFragment.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

  private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

  private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  // This provider and the next both have the type Provider<Scheduler>, so only their position in
  // the argument list tells the io and main-thread schedulers apart.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<TridionResponseStore> tridionResponseStoreProvider;

  // Arguments are stored in the order they arrive. The three Scheduler providers share one type,
  // so passing them in the wrong order would still compile but would swap which scheduler each
  // field gets.
  public OlciPassportInfoFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<TridionResponseStore> tridionResponseStoreProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.onlineCheckInWithApdUseCaseV1Provider = onlineCheckInWithApdUseCaseV1Provider;
    this.checkInUseCaseV2Provider = checkInUseCaseV2Provider;
    this.umrahFlightCheckInUseCaseProvider = umrahFlightCheckInUseCaseProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.asianDateFormatterProvider = asianDateFormatterProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.tridionResponseStoreProvider = tridionResponseStoreProvider;
  }

  // Static factory that takes the same arguments in the same order as the constructor and forwards
  // them unchanged.
  public static MembersInjector<OlciPassportInfoFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
      Provider<CheckInUseCaseV2> checkInUseCaseV2Provider,
      Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<TridionResponseStore> tridionResponseStoreProvider) {
    return new OlciPassportInfoFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tripsMetaDataHelperProvider, tridionTripsUtilsProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, asianDateFormatterProvider, uiUtilsProvider, tridionResponseStoreProvider);
  }

  // Calls get() on every provider each time it runs. Whether the fragment receives a shared or a
  // new instance therefore depends on how each binding is scoped, not on this class. Base-class
  // fields are set before the fragment's own fields.
  @Override
  public void injectMembers(OlciPassportInfoFragment instance) {
    // Analytics helper and facade are set here on the base class; onViewCreated later passes both
    // to the controller.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    // After this line the base class holds the connectivity helper that onViewCreated reads.
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    // Sets the base class's scheduler. The fragment's own mainThread field is set separately at
    // injectMainThread.
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The remaining calls use this class's own setters, one for each field declared in the
    // fragment.
    injectTranslationProvider(instance, translationProvider.get());
    injectTripsMetaDataHelper(instance, tripsMetaDataHelperProvider.get());
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
    injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
    injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
    injectGetCheckInFlightListUseCase(instance, getCheckInFlightListUseCaseProvider.get());
    // The io scheduler and the main-thread scheduler are set from different providers and kept in
    // separate fields.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectAsianDateFormatter(instance, asianDateFormatterProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectTridionResponseStore(instance, tridionResponseStoreProvider.get());
  }

  // Writes straight to the field, which works only because the field is package-visible and this
  // class is in the same package.
  public static void injectTranslationProvider(OlciPassportInfoFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTripsMetaDataHelper(OlciPassportInfoFragment instance,
      ITripsMetaDataHelper tripsMetaDataHelper) {
    instance.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  // Supplies the helper that the fragment uses to look up country names and pass to its view and
  // controller.
  public static void injectTridionTripsUtils(OlciPassportInfoFragment instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  // Each use-case setter stores a single value that onViewCreated hands to the controller.
  public static void injectOnlineCheckInWithApdUseCaseV1(OlciPassportInfoFragment instance,
      OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
    instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
  }

  public static void injectCheckInUseCaseV2(OlciPassportInfoFragment instance,
      CheckInUseCaseV2 checkInUseCaseV2) {
    instance.checkInUseCaseV2 = checkInUseCaseV2;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciPassportInfoFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveBoardingPassUseCase(OlciPassportInfoFragment instance,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
    instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
  }

  public static void injectGetCheckInFlightListUseCase(OlciPassportInfoFragment instance,
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
  }

  // The qualifier matches the one on the fragment's ioScheduler field, which ties this setter to
  // that binding.
  @Named("ioScheduler")
  public static void injectIoScheduler(OlciPassportInfoFragment instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  // Carries the same qualifier as the fragment's mainThread field, so it gets the scheduler bound
  // under that name.
  @Named("mainThreadScheduler")
  public static void injectMainThread(OlciPassportInfoFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectConfigurationsRepository(OlciPassportInfoFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  // Supplies the formatter that onViewCreated passes to OlciPassportInfoView.initialize.
  public static void injectAsianDateFormatter(OlciPassportInfoFragment instance,
      BaseAsianDateFormatter asianDateFormatter) {
    instance.asianDateFormatter = asianDateFormatter;
  }

  // Supplies the helper that setUpToolbar uses to style the title.
  public static void injectUiUtils(OlciPassportInfoFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  // Supplies the response store, which onViewCreated passes to the controller as its last
  // argument.
  public static void injectTridionResponseStore(OlciPassportInfoFragment instance,
      TridionResponseStore tridionResponseStore) {
    instance.tridionResponseStore = tridionResponseStore;
  }
}
