/*
 * Dagger module that keeps the next-tier-benefits view given at construction and builds its
 * presenter from that view plus the swiping repository, interactor, navigation helper, tracking
 * mapper and the two named schedulers from the graph.
 */
package com.dalrobex.skywards.ui.nexttierbenefits.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.TierBenefitsMapper;
import o.NavigationHelper;
import o.NextTierBenefitsContract;
import o.NextTierBenefitsPresenterImpl;
import o.Scheduler;
import o.TierBenefitsSwipingRepository;
import o.TierBenefitsInteractor;

@Module
public class NextTierBenefitsModule {

    private NextTierBenefitsContract.View view;

    public NextTierBenefitsModule(NextTierBenefitsContract.View view) {
        this.view = view;
    }


    @Provides
    public NextTierBenefitsContract.Presenter providesNextTierBenefitsPresenter(TierBenefitsSwipingRepository swipingRepository, TierBenefitsInteractor repository, NavigationHelper navigationHelper,
                                                       TierBenefitsMapper dataLayer, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        return new NextTierBenefitsPresenterImpl(view, swipingRepository, repository, navigationHelper, dataLayer, ioScheduler, mainThreadScheduler);
    }

}
