/*
 * Fills the injectable fields of OlciShareBPEmailFragment through Dagger. The nine providers are
 * stored by the constructor, or by create, in one fixed parameter order. Each injectMembers call
 * then calls get once on every provider. The first seven values go through the static setters of
 * NewBaseFragment_MembersInjector, and the last two are written straight to this fragment's
 * translationProvider and uiUtils fields. The two static inject methods here can also be called
 * alone to set just one of those fields.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, which sets fields on an object that already exists
 * instead of constructing it.
 */
public final class OlciShareBPEmailFragment_MembersInjector implements MembersInjector<OlciShareBPEmailFragment> {
    /**
     * Holds providers rather than resolved values, so a dependency is only fetched when
     * injectMembers runs, and each run fetches again.
     */
    private final Provider<AnalyticFacade> analyticFacadeProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<BoxeverUtils> boxeverUtilsProvider;
    private final Provider<ConnectivityUtil> connectivityUtilProvider;
    private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<NetworkStateProvider> networkStateProvider;
    private final Provider<TranslationProvider> translationProvider;
    private final Provider<UiUtils> uiUtilsProvider;

    /**
     * Parameters are matched by position: provider is the analytics helper, provider2 the analytic
     * facade, and so on up to provider9 for UiUtils. This is the same order that injectMembers
     * uses. Every type is different, so a swapped argument fails to compile instead of wiring the
     * wrong object.
     */
    public OlciShareBPEmailFragment_MembersInjector(Provider<AnalyticsHelper> provider, Provider<AnalyticFacade> provider2, Provider<DevFeatureToggleManager> provider3, Provider<BoxeverUtils> provider4, Provider<ConnectivityUtil> provider5, Provider<NetworkStateProvider> provider6, Provider<Scheduler> provider7, Provider<TranslationProvider> provider8, Provider<UiUtils> provider9) {
        this.analyticsHelperProvider = provider;
        this.analyticFacadeProvider = provider2;
        this.devFeatureToggleManagerProvider = provider3;
        this.boxeverUtilsProvider = provider4;
        this.connectivityUtilProvider = provider5;
        this.networkStateProvider = provider6;
        this.mainThreadSchedulerProvider = provider7;
        this.translationProvider = provider8;
        this.uiUtilsProvider = provider9;
    }

    /**
     * Static entry point that takes the same nine providers in the same order as the constructor.
     * No provider is resolved here.
     */
    public static MembersInjector<OlciShareBPEmailFragment> create(Provider<AnalyticsHelper> provider, Provider<AnalyticFacade> provider2, Provider<DevFeatureToggleManager> provider3, Provider<BoxeverUtils> provider4, Provider<ConnectivityUtil> provider5, Provider<NetworkStateProvider> provider6, Provider<Scheduler> provider7, Provider<TranslationProvider> provider8, Provider<UiUtils> provider9) {
        return new OlciShareBPEmailFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Runs the base fragment setters before the two fields of this class. The fragment must not be
     * null, because the static inject methods below dereference it directly.
     */
    @Override
    public void injectMembers(OlciShareBPEmailFragment olciShareBPEmailFragment) {
        NewBaseFragment_MembersInjector.injectAnalyticsHelper(olciShareBPEmailFragment, this.analyticsHelperProvider.get());
        NewBaseFragment_MembersInjector.injectAnalyticFacade(olciShareBPEmailFragment, this.analyticFacadeProvider.get());
        NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(olciShareBPEmailFragment, this.devFeatureToggleManagerProvider.get());
        NewBaseFragment_MembersInjector.injectBoxeverUtils(olciShareBPEmailFragment, this.boxeverUtilsProvider.get());
        NewBaseFragment_MembersInjector.injectConnectivityUtil(olciShareBPEmailFragment, this.connectivityUtilProvider.get());
        NewBaseFragment_MembersInjector.injectNetworkStateProvider(olciShareBPEmailFragment, this.networkStateProvider.get());
        NewBaseFragment_MembersInjector.injectMainThreadScheduler(olciShareBPEmailFragment, this.mainThreadSchedulerProvider.get());
        // These two fields belong to OlciShareBPEmailFragment itself. They are assigned here
        // because the base injector has no setters for them.
        injectTranslationProvider(olciShareBPEmailFragment, this.translationProvider.get());
        injectUiUtils(olciShareBPEmailFragment, this.uiUtilsProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and in this package for this
     * assignment to compile.
     */
    public static void injectTranslationProvider(OlciShareBPEmailFragment olciShareBPEmailFragment, TranslationProvider translationProvider) {
        olciShareBPEmailFragment.translationProvider = translationProvider;
    }

    public static void injectUiUtils(OlciShareBPEmailFragment olciShareBPEmailFragment, UiUtils uiUtils) {
        olciShareBPEmailFragment.uiUtils = uiUtils;
    }
}
