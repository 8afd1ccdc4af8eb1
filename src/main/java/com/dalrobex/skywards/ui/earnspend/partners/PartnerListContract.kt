/*
 * Bundles the adapter's summary, special-offer and promotion click callbacks into one listener
 * type.
 */
package com.dalrobex.skywards.ui.earnspend.partners

interface PartnerListContract {
    interface OnClickListener : PartnerListAdapter.OnSummaryClickListener,
        PartnerListAdapter.OnSpecialOfferClickListener,
        PartnerListAdapter.OnPromotionClickListener
}
