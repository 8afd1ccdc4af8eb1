/*
 * Fills the injectable fields of a BoardingPassPagerFragment from eleven providers. injectMembers
 * passes the first seven through NewBaseFragment_MembersInjector. It then sets the fragment's own
 * adapter, translationContentProvider, uiUiUtils and configurationsRepository through the static
 * helpers below. The adapter depends on the same two types, TranslationContentProvider and
 * ConfigurationsRepository, that are also injected into the fragment, but each one comes from a
 * separate provider call.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BoardingPassPagerFragment_MembersInjector implements MembersInjector<BoardingPassPagerFragment> {
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<AnalyticFacade> analyticFacadeProvider;

    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

    private final Provider<BoxeverUtils> boxeverUtilsProvider;

    private final Provider<ConnectivityUtil> connectivityUtilProvider;

    private final Provider<NetworkStateProvider> networkStateProvider;

    private final Provider<Scheduler> mainThreadSchedulerProvider;

    /**
     * If this provider is a BoardingPassAdapter_Factory, each injection creates a new adapter with
     * its own lookups of translation content and configurations.
     */
    private final Provider<BoardingPassAdapter> adapterProvider;

    private final Provider<TranslationContentProvider> translationContentProvider;

    /**
     * Supplies the UiUtils stored in the fragment's uiUiUtils field.
     */
    private final Provider<UiUtils> uiUiUtilsProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    /**
     * Providers are stored by position, and create passes them in this same order. All eleven have
     * different types, so a mismatch between the two lists fails to compile rather than crossing
     * fields.
     */
    public BoardingPassPagerFragment_MembersInjector(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BoardingPassAdapter> adapterProvider,
            Provider<TranslationContentProvider> translationContentProvider,
            Provider<UiUtils> uiUiUtilsProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticFacadeProvider = analyticFacadeProvider;
        this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
        this.boxeverUtilsProvider = boxeverUtilsProvider;
        this.connectivityUtilProvider = connectivityUtilProvider;
        this.networkStateProvider = networkStateProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.adapterProvider = adapterProvider;
        this.translationContentProvider = translationContentProvider;
        this.uiUiUtilsProvider = uiUiUtilsProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    }

    /**
     * Static entry point that returns the injector typed as a MembersInjector after forwarding all
     * eleven providers to the constructor.
     */
    public static MembersInjector<BoardingPassPagerFragment> create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
            Provider<BoxeverUtils> boxeverUtilsProvider,
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<NetworkStateProvider> networkStateProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BoardingPassAdapter> adapterProvider,
            Provider<TranslationContentProvider> translationContentProvider,
            Provider<UiUtils> uiUiUtilsProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        return new BoardingPassPagerFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, adapterProvider, translationContentProvider, uiUiUtilsProvider, configurationsRepositoryProvider);
    }

    @Override
    public void injectMembers(BoardingPassPagerFragment instance) {
        // These seven calls match those in BoardingPassMultiFlightFragment_MembersInjector, and
        // each asks its provider for a value once per injection.
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
        com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        // The four fields declared by BoardingPassPagerFragment follow. The adapter is fetched
        // before the translation and configuration objects, so a factory-backed adapter performs
        // its own lookups of those types first.
        injectAdapter(instance, adapterProvider.get());
        injectTranslationContentProvider(instance, translationContentProvider.get());
        injectUiUiUtils(instance, uiUiUtilsProvider.get());
        injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    }

    /**
     * Each helper below writes straight into a field, so those fields cannot be private. Nothing
     * is null-checked, and calling a helper again simply replaces the earlier value.
     */
    public static void injectAdapter(BoardingPassPagerFragment instance,
            BoardingPassAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectTranslationContentProvider(BoardingPassPagerFragment instance,
            TranslationContentProvider translationContentProvider) {
        instance.translationContentProvider = translationContentProvider;
    }

    public static void injectUiUiUtils(BoardingPassPagerFragment instance, UiUtils uiUiUtils) {
        instance.uiUiUtils = uiUiUtils;
    }

    /**
     * Last assignment made by injectMembers; once it returns, all eleven injected fields have been
     * assigned from their providers.
     */
    public static void injectConfigurationsRepository(BoardingPassPagerFragment instance,
            ConfigurationsRepository configurationsRepository) {
        instance.configurationsRepository = configurationsRepository;
    }
}
