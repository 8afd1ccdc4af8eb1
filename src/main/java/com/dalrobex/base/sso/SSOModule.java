/*
 * Dagger module that keeps the SSO view given to its constructor. It assembles an SSOPresenter
 * from that view and ten injected collaborators, including the main-thread and io schedulers bound
 * by name.
 */
package com.dalrobex.base.sso;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Provides;

import javax.inject.Named;

import o.ConnectivityUtil;
import o.FeatureFlags2;
import o.RememberMeService;
import o.Scheduler;
import o.SessionRepository;
import o.SsoLegacyUtilityWrapper;
import o.ProfileImageRepository;
import o.SSOContract;

@dagger.Module
public class SSOModule {

    private final SSOContract.View view;

    public SSOModule(SSOContract.View view) {
        this.view = view;
    }

    @Provides
    public SSOContract.Presenter providePresenter(
            FeatureFlags2 loginService,
            RememberMeService sessionState,
            SsoLegacyUtilityWrapper dataStore,
            ConnectivityUtil loginChecker,
            @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
            @Named("ioScheduler") Scheduler ioScheduler,
            SessionRepository tokenStore,
            SWDatabase database,
            ProfileImageRepository settings,
            IGTMUtilities tagManager) {

        // The constructor's order differs from this method's parameters: the schedulers come
        // before loginChecker, and main comes before io. Both schedulers share one type, so
        // swapping them here would still compile and misroute work.
        return new SSOPresenter(view, loginService, sessionState, dataStore, mainThreadScheduler, ioScheduler, loginChecker, tokenStore, database, settings, tagManager);
    }
}
