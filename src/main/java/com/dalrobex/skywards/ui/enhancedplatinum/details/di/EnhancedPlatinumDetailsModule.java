/*
 * Dagger module for the tier details screen. The view and tier level are captured at construction
 * and passed into the presenter it provides. That presenter also gets a repository built from the
 * API wrapper, tier-level mapper and database. No provider carries a scope annotation, so Dagger
 * calls them each time their type is injected.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details.di;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.SkywardsMacGyverApi;

import dagger.Provides;

import javax.inject.Named;

import common.EnhancedPlatinumDetailsContract;
import common.EnhancedPlatinumDetailsPresenterImpl;
import common.PlatinumPlusRepository;
import common.Scheduler;
import common.TierBenefitsMapper;
import common.TierLevelMapper;

@dagger.Module
public class EnhancedPlatinumDetailsModule {
    /**
     * Both values are fixed for the module's life; the activity creates a fresh module each time
     * performInjection runs.
     */
    private final EnhancedPlatinumDetailsContract.View view;
    private final int tierLevel;

    public EnhancedPlatinumDetailsModule(EnhancedPlatinumDetailsContract.View view, int tierLevel) {
        this.view = view;
        this.tierLevel = tierLevel;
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
    public EnhancedPlatinumDetailsContract.Presenter provideEnhancedPlatinumDetailsPresenter(PlatinumPlusRepository platinumPlusRepository, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, TierBenefitsMapper tierBenefitsMapper) {
        // The @Named qualifiers decide which Scheduler binding fills each slot. Both slots share
        // one type, so passing them in swapped order would still compile.
        return new EnhancedPlatinumDetailsPresenterImpl(this.view, this.tierLevel, platinumPlusRepository, ioScheduler, mainThreadScheduler, tierBenefitsMapper);
    }
}
