/*
 * Fills the injection fields of an OlciVisaRequirementFragment through Dagger's MembersInjector
 * contract, using twenty-one javax.inject Provider objects held in final fields. The providers
 * come in through the constructor or the static create factory and are stored as they are, and
 * nothing is fetched until injectMembers runs. injectMembers calls get() on each provider once. It
 * passes the first seven values to the static setters of NewBaseFragment_MembersInjector and the
 * other fourteen to this class's own static setters, each of which writes one field of the
 * fragment directly. Three providers share the Scheduler type, so only argument position tells
 * them apart.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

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
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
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
 * The class is final and bound to OlciVisaRequirementFragment alone. Its only state is the
 * provider references, which never change after construction, so one injector can fill any number
 * of fragments.
 */
public final class OlciVisaRequirementFragment_MembersInjector implements MembersInjector<OlciVisaRequirementFragment> {
    /**
     * Each provider is asked for its value only inside injectMembers, so get() runs again on every
     * injectMembers call. Whether that yields a new or a shared object is up to the provider
     * itself.
     */
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<AnalyticFacade> analyticFacadeProvider;
    private final Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider;
    private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;
    private final Provider<BoxeverUtils> boxeverUtilsProvider;
    private final Provider<CheckInUseCaseV2> checkInUseCaseV2Provider;
    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;
    private final Provider<ConnectivityUtil> connectivityUtilProvider;
    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;
    private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;
    /**
     * Three Scheduler providers sit side by side: ioSchedulerProvider feeds injectIoScheduler,
     * mainThreadProvider feeds injectMainThread, and mainThreadSchedulerProvider feeds the base
     * setter injectMainThreadScheduler. Because the type cannot tell them apart, swapping two of
     * them in a constructor call still compiles but puts the wrong scheduler into a field.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<NetworkStateProvider> networkStateProvider;
    private final Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider;
    private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;
    private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;
    private final Provider<TranslationProvider> translationProvider;
    private final Provider<UiUtils> uiUtilsProvider;
    private final Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider;
    private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this parameter list, not the field list. No argument is checked for null here, so a null
     * provider only surfaces as a NullPointerException when injectMembers calls get() on it.
     */
    public OlciVisaRequirementFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider, Provider<BoxeverUtils> boxeverUtilsProvider, Provider<ConnectivityUtil> connectivityUtilProvider, Provider<NetworkStateProvider> networkStateProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<TranslationProvider> translationProvider, Provider<TridionTripsUtils> tridionTripsUtilsProvider, Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider, Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider, Provider<CheckInUseCaseV2> checkInUseCaseV2Provider, Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider, Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider, Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider, Provider<ConfigurationsRepository> configurationsRepositoryProvider, Provider<UiUtils> uiUtilsProvider, Provider<BaseAsianDateFormatter> asianDateFormatterProvider, Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticFacadeProvider = analyticFacadeProvider;
        this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
        this.boxeverUtilsProvider = boxeverUtilsProvider;
        this.connectivityUtilProvider = connectivityUtilProvider;
        this.networkStateProvider = networkStateProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.translationProvider = translationProvider;
        this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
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
        this.asianDateFormatterProvider = asianDateFormatterProvider;
        this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    }

    /**
     * This static factory takes exactly the constructor's parameter order and only builds a new
     * injector, so each call returns a distinct instance holding the same provider references.
     */
    public static MembersInjector<OlciVisaRequirementFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider, Provider<BoxeverUtils> boxeverUtilsProvider, Provider<ConnectivityUtil> connectivityUtilProvider, Provider<NetworkStateProvider> networkStateProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<TranslationProvider> translationProvider, Provider<TridionTripsUtils> tridionTripsUtilsProvider, Provider<BaggageAllowanceUtility> baggageAllowanceUtilityProvider, Provider<OnlineCheckInWithApdUseCaseV1> onlineCheckInWithApdUseCaseV1Provider, Provider<CheckInUseCaseV2> checkInUseCaseV2Provider, Provider<UmrahFlightCheckInUseCase> umrahFlightCheckInUseCaseProvider, Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider, Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider, Provider<ConfigurationsRepository> configurationsRepositoryProvider, Provider<UiUtils> uiUtilsProvider, Provider<BaseAsianDateFormatter> asianDateFormatterProvider, Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        return new OlciVisaRequirementFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tridionTripsUtilsProvider, baggageAllowanceUtilityProvider, onlineCheckInWithApdUseCaseV1Provider, checkInUseCaseV2Provider, umrahFlightCheckInUseCaseProvider, retrieveBoardingPassUseCaseProvider, getCheckInFlightListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, uiUtilsProvider, asianDateFormatterProvider, tripsMetaDataHelperProvider);
    }

    /**
     * Writes every field in a fixed order, base setters first and then this fragment's own fields,
     * calling each provider's get() once in that same order. Calling it again on the same fragment
     * fetches all twenty-one values anew and overwrites what was there.
     */
    @Override
    public void injectMembers(OlciVisaRequirementFragment instance) {
        // The first seven values go through NewBaseFragment_MembersInjector's static setters,
        // which take the fragment instance, so those fields are assigned by that class's code
        // rather than by this one.
        NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, this.analyticsHelperProvider.get());
        NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, this.analyticFacadeProvider.get());
        NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, this.devFeatureToggleManagerProvider.get());
        NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, this.boxeverUtilsProvider.get());
        NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, this.connectivityUtilProvider.get());
        NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, this.networkStateProvider.get());
        NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, this.mainThreadSchedulerProvider.get());
        // From here on, each value goes to a static setter of this class that assigns a fragment
        // field without any check, so a null returned by a provider is stored as null.
        injectTranslationProvider(instance, this.translationProvider.get());
        injectTridionTripsUtils(instance, this.tridionTripsUtilsProvider.get());
        injectBaggageAllowanceUtility(instance, this.baggageAllowanceUtilityProvider.get());
        injectOnlineCheckInWithApdUseCaseV1(instance, this.onlineCheckInWithApdUseCaseV1Provider.get());
        injectCheckInUseCaseV2(instance, this.checkInUseCaseV2Provider.get());
        injectUmrahFlightCheckInUseCase(instance, this.umrahFlightCheckInUseCaseProvider.get());
        injectRetrieveBoardingPassUseCase(instance, this.retrieveBoardingPassUseCaseProvider.get());
        injectGetCheckInFlightListUseCase(instance, this.getCheckInFlightListUseCaseProvider.get());
        // The two schedulers are only stored as references after the use cases; nothing in this
        // class schedules any work on them.
        injectIoScheduler(instance, this.ioSchedulerProvider.get());
        injectMainThread(instance, this.mainThreadProvider.get());
        injectConfigurationsRepository(instance, this.configurationsRepositoryProvider.get());
        injectUiUtils(instance, this.uiUtilsProvider.get());
        injectAsianDateFormatter(instance, this.asianDateFormatterProvider.get());
        injectTripsMetaDataHelper(instance, this.tripsMetaDataHelperProvider.get());
    }

    /**
     * Static setters like this one can be called on their own, without an injector or providers,
     * to place a single dependency into a fragment. They only need the target field to be
     * accessible from this package.
     */
    public static void injectTranslationProvider(OlciVisaRequirementFragment instance, TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    public static void injectTridionTripsUtils(OlciVisaRequirementFragment instance, TridionTripsUtils tridionTripsUtils) {
        instance.tridionTripsUtils = tridionTripsUtils;
    }

    public static void injectBaggageAllowanceUtility(OlciVisaRequirementFragment instance, BaggageAllowanceUtility baggageAllowanceUtility) {
        instance.baggageAllowanceUtility = baggageAllowanceUtility;
    }

    public static void injectOnlineCheckInWithApdUseCaseV1(OlciVisaRequirementFragment instance, OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1) {
        instance.onlineCheckInWithApdUseCaseV1 = onlineCheckInWithApdUseCaseV1;
    }

    public static void injectCheckInUseCaseV2(OlciVisaRequirementFragment instance, CheckInUseCaseV2 checkInUseCaseV2) {
        instance.checkInUseCaseV2 = checkInUseCaseV2;
    }

    public static void injectUmrahFlightCheckInUseCase(OlciVisaRequirementFragment instance, UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
        instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
    }

    public static void injectRetrieveBoardingPassUseCase(OlciVisaRequirementFragment instance, RetrieveBoardingPassUseCase retrieveBoardingPassUseCase) {
        instance.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
    }

    public static void injectGetCheckInFlightListUseCase(OlciVisaRequirementFragment instance, GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
        instance.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
    }

    @Named("ioScheduler")
    public static void injectIoScheduler(OlciVisaRequirementFragment instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    /**
     * Sets the mainThread field from mainThreadProvider. The fragment also receives a scheduler
     * through injectMainThreadScheduler from a separate provider, so the two fields hold the same
     * object only if both providers return it.
     */
    @Named("mainThreadScheduler")
    public static void injectMainThread(OlciVisaRequirementFragment instance, Scheduler mainThread) {
        instance.mainThread = mainThread;
    }

    public static void injectConfigurationsRepository(OlciVisaRequirementFragment instance, ConfigurationsRepository configurationsRepository) {
        instance.configurationsRepository = configurationsRepository;
    }

    public static void injectUiUtils(OlciVisaRequirementFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectAsianDateFormatter(OlciVisaRequirementFragment instance, BaseAsianDateFormatter asianDateFormatter) {
        instance.asianDateFormatter = asianDateFormatter;
    }

    /**
     * Like the other setters, this overwrites any earlier value of tripsMetaDataHelper, including
     * one set by hand before injectMembers ran, because injectMembers reaches this setter last.
     */
    public static void injectTripsMetaDataHelper(OlciVisaRequirementFragment instance, ITripsMetaDataHelper tripsMetaDataHelper) {
        instance.tripsMetaDataHelper = tripsMetaDataHelper;
    }
}
