/*
 * Dagger module that builds the tier benefits details presenter. The view comes from the module's
 * constructor, while the database, interactor, mapper and the two schedulers named ioScheduler and
 * mainThreadScheduler come from the Dagger graph. The repository is built from the database by its
 * own provider and is then handed to the presenter provider.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails.di;

import com.dalrobex.internal.data.skywards.SWDatabase;

import dagger.Provides;

import javax.inject.Named;

import common.Scheduler;
import common.TierBenefitsDetailsContract;
import common.TierBenefitsDetailsPresenter;
import common.TierBenefitsDetailsRepository;
import common.TierBenefitsInteractor;
import common.TierBenefitsMapper;

@dagger.Module
public class TierBenefitsDetailsModule {
    private TierBenefitsDetailsContract.View2 view;

    public TierBenefitsDetailsModule(TierBenefitsDetailsContract.View2 view) {
        this.view = view;
    }

    /**
     * Has no scope annotation, so Dagger calls it and wraps the database in a new repository each
     * time one is needed.
     */
    @Provides
    public TierBenefitsDetailsRepository providesTierBenefitsDetailsRepository(SWDatabase database) {
        return new TierBenefitsDetailsRepository(database);
    }

    @Provides
    public TierBenefitsDetailsContract.Presenter providesTierBenefitsDetailsPresenter(TierBenefitsDetailsRepository repository,
                                                                               TierBenefitsInteractor interactor,
                                                                               TierBenefitsMapper mapper,
                                                                               @Named("ioScheduler") Scheduler ioScheduler,
                                                                               @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        return new TierBenefitsDetailsPresenter(view, repository, interactor, mapper, ioScheduler, mainThreadScheduler);
    }

}
