/*
 * Dagger module that supplies the swiping screen's presenter from the view passed to its
 * constructor, plus a repository and two named schedulers taken from the graph. The provider
 * carries no scope annotation, so each request creates a fresh presenter.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails.di;

import dagger.Provides;

import javax.inject.Named;

import common.Scheduler;
import common.TierBenefitsDetailsSwipingContract;
import common.TierBenefitsDetailsSwipingPresenter;
import common.TierBenefitsSwipingRepository;

@dagger.Module
public class TierBenefitsDetailsSwipingModule {

    private TierBenefitsDetailsSwipingContract.View2 view;

    public TierBenefitsDetailsSwipingModule(TierBenefitsDetailsSwipingContract.View2 view) {
        this.view = view;
    }

    /**
     * Here the main-thread scheduler is passed before the io scheduler; swapping them would still
     * compile because both are Scheduler.
     */
    @Provides
    public TierBenefitsDetailsSwipingContract.Presenter providesTierBenefitsDetailsSwipingPresenter(TierBenefitsSwipingRepository repository,
                                                                               @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
                                                                               @Named("ioScheduler") Scheduler ioScheduler) {
        return new TierBenefitsDetailsSwipingPresenter(view, repository, mainThreadScheduler, ioScheduler);
    }

}
