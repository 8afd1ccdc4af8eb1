/*
 * Provides the presenters for the error state and the empty-content state. Each is built only from
 * the injected TierBenefitsMapper. The module holds no view or other state, so it has no
 * constructor arguments.
 */
package com.dalrobex.skywards.ui.landingpage.di;

import dagger.Provides;

import common.SkywardsEmptyContentContract;
import common.SkywardsEmptyContentPresenterImpl;
import common.SkywardsErrorContract;
import common.SkywardsErrorPresenterImpl;
import common.TierBenefitsMapper;

@dagger.Module
public class SkywardsErrorModule {
    @Provides
    public SkywardsErrorContract.Presenter providesSkywardsErrorPresenter(TierBenefitsMapper tierBenefitsMapper) {
        return new SkywardsErrorPresenterImpl(tierBenefitsMapper);
    }

    @Provides
    public SkywardsEmptyContentContract.Presenter providesSkywardsEmptyContentPresenter(TierBenefitsMapper tierBenefitsMapper) {
        return new SkywardsEmptyContentPresenterImpl(tierBenefitsMapper);
    }
}
