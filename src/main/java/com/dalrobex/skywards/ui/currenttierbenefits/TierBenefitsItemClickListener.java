package com.dalrobex.skywards.ui.currenttierbenefits;

public interface TierBenefitsItemClickListener {

    /**
     * Called when an item in the tier benefits list is clicked.
     *
     * @param itemId      Id of the item clicked
     * @param tierBenefit Tier of the clicked benefit
     */
    void onTierBenefitsClicked(String itemId, String tierBenefit);

    /**
     * The default no-op keeps the interface single-method, so a lambda can implement it.
     */
    default void onBookFlightButtonClicked() {
        // no-op
    }
}
