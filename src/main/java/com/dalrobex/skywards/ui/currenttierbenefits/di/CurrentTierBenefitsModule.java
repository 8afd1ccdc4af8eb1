/*
 * Dagger module that holds the screen's view and builds the presenter from it plus the swiping
 * repository, interactor, navigation helper, TierBenefitsMapper and two schedulers chosen by their
 * @Named qualifiers.
 */
package com.dalrobex.skywards.ui.currenttierbenefits.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.CurrentTierBenefitsContract;
import o.CurrentTierBenefitsPresenterImpl;
import o.NavigationHelper;
import o.Scheduler;
import o.TierBenefitsInteractor;
import o.TierBenefitsMapper;
import o.TierBenefitsSwipingRepository;

@Module
public class CurrentTierBenefitsModule {
    private CurrentTierBenefitsContract.View view;

    public CurrentTierBenefitsModule(CurrentTierBenefitsContract.View view) {
        this.view = view;
    }

    @Provides
    public CurrentTierBenefitsContract.Presenter providesCurrentTierBenefitsPresenter(TierBenefitsSwipingRepository tierBenefitsSwipingRepository, TierBenefitsInteractor tierBenefitsInteractor, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, NavigationHelper navigationHelper, TierBenefitsMapper analytics) {
        // The constructor takes the schedulers last, io before main. Both are typed Scheduler, so
        // swapping them would still compile but would move work onto the other thread.
        return new CurrentTierBenefitsPresenterImpl(view, tierBenefitsSwipingRepository, tierBenefitsInteractor, navigationHelper, analytics, ioScheduler, mainThreadScheduler);
    }
}
