/*
 * Provides the tier tab presenter. It combines the view captured at construction with the
 * interactor, the two named schedulers, the tracking mapper, the content manager and the phone
 * dialer, passed in the order they are declared.
 */
package com.dalrobex.skywards.ui.landingpage.di;

import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabPresenterImpl;

import dagger.Provides;

import javax.inject.Named;

import common.PhoneDialer;
import common.Scheduler;
import common.TierBenefitsInteractor;
import common.TierBenefitsMapper;
import common.TierTabContract;
import common.TridionManager;

@dagger.Module
public class TierTabModule {
    private final TierTabContract.View view;

    public TierTabModule(TierTabContract.View view) {
        this.view = view;
    }

    @Provides
    public TierTabContract.Presenter provideTierTabPresenter(TierBenefitsInteractor tierBenefitsManager, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, TierBenefitsMapper gaHelper, TridionManager profileManager, PhoneDialer dialNumber) {
        return new TierTabPresenterImpl(this.view, tierBenefitsManager, ioScheduler, mainThreadScheduler, gaHelper, profileManager, dialNumber);
    }
}
