/*
 * Dagger module that keeps the view given to its constructor and passes it, with the graph's
 * TierBenefitsMapper and TridionManager, to each AboutSkywardsPresenterImpl it provides.
 */
package com.dalrobex.skywards.ui.aboutskywards.di;

import dagger.Module;
import dagger.Provides;

import o.AboutSkywardsContract;
import o.AboutSkywardsPresenterImpl;
import o.TierBenefitsMapper;
import o.TridionManager;

@Module
public class AboutSkywardsModule {
    private AboutSkywardsContract.View view;

    public AboutSkywardsModule(AboutSkywardsContract.View view) {
        this.view = view;
    }

    /**
     * The method is unscoped, so each request builds a new presenter.
     */
    @Provides
    public AboutSkywardsContract.Presenter provideAboutSkywardsPresenter(TierBenefitsMapper tierBenefitsMapper, TridionManager tridionManager) {
        return new AboutSkywardsPresenterImpl(view, tierBenefitsMapper, tridionManager);
    }
}
