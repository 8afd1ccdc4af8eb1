/*
 * Combines the special-offer, partner-details and call-to-action click listeners into one
 * interface that a single object can implement.
 */
package com.dalrobex.skywards.ui.partnerdetails

import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter

interface PartnerDetailsContract {
    interface OnClickListener :
        PartnerListAdapter.OnSpecialOfferClickListener,
        PartnerDetailsClickListener,
        PartnerDetailsCtaClickListener
}
