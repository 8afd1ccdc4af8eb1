/*
 * Provides the landing presenter. It pairs the view captured at construction with fourteen
 * injected collaborators, among them the two named schedulers, session and navigation helpers,
 * preferences and a tracker. The provider is unscoped, so Dagger builds a new presenter each time
 * one is injected.
 */
package com.dalrobex.skywards.ui.landingpage.di;

import com.dalrobex.network.skywards.EmiratesApi;

import dagger.Provides;

import javax.inject.Named;

import common.ErrorHandler;
import common.GetKeyAction;
import common.HybridUrlRepository;
import common.NavigationHelper;
import common.NavigationModuleManager;
import common.Scheduler;
import common.SessionHandler;
import common.ShareUrlBuilder;
import common.SkywardsLandingContract;
import common.SkywardsLandingPresenterImpl;
import common.SkywardsPreferences;
import common.TierBenefitsInteractor;
import common.TierBenefitsMapper;
import common.TierTracker;

@dagger.Module
public class SkywardsLandingModule {
    /**
     * The contract view passed first to the presenter constructor; it is set once, in the
     * constructor.
     */
    private final SkywardsLandingContract.View view;

    public SkywardsLandingModule(SkywardsLandingContract.View skywardsLandingTabView) {
        this.view = skywardsLandingTabView;
    }

    @Provides
    public SkywardsLandingContract.Presenter providesSkywardsLandingPresenter(TierBenefitsInteractor tierBenefitsInteractor, NavigationModuleManager navigationModuleManager, EmiratesApi emiratesApi, TierBenefitsMapper gaHelper, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, SessionHandler sessionHandler, ShareUrlBuilder shareUrlBuilder, ErrorHandler errorHandler, NavigationHelper navigationHelper, SkywardsPreferences preferences, HybridUrlRepository resourceProvider, GetKeyAction getKeyAction, TierTracker tierTracker) {
        // Arguments follow the presenter constructor's order, not this method's parameter order:
        // getKeyAction moves up to second place, right after the view. Several slots share types
        // (two Schedulers), so a misordering there would still compile.
        return new SkywardsLandingPresenterImpl(this.view, getKeyAction, tierBenefitsInteractor, navigationModuleManager, emiratesApi, gaHelper, ioScheduler, mainThreadScheduler, sessionHandler, shareUrlBuilder, errorHandler, navigationHelper, preferences, resourceProvider, tierTracker);
    }
}
