/*
 * Dagger module that holds the earn-and-spend view and provides a presenter combining it with the
 * partner and rewards repositories, the session handler, TierBenefitsMapper and the @Named
 * schedulers.
 */
package com.dalrobex.skywards.ui.earnspend.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.EarnSpendContract;
import o.EarnSpendPresenterImpl;
import o.PartnerRepository;
import o.RewardsRepository;
import o.Scheduler;
import o.SessionHandler;
import o.TierBenefitsMapper;

@Module
public class EarnSpendModule {
    private EarnSpendContract.View view;

    public EarnSpendModule(EarnSpendContract.View view) {
        this.view = view;
    }

    @Provides
    public EarnSpendContract.Presenter providesEarnSpendPresenter(PartnerRepository partnerRepository, RewardsRepository rewardsRepository, SessionHandler session, TierBenefitsMapper analytics, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        // The io scheduler comes before the main one. Both are typed Scheduler, so the compiler
        // would not catch a swap.
        return new EarnSpendPresenterImpl(this.view, partnerRepository, rewardsRepository, session, analytics, ioScheduler, mainThreadScheduler);
    }
}
