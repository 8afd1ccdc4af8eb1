package com.dalrobex.skywards.ui.nexttierbenefits;

import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

import java.util.Comparator;

/**
 * Comparator to order list of Tier Benefits.
 */
public class TierBenefitsContentModelComparator implements Comparator<TierBenefitsContentModel> {
    /**
     * Sorts ascending by category order, then by order, and returns 0 when both are equal.
     */
    @Override
    public int compare(TierBenefitsContentModel o1, TierBenefitsContentModel o2) {
        int leftValue;
        int rightValue;
        // Compare category order first; within the same category compare the benefit order
        if (o1.getCategoryOrder()!= o2.getCategoryOrder()){
            leftValue = o1.getCategoryOrder();
            rightValue = o2.getCategoryOrder();
        }else{
            leftValue = o1.getOrder();
            rightValue = o2.getOrder();
        }
        // For example, orders 2 and 5 give -3, so 2 sorts first. The difference must fit in an
        // int.
        return leftValue - rightValue ;

    }

}
