/*
 * Fills the injectable fields of a BoardingPassMultiFlightFragment from eight providers.
 * injectMembers sends seven of them through NewBaseFragment_MembersInjector. It then sets the
 * fragment's own translationProvider through injectTranslationProvider. Each provider is queried
 * on every injection, so this injector keeps no resolved values of its own.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BoardingPassMultiFlightFragment_MembersInjector implements MembersInjector<BoardingPassMultiFlightFragment> {
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<AnalyticFacade> analyticFacadeProvider;

    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

    private final Provider<BoxeverUtils> boxeverUtilsProvider;

    /**
     * ConnectivityUtil and NetworkStateProvider both go to NewBaseFragment_MembersInjector;
     * neither reaches the fragment's own field.
     */
    private final Provider<ConnectivityUtil> connectivityUtilProvider;

    private final Provider<NetworkStateProvider> networkStateProvider;

    /**
     * Typed only as Scheduler, so the binding that creates this injector decides which scheduler
     * reaches injectMainThreadScheduler.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<TranslationProvider> translationProvider;

    /**
     * Providers are stored by position, and create passes them in this same order. The seven used
     * with NewBaseFragment_MembersInjector come before translationProvider.
     */
    public BoardingPassMultiFlightFragment_MembersInjector(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticFacadeProvider = analyticFacadeProvider;
        this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
        this.boxeverUtilsProvider = boxeverUtilsProvider;
        this.connectivityUtilProvider = connectivityUtilProvider;
        this.networkStateProvider = networkStateProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.translationProvider = translationProvider;
    }

    /**
     * Static entry point that returns the injector typed as a MembersInjector, forwarding its
     * eight providers unchanged.
     */
    public static MembersInjector<BoardingPassMultiFlightFragment> create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<TranslationProvider> translationProvider) {
        return new BoardingPassMultiFlightFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider);
    }

    @Override
    public void injectMembers(BoardingPassMultiFlightFragment instance) {
        // These seven calls run in the same order as those in
        // BoardingPassPagerFragment_MembersInjector, and they finish before the fragment's own
        // field is set.
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        // Only this field is declared by BoardingPassMultiFlightFragment itself. Unlike the pager
        // fragment, it takes a TranslationProvider rather than a TranslationContentProvider.
        injectTranslationProvider(instance, translationProvider.get());
    }

    /**
     * Assigns the field directly, so BoardingPassMultiFlightFragment.translationProvider must be
     * visible from this package. The value is stored without a null check.
     */
    public static void injectTranslationProvider(BoardingPassMultiFlightFragment instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }
}
