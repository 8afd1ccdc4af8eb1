/*
 * Copies twelve dependencies into a PromotionalCodeFragment, each taken from its own Provider when
 * injectMembers runs. The constructor and the static create method only store the providers, so
 * nothing is fetched until injection. Seven values go to the static helpers of
 * NewBaseFragment_MembersInjector, which set fields the fragment inherits from its base. The other
 * five are assigned directly by the static inject methods below, so those five fields must be
 * visible from this package.
 */
package com.dalrobex.book.promotionalcode;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no state apart from the final provider references, so one injector can be reused for any
 * number of fragment instances.
 */
public final class PromotionalCodeFragment_MembersInjector implements MembersInjector<PromotionalCodeFragment> {
    /**
     * There is one provider per injected field, and each is final and set once by the constructor.
     */
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<AnalyticFacade> analyticFacadeProvider;

    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

    private final Provider<BoxeverUtils> boxeverUtilsProvider;

    private final Provider<ConnectivityUtil> connectivityUtilProvider;

    private final Provider<NetworkStateProvider> networkStateProvider;

    /**
     * Supplies the Scheduler handed to the base class as its main-thread scheduler.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<TranslationProvider> translationProvider;

    private final Provider<ISessionHandler> sessionHandlerProvider;

    private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

    private final Provider<Navigation> navigatorProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    /**
     * Stores each provider as given and calls none of them, so building the injector does not
     * create any dependency.
     */
    public PromotionalCodeFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<ISessionHandler> sessionHandlerProvider,
            Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
            Provider<Navigation> navigatorProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticFacadeProvider = analyticFacadeProvider;
        this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
        this.boxeverUtilsProvider = boxeverUtilsProvider;
        this.connectivityUtilProvider = connectivityUtilProvider;
        this.networkStateProvider = networkStateProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.translationProvider = translationProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
        this.navigatorProvider = navigatorProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    }

    /**
     * Static entry point that does the same as the constructor, but returns the MembersInjector
     * interface type so callers depend only on that interface.
     */
    public static MembersInjector<PromotionalCodeFragment> create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<ISessionHandler> sessionHandlerProvider,
            Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
            Provider<Navigation> navigatorProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        return new PromotionalCodeFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, sessionHandlerProvider, offlineSnackBarBuilderProvider, navigatorProvider, configurationsRepositoryProvider);
    }

    @Override
    public void injectMembers(PromotionalCodeFragment instance) {
        // These seven fields belong to the base fragment, so they are set through its injector's
        // helpers rather than by direct assignment here.
        NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
        NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
        NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
        NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
        NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
        NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        // From here on the targets are fields declared on PromotionalCodeFragment itself.
        injectTranslationProvider(instance, translationProvider.get());
        injectSessionHandler(instance, sessionHandlerProvider.get());
        injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    }

    /**
     * Static setters like this one let a caller assign a single field without building a full
     * injector. Each one simply overwrites the field with the value passed, null included, without
     * any check.
     */
    public static void injectTranslationProvider(PromotionalCodeFragment instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    public static void injectSessionHandler(PromotionalCodeFragment instance,
            ISessionHandler sessionHandler) {
        instance.sessionHandler = sessionHandler;
    }

    public static void injectOfflineSnackBarBuilder(PromotionalCodeFragment instance,
            OfflineSnackBarBuilder offlineSnackBarBuilder) {
        instance.offlineSnackBarBuilder = offlineSnackBarBuilder;
    }

    public static void injectNavigator(PromotionalCodeFragment instance, Navigation navigator) {
        instance.navigator = navigator;
    }

    public static void injectConfigurationsRepository(PromotionalCodeFragment instance,
            ConfigurationsRepository configurationsRepository) {
        instance.configurationsRepository = configurationsRepository;
    }
}
