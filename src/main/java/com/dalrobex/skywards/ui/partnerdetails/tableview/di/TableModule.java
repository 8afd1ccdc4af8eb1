/*
 * Dagger module that keeps the table view given at construction and builds a new table presenter
 * from it, the partner details repository, the tracking mapper and the io and main-thread
 * schedulers chosen by name.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.TierBenefitsMapper;
import o.TableContract;
import o.TablePresenterImpl;
import o.Scheduler;
import o.PartnerDetailsRepository;

@Module
public class TableModule {

    private TableContract.View view;

    public TableModule(TableContract.View view) {
        this.view = view;
    }

    @Provides
    public TableContract.Presenter providesTablePresenter(PartnerDetailsRepository partnerRepository,
                                            TierBenefitsMapper dataLayer,
                                            @Named("ioScheduler") Scheduler ioScheduler,
                                            @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        // No scope is declared, so each injection gets a new presenter tied to this module's view.
        return new TablePresenterImpl(view, partnerRepository, dataLayer, ioScheduler, mainThreadScheduler);
    }
}
