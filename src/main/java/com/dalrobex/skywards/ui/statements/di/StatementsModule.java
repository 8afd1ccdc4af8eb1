/*
 * Dagger module that keeps the statements view given at construction and builds a new statements
 * presenter from it, the statements repository, the tracking mapper, the io and main-thread
 * schedulers chosen by name, and a helper.
 */
package com.dalrobex.skywards.ui.statements.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.TierBenefitsMapper;
import o.StatementsContract;
import o.StatementsPresenterImpl;
import o.Scheduler;
import o.SkywardsHelper;
import o.StatementsRepository;

@Module
public class StatementsModule {

    private StatementsContract.View view;

    public StatementsModule(StatementsContract.View view) {
        this.view = view;
    }

    @Provides
    public StatementsContract.Presenter provideStatementsPresenter(StatementsRepository statementsRepository,
                                                TierBenefitsMapper dataLayer,
                                                @Named("ioScheduler") Scheduler ioScheduler,
                                                @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
                                                SkywardsHelper skywardsHelper) {
        // The statements repository can come from the unscoped provider in the skywards module, so
        // it may be a new instance for each presenter.
        return new StatementsPresenterImpl(view, statementsRepository, dataLayer, ioScheduler, mainThreadScheduler, skywardsHelper);
    }
}
