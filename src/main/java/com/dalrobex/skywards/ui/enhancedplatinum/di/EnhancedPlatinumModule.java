/*
 * Dagger module for the enhanced platinum screen. It provides the same repository and tier-level
 * mapper as the details module, but the presenter it builds receives only the view, not a tier
 * level. All three providers are unscoped, so Dagger calls them each time their type is injected.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.di;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.SkywardsMacGyverApi;

import dagger.Provides;

import javax.inject.Named;

import common.EnhancedPlatinumContract;
import common.EnhancedPlatinumPresenterImpl;
import common.PlatinumPlusRepository;
import common.Scheduler;
import common.TierBenefitsMapper;
import common.TierLevelMapper;

@dagger.Module
public class EnhancedPlatinumModule {
    /**
     * The contract view handed to every presenter this module provides; it is set once, in the
     * constructor.
     */
    private EnhancedPlatinumContract.View view;

    public EnhancedPlatinumModule(EnhancedPlatinumContract.View view) {
        this.view = view;
    }

    @Provides
    public PlatinumPlusRepository providesPlatinumPlusRepository(SkywardsMacGyverApi macGyverApiWrapper, TierLevelMapper tierLevelMapper, SWDatabase database) {
        return new PlatinumPlusRepository(macGyverApiWrapper, tierLevelMapper, database);
    }

    @Provides
    public TierLevelMapper provideTierLevelMapper() {
        return new TierLevelMapper();
    }

    @Provides
    public EnhancedPlatinumContract.Presenter provideEnhancedPlatinumPresenter(PlatinumPlusRepository platinumPlusRepository, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, TierBenefitsMapper tierBenefitsMapper) {
        return new EnhancedPlatinumPresenterImpl(this.view, platinumPlusRepository, ioScheduler, mainThreadScheduler, tierBenefitsMapper);
    }
}
