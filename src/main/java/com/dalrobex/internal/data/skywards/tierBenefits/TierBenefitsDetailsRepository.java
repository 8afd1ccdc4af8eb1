/*
 * Reads one tier-benefits record from the local SWDatabase by its item id and hands the DAO's
 * Single straight to the caller.
 */
package com.dalrobex.internal.data.skywards.tierBenefits;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class TierBenefitsDetailsRepository {

    private SWDatabase swDatabase;

    @Inject
    public TierBenefitsDetailsRepository(SWDatabase swDatabase) {
        this.swDatabase = swDatabase;
    }

    /**
     * There is no mapping or caching here, so each call asks the DAO afresh.
     */
    public Single<TierBenefitsDbModel> getTierBenefits(final String tierItemId) {
        return this.swDatabase.tierBenefitsDao().getTierBenefitById(tierItemId);
    }

}
