package com.dalrobex.skywards.ui.currenttierbenefits;

import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel;

import java.util.Comparator;

/**
 * Sorts benefits in ascending order of their category's order number; for orders 1 and 3 it
 * returns -2, so the first comes earlier.
 */
public class TierBenefitsDbModelComparator implements Comparator<TierBenefitsDbModel> {
    @Override
    public int compare(TierBenefitsDbModel leftTierBenefitsModel, TierBenefitsDbModel rightTierBenefitsModel) {

        return leftTierBenefitsModel.getCategory().getOrder() - rightTierBenefitsModel.getCategory().getOrder();
    }
}
