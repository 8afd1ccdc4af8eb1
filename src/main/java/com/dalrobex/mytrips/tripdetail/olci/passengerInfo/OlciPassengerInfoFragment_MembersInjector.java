/*
 * Fills an OlciPassengerInfoFragment's fields through Dagger's MembersInjector contract. The
 * static create factory or the constructor captures one javax.inject Provider per dependency,
 * twenty in all, and nothing is fetched from them until injectMembers runs. injectMembers then
 * calls get on every Provider in a fixed order. It hands the first seven values to
 * NewBaseFragment_MembersInjector's static helpers and assigns the remaining thirteen through this
 * class's own static inject methods. Those methods write the fragment's fields directly, so the
 * fields must stay visible to this package (not private) for this class to compile.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Its only state is the final Provider fields, so one instance can inject any number of fragments.
 * Whether two fragments receive the same object depends on how each Provider was bound, because
 * every injection calls get again.
 */
public final class OlciPassengerInfoFragment_MembersInjector
        implements MembersInjector<OlciPassengerInfoFragment> {
    /**
     * The seven providers from here through mainThreadSchedulerProvider feed the
     * NewBaseFragment_MembersInjector helpers rather than this class's own inject methods.
     */
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<AnalyticFacade> analyticFacadeProvider;

    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

    private final Provider<BoxeverUtils> boxeverUtilsProvider;

    private final Provider<ConnectivityUtil> connectivityUtilProvider;

    private final Provider<NetworkStateProvider> networkStateProvider;

    /**
     * This is one of three Provider<Scheduler> fields. Only their position in the constructor
     * tells them apart, so a swapped argument would still compile but would put the wrong
     * Scheduler into a field.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<TranslationProvider> translationProvider;

    private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;

    private final Provider<MyTripsRepository> myTripsRepositoryProvider;

    private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;

    private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;

    private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

    private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

    private final Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider;

    /**
     * Goes to the fragment's ioScheduler field through injectIoScheduler. The only thing that
     * makes it the I/O scheduler is its position in the constructor and create arguments, because
     * the type alone does not distinguish it.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    /**
     * Separate from mainThreadSchedulerProvider: this one fills the fragment's own mainThread
     * field, and the other one goes to the base helper.
     */
    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    private final Provider<UiUtils> uiUtilsProvider;

    private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;

    /**
     * Only stores references and calls get on none of them, so building the injector creates no
     * dependency. No argument is null-checked, so a null Provider surfaces only later, when
     * injectMembers calls get on it.
     */
    public OlciPassengerInfoFragment_MembersInjector(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
            Provider<MyTripsRepository> myTripsRepositoryProvider,
            Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
            Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
            Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
            Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
            Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<UiUtils> uiUtilsProvider,
            Provider<CheckInUseCaseV2> checkInUseCaseV2Provider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticFacadeProvider = analyticFacadeProvider;
        this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
        this.boxeverUtilsProvider = boxeverUtilsProvider;
        this.connectivityUtilProvider = connectivityUtilProvider;
        this.networkStateProvider = networkStateProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.translationProvider = translationProvider;
        this.baggageAllowanceUtilityProvider = baggageAllowanceUtilityProvider;
        this.myTripsRepositoryProvider = myTripsRepositoryProvider;
        this.onlineCheckInWithApdUseCaseV1Provider = onlineCheckInWithApdUseCaseV1Provider;
        this.umrahFlightCheckInUseCaseProvider = umrahFlightCheckInUseCaseProvider;
        this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
        this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
        this.retrieveSkywardProfileUseCaseProvider = retrieveSkywardProfileUseCaseProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.checkInUseCaseV2Provider = checkInUseCaseV2Provider;
    }

    /**
     * Static factory with exactly the constructor's parameter order, and it adds nothing else. A
     * change to the dependency list must be made in the fields, both signatures, this forwarding
     * call and injectMembers together.
     */
    public static MembersInjector<OlciPassengerInfoFragment> create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider,
            Provider<MyTripsRepository> myTripsRepositoryProvider,
            Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider,
            Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider,
            Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
            Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider,
            Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<UiUtils> uiUtilsProvider,
            Provider<CheckInUseCaseV2> checkInUseCaseV2Provider) {
        return new OlciPassengerInfoFragment_MembersInjector(
                analyticsHelperProvider,
                analyticFacadeProvider,
                devFeatureToggleManagerProvider,
                boxeverUtilsProvider,
                connectivityUtilProvider,
                networkStateProvider,
                mainThreadSchedulerProvider,
                translationProvider,
                baggageAllowanceUtilityProvider,
                myTripsRepositoryProvider,
                onlineCheckInWithApdUseCaseV1Provider,
                umrahFlightCheckInUseCaseProvider,
                retrieveBoardingPassUseCaseProvider,
                getCheckInFlightListUseCaseProvider,
                retrieveSkywardProfileUseCaseProvider,
                ioSchedulerProvider,
                mainThreadProvider,
                configurationsRepositoryProvider,
                uiUtilsProvider,
                checkInUseCaseV2Provider);
    }

    /**
     * Injects the seven values for the base helpers first, then the thirteen for this fragment,
     * calling get once per Provider per call. If a get throws, the fields set before it keep their
     * new values and the later ones keep whatever they held, so a failed injection can leave the
     * fragment partly filled.
     */
    @Override
    public void injectMembers(OlciPassengerInfoFragment instance) {
        NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
        NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
        NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
        NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
        NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
        NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        // From here on, each value goes through this class's own static helpers, which assign
        // fields declared on OlciPassengerInfoFragment.
        injectTranslationProvider(instance, translationProvider.get());
        injectBaggageAllowanceUtility(instance, baggageAllowanceUtilityProvider.get());
        injectMyTripsRepository(instance, myTripsRepositoryProvider.get());
        injectOnlineCheckInWithApdUseCaseV1(instance, onlineCheckInWithApdUseCaseV1Provider.get());
        injectUmrahFlightCheckInUseCase(instance, umrahFlightCheckInUseCaseProvider.get());
        injectRetrieveBoardingPassUseCase(instance, retrieveBoardingPassUseCaseProvider.get());
        injectGetCheckInFlightListUseCase(instance, getCheckInFlightListUseCaseProvider.get());
        injectRetrieveSkywardProfileUseCase(instance, retrieveSkywardProfileUseCaseProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectMainThread(instance, mainThreadProvider.get());
        injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
        injectCheckInUseCaseV2(instance, checkInUseCaseV2Provider.get());
    }

    /**
     * Like every helper below, this is a single field assignment with no null check or copy. Being
     * public and static, it can be called without an injector instance to set just this one field.
     */
    public static void injectTranslationProvider(OlciPassengerInfoFragment instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    public static void injectBaggageAllowanceUtility(OlciPassengerInfoFragment instance,
            BaggageAllowanceUtility baggageAllowanceUtility) {
        instance.baggageAllowanceUtility = baggageAllowanceUtility;
    }

    public static void injectMyTripsRepository(OlciPassengerInfoFragment instance,
            MyTripsRepository myTripsRepository) {
        instance.myTripsRepository = myTripsRepository;
    }

    public static void injectOnlineCheckInWithApdUseCaseV1(OlciPassengerInfoFragment instance,
            OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
        instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
    }

    public static void injectUmrahFlightCheckInUseCase(OlciPassengerInfoFragment instance,
            UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
        instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
    }

    public static void injectRetrieveBoardingPassUseCase(OlciPassengerInfoFragment instance,
            RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
        instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
    }

    public static void injectGetCheckInFlightListUseCase(OlciPassengerInfoFragment instance,
            GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
        instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
    }

    public static void injectRetrieveSkywardProfileUseCase(OlciPassengerInfoFragment instance,
            RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase) {
        instance.retrieveSkywardProfileUseCase = retrieveSkywardProfileUseCase;
    }

    /**
     * The qualifier annotation has no effect on this assignment when it runs. Which Scheduler
     * arrives is decided solely by the Provider that was passed in as ioSchedulerProvider.
     */
    @Named("ioScheduler")
    public static void injectIoScheduler(OlciPassengerInfoFragment instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    /**
     * Fills the fragment's mainThread field, which is distinct from the Scheduler that the base
     * helper receives from mainThreadSchedulerProvider. The two may or may not be the same object,
     * depending on their bindings.
     */
    @Named("mainThreadScheduler")
    public static void injectMainThread(OlciPassengerInfoFragment instance, Scheduler mainThread) {
        instance.mainThread = mainThread;
    }

    public static void injectConfigurationsRepository(OlciPassengerInfoFragment instance,
            ConfigurationsRepository configurationsRepository) {
        instance.configurationsRepository = configurationsRepository;
    }

    public static void injectUiUtils(OlciPassengerInfoFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    /**
     * Last of the thirteen fragment-specific assignments. A new dependency needs a matching
     * helper, field, constructor parameter and injectMembers call.
     */
    public static void injectCheckInUseCaseV2(OlciPassengerInfoFragment instance,
            CheckInUseCaseV2 checkInUseCaseV2) {
        instance.checkInUseCaseV2 = checkInUseCaseV2;
    }
}
